/*
 * Action that HomeHelper.openShortcut runs behind the login guard for its quick-order shortcut; it
 * opens the quickOrder Flutter page on $mActivity with no arguments, the same call
 * QuickOrderAction makes.
 */
package app.home;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.common.callback.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QuickOrderNavigation extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Set once in the constructor and held until perform runs.
     */
    public final RxAppCompatActivity $mActivity;

    public QuickOrderNavigation(RxAppCompatActivity rxAppCompatActivity) {
        super(0);
        this.$mActivity = rxAppCompatActivity;
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        AppNavigator.INSTANCE.openFlutterPage(this.$mActivity, false, null, "quickOrder", false, true, 0);
    }
}
