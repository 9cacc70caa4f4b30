package app.network2;

import com.dalnevio.repo.art.AppManager;
import com.dalnevio.repo.art.BaseApplication;
import com.dalnevio.repo.art.uitls.GetSDKValueHelper;
import com.dalnevio.repo.art.uitls.SPUtils;
import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.jpush.PushManager;

import app.common.callback.AppNavigator;
import app.constant.PreferenceKeys;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 账户操作辅助类
 */
public final class AccountHelper {

    @NotNull
    public static final AccountHelper INSTANCE = new AccountHelper();

    /**
     * 退出登录，清除用户数据
     */
    public final void logout() {
        // Removes the stored user, unbinds the push alias, sets the login flag to false, clears
        // the pay password preference file and marks the app logged out. Open pages stay as they
        // are.
        AccountManager.Companion.getUseLocalData().deleteUser();
        PushManager.Companion.getInstance().deleteAlias(BaseApplication.Companion.context());
        SPUtils spUtils = SPUtils.INSTANCE;
        String string = BaseApplication.Companion.resources().getString(R.string.isLoginString);
        Intrinsics.checkNotNullExpressionValue(string, "BaseApplication.resource\u2026g(R.string.isLoginString)");
        spUtils.setObject(string, false);
        spUtils.clear(PreferenceKeys.INSTANCE.payPwdFileName());
        FsyuncaiApp.Companion.setLoggedIn(false);
    }

    /**
     * 获取选择城市页面路径（根据平台）
     */
    @NotNull
    public final String selectCityPath() {
        return isGongpinPlatform()
                ? "/gp/mainLibrary/selectCity"
                : "/mainLibrary/selectCity";
    }

    /**
     * 获取主页路径（根据平台）
     */
    @NotNull
    public final String mainPath() {
        return isGongpinPlatform()
                ? "/gp/mainLibrary/main"
                : "/mainLibrary/main";
    }

    /**
     * 获取设置页路径（根据平台）
     */
    @NotNull
    public final String settingsPath() {
        // Only this route uses an upper case "GP" prefix. Route strings must match their
        // registered paths exactly, so keep the case as it is.
        return isGongpinPlatform()
                ? "/GP/user/settings"
                : "/user/settings";
    }

    /**
     * 判断是否为工品平台
     */
    public final boolean isGongpinPlatform() {
        // True only when the PLATFORM_TYPE value equals "gongpinyuncai". Any other value selects
        // the default routes.
        return Intrinsics.areEqual(
                GetSDKValueHelper.Companion.getInstance().getSDKValue("PLATFORM_TYPE"),
                "gongpinyuncai");
    }

    /**
     * 退出登录并关闭所有页面
     */
    public final void logoutAndFinishAll() {
        AccountManager.Companion.getUseLocalData().deleteUser();
        PushManager.Companion.getInstance().deleteAlias(BaseApplication.Companion.context());
        // Login navigation starts before the flag reset, and every activity is finished at the end
        // of this method.
        AppNavigator.LoginNavigator.navigateToLoginDefault(AppNavigator.LoginNavigator.instance, false, null, false, true, false, 22, null);
        SPUtils spUtils = SPUtils.INSTANCE;
        String string = BaseApplication.Companion.resources().getString(R.string.isLoginString);
        Intrinsics.checkNotNullExpressionValue(string, "BaseApplication.resource\u2026g(R.string.isLoginString)");
        spUtils.setObject(string, false);
        spUtils.clear(PreferenceKeys.INSTANCE.payPwdFileName());
        FsyuncaiApp.Companion.setLoggedIn(false);
        AppManager.Companion.instance().finishAllActivity();
    }

    /**
     * 清除本地登录数据
     */
    public final void clearLoginData() {
        // Same steps as logout, except that the push alias is left bound.
        AccountManager.Companion.getUseLocalData().deleteUser();
        SPUtils spUtils = SPUtils.INSTANCE;
        String string = BaseApplication.Companion.resources().getString(R.string.isLoginString);
        Intrinsics.checkNotNullExpressionValue(string, "BaseApplication.resource\u2026g(R.string.isLoginString)");
        spUtils.setObject(string, false);
        spUtils.clear(PreferenceKeys.INSTANCE.payPwdFileName());
        FsyuncaiApp.Companion.setLoggedIn(false);
    }
}
