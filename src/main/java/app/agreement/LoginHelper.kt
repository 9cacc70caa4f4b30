/*
 * Handles the steps after a successful login and picks which warehouse code to store for the user.
 * onLoginSuccess runs on the login Activity and ends by finishing it. syncWarehouseCode reads the
 * logged-in user's info and writes one preference.
 */
package app.agreement

import android.app.Activity
import app.constant.PreferenceKeys
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.IconType
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

/**
 * 登录相关工具类
 */
object LoginHelper {

    /**
     * 登录成功后的统一处理：
     * 1. 设置 RESULT_OK
     * 2. 路由跳转
     * 3. Toast 提示
     * 4. 更新持久化标记
     * 5. 关闭 Activity
     *
     * @param activity 调用登录的 Activity
     */
    fun onLoginSuccess(activity: RxAppCompatActivity) {
        // The result is set before finish so that the Activity that launched the login receives
        // RESULT_OK when this one closes.
        activity.setResult(Activity.RESULT_OK)
        ActivityStack.getInstance().navigateAfterLogin(activity, true)
        ToastUtil.showIconToast(
            if (AccountHelper.isGongpinPlatform()) "欢迎来到\n易购平台" else "欢迎来到\n优选商城",
            true,
            IconType.ONE
        )
        // The logged-in flag is written in two places: under the SPUtils key taken from string
        // resources, and through FsyuncaiApp.putSpLogin.
        SPUtils.setObject(activity.getString(R.string.isLoginString), true)
        FsyuncaiApp.putSpLogin(true)
        // finish is skipped when the Activity is already finishing.
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 同步仓库编码
     * 如果用户自己有仓库编码就用，否则回退到城市仓库编码
     */
    fun syncWarehouseCode() {
        val code = AccountManager.getUserInfo().wareHouseCode()
        // A code of 0 means the user has no warehouse of their own. In that case the stored city
        // warehouse code is copied into the warehouse key, or 0 if none was stored.
        if (code != 0) {
            SPUtils.setObject(PreferenceKeys.warehouseIdKey(), code)
        } else {
            SPUtils.setObject(
                PreferenceKeys.warehouseIdKey(),
                SPUtils.getObjectForKey(PreferenceKeys.cityWarehouseIdKey(), 0) as Int
            )
        }
    }
}
