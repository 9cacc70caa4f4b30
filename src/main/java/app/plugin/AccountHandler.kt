package app.plugin

import android.app.Activity
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import router.RouterHelper

/**
 * 账户交互处理器: the account pages a Flutter page opens (exchange record, activities, prizes,
 * account settings, member certification, login, account approval). Each call answers null.
 */
class AccountHandler : PluginMethodHandler() {

    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        when (call.method) {
            "goExchangeRecord" -> RouterHelper.getInstance().build("/redeem/record").navigation(activity)
            // These two pages are web pages whose address comes with the call.
            "goMyActivitiesWeb", "goMyPrizeGallery" -> (call.arguments as? String)?.let { AppNavigator.openWebUrl(it, activity = activity) }
            "goMyAccount" -> RouterHelper.getInstance().build(AccountHelper.settingsPath()).navigation(activity)
            "goCertifiedMember" -> AppNavigator.openVerifyStatus(AccountManager.userInfo.examStatus())
            "goLoginPage" -> AppNavigator.LoginNavigator.openAppWithPush(false, activity)
            "gotoAccountApproval" -> RouterHelper.getInstance().build("/web/accountApproval/webview")
                .withString("h5_params", call.arguments as? String).navigation(activity)
        }
        replySuccess(null)
    }
}
