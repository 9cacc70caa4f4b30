package app.plugin

import android.app.Activity
import app.flutter.PageIntent
import app.network.NetworkHelper
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 通用交互处理器: the public parameters of the app (account, city, store, token) and whether the
 * network is up.
 */
class CommonHandler : PluginMethodHandler() {

    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        when (call.method) {
            "get_public_params" -> replySuccess((activity as FlutterOriginalActivity).publicParams(PageIntent()))
            "hasNetWork" -> replySuccess(NetworkHelper.getInstanceHolder().value.isNetworkAvailable())
        }
    }
}
