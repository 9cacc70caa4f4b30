/*
 * Gates actions on login state: each helper checks isLoggedIn, then runs the caller's block or,
 * when logged out, opens the login screen or quietly skips. Logout is handed straight to the
 * account helper.
 */
package app.ext;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;

import app.common.callback.AppNavigator;
import app.network2.AccountHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginGuardKt {
    public static final void logout2() {
        AccountHelper.INSTANCE.logoutAndFinishAll();
    }

    public static final void requireLogin(@NotNull Function0<Unit> login) {
        Intrinsics.checkNotNullParameter(login, "login");
        if (isLoggedIn()) {
            login.invoke();
        } else {
            AppNavigator.LoginNavigator.instance.openAppWithPush(false, null, false, Boolean.FALSE, false);
        }
    }

    /**
     * When logged out, the fallback block runs first and the login screen opens after it returns.
     */
    public static final void requireLoginOrElse(@NotNull Function0<Unit> login, @NotNull Function0<Unit> unLogin) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(unLogin, "unLogin");
        if (isLoggedIn()) {
            login.invoke();
        } else {
            unLogin.invoke();
            AppNavigator.LoginNavigator.instance.openAppWithPush(false, null, false, Boolean.FALSE, false);
        }
    }

    /**
     * Both checks must pass: a stored user that carries member info, and the app's login flag. A
     * user without member info counts as logged out.
     */
    public static final boolean isLoggedIn() {
        AccountEntity user = AccountManager.Companion.getUseLocalData().getUser();
        return (user != null ? user.getMemberInfo() : null) != null && FsyuncaiApp.isSpLogin();
    }

    public static final void runIfLoggedIn(@NotNull Function0<Unit> login) {
        Intrinsics.checkNotNullParameter(login, "login");
        if (isLoggedIn()) {
            login.invoke();
        }
    }
}
