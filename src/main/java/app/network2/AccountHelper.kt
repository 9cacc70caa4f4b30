/*
 * Signs the user out at three strengths and picks router paths by platform. logout clears the
 * stored user, the push alias, the login flag, the pay-password preference file and the app's
 * login state. logoutAndFinishAll does the same, also opens the login flow and asks AppManager to
 * finish all activities. clearLoginData does what logout does but leaves the push alias alone. The
 * three path functions each ask isGongpinPlatform, which reads the PLATFORM_TYPE SDK value again
 * on every call.
 */
package app.network2

import app.common.callback.AppNavigator
import app.constant.PreferenceKeys
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.uitls.GetSDKValueHelper
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.jpush.PushManager

/**
 * 账户操作辅助类
 */
object AccountHelper {

    /**
     * 退出登录，清除用户数据
     */
    fun logout() {
        AccountManager.getUseLocalData().deleteUser()
        PushManager.getInstance().deleteAlias(BaseApplication.context())
        SPUtils.setObject(BaseApplication.resources().getString(R.string.isLoginString), false)
        // Clears by the pay-password file name, the file where PreferenceKeys keeps its
        // per-customer shown flags.
        SPUtils.clear(PreferenceKeys.payPwdFileName())
        FsyuncaiApp.putSpLogin(false)
    }

    /**
     * 获取选择城市页面路径（根据平台）
     */
    fun selectCityPath(): String {
        return if (isGongpinPlatform()) "/gp/mainLibrary/selectCity" else "/mainLibrary/selectCity"
    }

    /**
     * 获取主页路径（根据平台）
     */
    fun mainPath(): String {
        return if (isGongpinPlatform()) "/gp/mainLibrary/main" else "/mainLibrary/main"
    }

    /**
     * 获取设置页路径（根据平台）
     */
    fun settingsPath(): String {
        return if (isGongpinPlatform()) "/GP/user/settings" else "/user/settings"
    }

    /**
     * 判断是否为工品平台
     */
    fun isGongpinPlatform(): Boolean {
        // A missing or different PLATFORM_TYPE value gives false, so the callers fall back to the
        // non-gp paths.
        return GetSDKValueHelper.getInstance().getSDKValue("PLATFORM_TYPE") == "gongpinyuncai"
    }

    /**
     * 退出登录并关闭所有页面
     */
    fun logoutAndFinishAll() {
        AccountManager.getUseLocalData().deleteUser()
        PushManager.getInstance().deleteAlias(BaseApplication.context())
        // openApp = true is passed here, while AccountHandler's goLoginPage passes false.
        AppNavigator.LoginNavigator.openAppWithPush(openApp = true)
        SPUtils.setObject(BaseApplication.resources().getString(R.string.isLoginString), false)
        SPUtils.clear(PreferenceKeys.payPwdFileName())
        FsyuncaiApp.putSpLogin(false)
        AppManager.instance().finishAllActivity()
    }

    /**
     * 清除本地登录数据
     */
    fun clearLoginData() {
        AccountManager.getUseLocalData().deleteUser()
        SPUtils.setObject(BaseApplication.resources().getString(R.string.isLoginString), false)
        SPUtils.clear(PreferenceKeys.payPwdFileName())
        FsyuncaiApp.putSpLogin(false)
    }
}
