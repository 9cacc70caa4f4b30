/*
 * Action that HomeHelper.openDistrictModule runs through LoginGuardKt.requireLogin for module type
 * 90; it opens the collectPage Flutter page on $mActivity with no arguments.
 */
package app.home;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.common.callback.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CollectPageAction extends Lambda<Unit> implements Function0<Unit> {
    public final RxAppCompatActivity $mActivity;

    public CollectPageAction(RxAppCompatActivity rxAppCompatActivity) {
        super(0);
        this.$mActivity = rxAppCompatActivity;
    }

    @Override
    public Unit invoke() {
        // invoke only delegates to perform and returns Unit, so the guard can call it as a
        // no-argument function.
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        AppNavigator.INSTANCE.openFlutterPage(this.$mActivity, false, null, "collectPage", false, true, 0);
    }
}
