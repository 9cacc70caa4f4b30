/*
 * Action that HomeHelper.openDistrictModule runs behind the login guard for module type 100; it
 * opens the oftenBuyPage Flutter page on $mActivity.
 */
package app.home;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.common.callback.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OftenBuyPageAction extends Lambda<Unit> implements Function0<Unit> {
    public final RxAppCompatActivity $mActivity;

    public OftenBuyPageAction(RxAppCompatActivity rxAppCompatActivity) {
        super(0);
        this.$mActivity = rxAppCompatActivity;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // Passes no arguments map, in contrast to the xfsOftenBuyPage call in OftenBuyNavigation,
        // which builds search parameters.
        AppNavigator.INSTANCE.openFlutterPage(this.$mActivity, false, null, "oftenBuyPage", false, true, 0);
    }
}
