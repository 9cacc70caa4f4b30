/*
 * Serves general Flutter method-channel calls: documents and pictures, back and tab navigation,
 * phone and browser intents, location, city choice, analytics, customer chat, bundled images and
 * the pop-gesture flag. Each call goes to super.handleMethodCall first and then to the branch for
 * call.method. Only getLocation and getNativeImage answer through result, and getLocation hands
 * result to ResultCallback, which replies when the location flow reports back. getLocation and
 * handleGoBack cast activity to FragmentActivity or FlutterOriginalActivity and throw on any other
 * host.
 */
package app.plugin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import app.agreement.CustomerChat
import app.agreement.IntentHelper
import app.agreement.TrackingHelper
import app.common.callback.ActionCallback
import app.common.callback.AppNavigator
import app.flutter.PageArguments
import app.network2.ClickThrottle
import app.network2.ImageUtils
import router.RouterHelper
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

/**
 * 原生交互处理器
 * 
 * 处理Flutter与原生的通用交互功能，包括：
 * - 文档浏览
 * - 页面导航
 * - 电话拨打
 * - 位置获取
 * - 图片获取
 * 
 */
class NativeMethodHandler : PluginMethodHandler() {
    
    @Throws(JSONException::class)
    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, activity: Activity) {
        super.handleMethodCall(call, result, activity)
        
        when (call.method) {
            "browseDocument" -> {
                // All three keys are cast to non-null types, so a missing data, showShare or
                // arguments entry throws.
                val arguments = call.arguments as HashMap<String, Any>
                val data = arguments["data"] as String
                val showShare = arguments["showShare"] as Boolean
                val contentMap = arguments["arguments"] as HashMap<String, Any>
                
                RouterHelper.getInstance()
                    .build("/attachmentFile/display")
                    .withSerializable("path", data)
                    .withBoolean("showShare", showShare)
                    .withSerializable("contentMap", contentMap)
                    .navigation(activity)
            }
            
            "goBack" -> {
                handleGoBack(activity, call)
            }
            
            "callPhone" -> {
                IntentHelper.instance.dialPhone(activity, call.arguments as String)
            }
            
            "getLocation" -> {
                // The reply is left to ResultCallback, so nothing else may answer result for this
                // call.
                AppNavigator.locateAndRun(activity as FragmentActivity, ResultCallback(result))
            }
            
            "uploadFile" -> {
                val arguments = call.arguments as HashMap<String, Any?>
                
                // Only an Int fromPage of 1 or 2 picks a specific service; any other number, a
                // missing key or a non-Int value such as "1" falls back to
                // orderMatchDisposeService, so fromPage 3 gives orderMatchDisposeService.
                val from = when {
                    arguments["fromPage"] is Int && (arguments["fromPage"] as Int) == 1 -> "costCenterDisposeService"
                    arguments["fromPage"] is Int && (arguments["fromPage"] as Int) == 2 -> "fxInventoryProductDisposeService"
                    else -> "orderMatchDisposeService"
                }
                
                val params = arguments["params"] as Serializable?
                RouterHelper.getInstance()
                    .build("/attachmentFile/file_word")
                    .withString("INTENT_FILE_BATCH_IMPORT_FROM", from)
                    .withSerializable("INTENT_FILE_BATCH_IMPORT_PARAMS", params)
                    .navigation(activity, 17)
            }
            
            "goCityChoose" -> {
                // Both flags are cast to non-null Boolean, so each key must be present.
                val arguments = call.arguments as Map<String, Any>
                AppNavigator.openLocationPicker(
                    activity,
                    location = true,
                    notChangeCity = arguments["isNotChangeLocationCityData"] as Boolean,
                    hideStore = arguments["isHideStore"] as Boolean
                )
            }
            
            "sendAnalyticsProperty" -> {
                trackEvent(call.arguments as Map<String, Any>)
            }
            
            "goToContactService" -> {
                CustomerChat.getLazyInstance().startChat()
            }
            
            "getNativeImage" -> {
                val arguments = call.arguments as HashMap<String, Any?>
                val imgName = arguments["imageName"] as String
                val resId = ImageUtils.INSTANCE.getDrawableId(activity, imgName)
                // decodeResource returns null when the resource cannot be decoded into a bitmap,
                // and that leads to a null reply.
                val bitmap = BitmapFactory.decodeResource(activity.resources, resId)
                if (bitmap != null) {
                    val outputStream = ByteArrayOutputStream()
                    // PNG is lossless, so Android ignores the quality value 50; a failed compress
                    // also gives a null reply.
                    val isCompress = bitmap.compress(Bitmap.CompressFormat.PNG, 50, outputStream)
                    result.success(if (isCompress) outputStream.toByteArray() else null)
                } else {
                    result.success(null)
                }
            }
            
            "browsePictures" -> {
                val arguments = call.arguments as HashMap<String, Any?>
                // The gallery always opens at index 0, the first picture.
                val list = arguments["data"] as ArrayList<String>
                val showShare = arguments["showShare"] as Boolean
                val contentMap = arguments["arguments"] as HashMap<String, Any>
                AppNavigator.GalleryNavigator
                    .openImageDetail(activity, list, 0, showShare, contentMap)
            }
            
            "PopGestureRecognizer" -> {
                // On any other host activity the flag is ignored.
                if (activity is FlutterOriginalActivity) {
                    activity.canPop = call.arguments as Boolean
                }
            }
            
            "gotoSystemWeb" -> {
                IntentHelper.instance.openUrl(activity, call.arguments as String)
            }
            
            "goHomePage" -> {
                goHomePage(call.arguments as Int)
            }
        }
    }
    
    /**
     * 发送埋点事件
     */
    fun trackEvent(map: Map<String, Any>) {
        // A missing trackName becomes the text "null" through toString, while properties must be a
        // non-null map, which is wrapped into a JSONObject.
        val trackName = map["trackName"].toString()
        val properties = map["properties"] as Map<String, Any>
        TrackingHelper.trackEvent(trackName, JSONObject(properties))
    }
    
    /**
     * 处理返回操作
     */
    fun handleGoBack(activity: Activity, call: MethodCall) {
        // Throws ClassCastException for hosts other than FlutterOriginalActivity, and
        // NullPointerException if model.isBackRoot is null.
        val model = (activity as FlutterOriginalActivity).model
        
        // Away from the root, any arguments are returned to the caller as RESULT_OK data wrapped
        // in PageArguments before the activity finishes; without arguments it finishes with no
        // result set.
        if (!model.isBackRoot!!) {
            if (call.arguments != null) {
                val callRet = Intent()
                callRet.putExtra("FlutterBackNativeIntentModel", PageArguments(call.arguments))
                activity.setResult(Activity.RESULT_OK, callRet)
            }
            activity.finish()
        } else {
            // At the root the activity stays open and tab 0 opens instead, but only when
            // ClickThrottle.isRapidClick() returns true.
            if (ClickThrottle.isRapidClick()) {
                AppNavigator.openTab(0)
            }
        }
    }
    
    /**
     * 跳转首页
     */
    fun goHomePage(selectIndex: Int) {
        // Only -1 is mapped to 0, so 2 opens tab 2, -1 opens tab 0 and other negative values pass
        // through unchanged.
        val tabIndex = if (selectIndex != -1) selectIndex else 0
        AppNavigator.openTab(tabIndex)
    }
    
    /**
     * 结果回调处理类
     */
    private class ResultCallback(private val result: MethodChannel.Result) : ActionCallback {
        
        /**
         * A Flutter Result accepts a single reply, so only one of onDataReady or onComplete may
         * fire for a call; a second success on the same result fails.
         */
        override fun onDataReady(map: HashMap<String, Any>) {
            result.success(map)
        }
        
        override fun onComplete() {
            result.success(null)
        }
    }
}
