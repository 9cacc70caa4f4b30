/*
 * Login-gated action behind the often-buy shortcut in HomeHelper.openShortcut. It opens the
 * xfsOftenBuyPage Flutter page with search parameters, unlike OftenBuyPageAction, which opens
 * oftenBuyPage with none.
 */
package app.home;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.common.callback.AppNavigator;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OftenBuyNavigation extends Lambda<Unit> implements Function0<Unit> {
    public final RxAppCompatActivity $mActivity;

    public OftenBuyNavigation(RxAppCompatActivity rxAppCompatActivity) {
        super(0);
        this.$mActivity = rxAppCompatActivity;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // Every filter is empty and the mode is 7, the only value that differs from the mode 5
        // used for the deal goods list.
        Map args = AppNavigator.INSTANCE.buildSearchParams("", "", "", "", "", "", "", "", 7, false, "", null, "");
        AppNavigator.INSTANCE.openFlutterPage(this.$mActivity, false, args, "xfsOftenBuyPage", false, true, 0);
    }
}
