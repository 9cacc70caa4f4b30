/*
 * Answers five Flutter push methods: two report on/off states as booleans, and three open a
 * settings page or change state and then answer null. A method name not listed here gets no reply
 * from this handler.
 */
package app.plugin

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.lorvato.fsyuncai.logic.jpush.PushManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 推送交互处理器: the system notification switch, the in-app push switch, and a push message's
 * page.
 */
class PushHandler : PluginMethodHandler() {

    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        when (call.method) {
            "goToPushSystemSetting" -> {
                // EXTRA_APP_PACKAGE picks this app's own notification page in the system settings.
                activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
                replySuccess(null)
            }
            "isOpenPush" -> replySuccess(NotificationManagerCompat.from(activity).areNotificationsEnabled())
            "isOpenPushInAPP" -> replySuccess(PushManager.getInstance().isPushSwitchOn())
            "setPushInAPP" -> {
                // The argument must be a Boolean; it becomes the in-app switch that
                // isOpenPushInAPP reports.
                PushManager.getInstance().setPushSwitch(call.arguments as Boolean)
                replySuccess(null)
            }
            "pushMsgDetail" -> {
                // The message carries its jump as jumpType and jumpVar, as a pushed notice does.
                val arguments = call.arguments as Map<*, *>
                // Any number for jumpType is narrowed to Int, and a missing one becomes 0; jumpVar
                // is passed on as given, even when null.
                PushManager.getInstance().handlePushJump(activity, (arguments["jumpType"] as Number?)?.toInt() ?: 0, arguments["jumpVar"])
                replySuccess(null)
            }
        }
    }
}
