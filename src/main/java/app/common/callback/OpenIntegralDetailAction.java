/*
 * Captures a product SKU code and jump type in a zero-argument callback that opens the integral
 * goods detail route when invoked.
 */
package app.common.callback;

import router.RouterHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenIntegralDetailAction extends Lambda<Unit> implements Function0<Unit> {
    public final String $skuCode;
    public final int $productJumpType;

    public OpenIntegralDetailAction(String skuCode, int productJumpType) {
        super(0);
        this.$skuCode = skuCode;
        this.$productJumpType = productJumpType;
    }

    @Override
    public Unit invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Both values are fixed at construction, so every invocation sends the same SKU as a
        // string extra and jump type as an int extra.
        RouterHelper.getInstance().build("/integral/goods/detail").withString("REDEEM_INTENT_DETAIL_SKU", this.$skuCode).withInt("REDEEM_INTENT_EXCHANGE_TYPE", this.$productJumpType).navigation();
    }
}
