/*
 * Decodes or unpacks the Flutter arguments and hands them to ShareHelper or the WeChat API object.
 * Each branch answers once, and a method name not listed here gets no reply.
 */
package app.plugin

import android.app.Activity
import android.graphics.BitmapFactory
import app.agreement.ShareHelper
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 分享交互处理器: shares an image or a mini program card to WeChat, and tells whether WeChat can
 * be shared to.
 */
class ShareHandler : PluginMethodHandler() {

    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        // Reports whether WeChat is installed, read from the shared API object on FsyuncaiApp.
        when (call.method) {
            "canShareWx" -> replySuccess(FsyuncaiApp.mWxApi.isWXAppInstalled)
            "shareImage" -> {
                // The image comes as its encoded bytes.
                val bytes = call.arguments as ByteArray
                // decodeByteArray gives null for bytes that are not an image; then nothing is
                // shared, yet the call still answers null below.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { ShareHelper.shareImage(it) }
                replySuccess(null)
            }
            "shareMinProgram" -> {
                val arguments = call.arguments as Map<*, *>
                // Missing title and imgUrl become "", while url and path are passed on as they
                // are, possibly null.
                ShareHelper.shareMiniProgram(
                    activity,
                    arguments["title"] as String? ?: "",
                    arguments["url"] as String?,
                    arguments["imgUrl"] as String? ?: "",
                    arguments["path"] as String?
                )
                replySuccess(null)
            }
        }
    }
}
