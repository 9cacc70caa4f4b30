/*
 * Forwards Flutter payment calls to native code: a sign-agreement result is broadcast on
 * EventBus2, KybSdkBridge.startApply or the host activity's prePay is started, or a web view opens
 * through AppNavigator. super.handleMethodCall runs first, and no branch replies through result.
 */
package app.plugin

import android.app.Activity
import app.agreement.KybSdkBridge
import bus.EventBus2
import app.common.callback.AppNavigator
import app.flutter.FlagValue
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONException

/**
 * 支付交互处理器
 * 
 * 处理支付相关的Flutter与原生交互功能，包括：
 * - 签署协议结果
 * - 开启平安SDK
 * - 平安支付
 * - 开启Web页面
 * 
 */
class PaymentMethodHandler : PluginMethodHandler() {
    
    @Throws(JSONException::class)
    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        
        when (call.method) {
            "signAgreementResult" -> {
                // Subscribers tell this event apart by its SIGN_AGREEMENT_RESULT key, and a null
                // argument throws on the Map cast.
                EventBus2.getInstance().post(
                    FlagValue(
                        "SIGN_AGREEMENT_RESULT", 
                        call.arguments as Map<String, Any>
                    )
                )
            }
            
            "openPingAnSDK" -> {
                // The argument may be null and is passed on as it is.
                KybSdkBridge.startApply(activity, call.arguments as String?)
            }
            
            "pingAnPay" -> {
                (activity as FlutterOriginalActivity).prePay(call.arguments as HashMap<String, Any>)
            }
            
            "openWebViewPage" -> {
                // url must be a non-null String; title and fromPage fall back to empty strings,
                // and params may stay null.
                val arguments = call.arguments as Map<String, Any?>
                val fromPage = arguments["fromPage"] as String?
                AppNavigator.openWebView(
                    url = arguments["url"] as String,
                    title = arguments["title"] as String? ?: "",
                    params = arguments["params"] as String?,
                    fromPage = fromPage ?: ""
                )
            }
        }
    }
}
