/*
 * Supplies the ExpectedDeliveryTimeHelper for the helper's lazy holder. invoke builds a new helper
 * each time it runs, but the synchronized holder runs it only once.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ExpectedDeliveryTimeHelperFactory extends Lambda<ExpectedDeliveryTimeHelper> implements Function0<ExpectedDeliveryTimeHelper> {
    public static final ExpectedDeliveryTimeHelperFactory INSTANCE = new ExpectedDeliveryTimeHelperFactory();

    public ExpectedDeliveryTimeHelperFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final ExpectedDeliveryTimeHelper invoke() {
        return new ExpectedDeliveryTimeHelper();
    }
}
