/*
 * Runs risk checks for an account: verifyAccount and verifyAliYun each post a request through
 * HttpManager with a nested callback that parses the reply. The callback passes the result to the
 * caller's lambda only on the passing code; other codes and parse failures show the fixed
 * account-error toast. A "400" from the second check makes its callback call the helper's private
 * routing method to open a web page. loadTraceWebView separately loads a trace page into a given
 * web view and reports whether loading failed. One lazily created instance is shared through the
 * companion object.
 */
package com.lorvato.fsyuncai.user.ui.login

import android.content.Context
import app.request.AliYunVerifyRequest
import app.request.JsonPostRequest
import jsbridge.TraceJsInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.ToastUtil
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.lorvato.fsyuncai.logic.widget.CommonWebView
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.AliYunVerifyBody
import callback.HttpCallback
import error.ApiErrorModel
import cookie.CookieListener
import org.json.JSONObject
import http.HttpManager

/**
 * 风控校验/链路校验
 */
class AccountVerifyHelper {
    companion object {
        const val TRACE_TAG = "NonTraceValidation"
        const val ACCOUNT_ERROR_MESSAGE = "您的账号存在异常，请联系在线客服！"
        /**
         * Built on the first getLazyInstance call; Kotlin's default lazy mode is synchronized, so
         * concurrent first calls get the same object.
         */
        private val instance by lazy { AccountVerifyHelper() }

        /**
         * 获取实例
         */
        fun getLazyInstance(): AccountVerifyHelper {
            return instance
        }
    }

    /**
     * 接口风控校验
     */
    fun verifyAccount(params:String,callback:(Int,String)->Unit){
        HttpManager.getInstance().request(JsonPostRequest(params),CodeResultCallback(callback,BaseCommonInterface()))
    }

    /**
     * Reads code and msg nested under "data". Only code 100 reaches the lambda, e.g.
     * {"data":{"code":100,"msg":"ok"}} calls callback(100, "ok"), while 900 or any other code only
     * toasts.
     */
    class CodeResultCallback(private val callback:(Int,String)->Unit,commonInterface: BaseCommonInterface):
        HttpCallback<String>(commonInterface){
        override fun onSuccess(obj: String, cookieListener: CookieListener) {
            // A missing "data", "code" or "msg" makes the JSON getters throw, which lands in the
            // catch and shows the same toast.
            try {
                val jsonObject = JSONObject(obj)
                val dataInfo = jsonObject.getJSONObject("data")
                val code = dataInfo.getInt("code")
                val msg = dataInfo.getString("msg")
                when(code){
                    100->{
                        callback(code,msg)
                    }
                    900->{
                        ToastUtil.showToast(ACCOUNT_ERROR_MESSAGE)
                    }else->{
                    ToastUtil.showToast(ACCOUNT_ERROR_MESSAGE)
                }
                }
            }catch (e:Exception){
                ToastUtil.showToast(ACCOUNT_ERROR_MESSAGE)
            }
        }

        override fun onError(error: ApiErrorModel?) {
        }

    }

    /**
     * 阿里云风控校验
     */
    fun verifyAliYun(params:String,callback:(String,String)->Unit){
        HttpManager.getInstance().request(AliYunVerifyRequest(AliYunVerifyBody(params)),StringResultCallback(callback,this,BaseCommonInterface()))
    }
    class StringResultCallback(
        private val callback:(String,String)->Unit,
        private val verifier: AccountVerifyHelper,
        commonInterface: BaseCommonInterface):
        HttpCallback<String>(commonInterface){
        override fun onSuccess(obj: String, cookieListener: CookieListener) {
            try {
                val jsonObject = JSONObject(obj)
                // Unlike CodeResultCallback, both fields are read at top level: "data" holds the
                // code and "msg" the message.
                val code = jsonObject["data"]
                val msg = jsonObject["msg"]
                // get returns the raw value, so these branches match only when "data" is a JSON
                // string; a numeric 200 is an Integer and goes to else.
                when(code){
                    "200"->{
                        // If msg is not a string the cast throws, and the catch shows the toast
                        // instead of calling back.
                        callback.invoke(code as String, msg as String)
                    }
                    "400"->{
                        // A nested class may call the outer class's private members, so the helper
                        // is passed in to reach openHkWebPage.
                        verifier.openHkWebPage()
                    }
                    "800"->{
                        ToastUtil.showToast(ACCOUNT_ERROR_MESSAGE)
                    }else->{
                    ToastUtil.showToast(ACCOUNT_ERROR_MESSAGE)
                }
                }
            }catch (e:Exception){
                ToastUtil.showToast(ACCOUNT_ERROR_MESSAGE)
            }
        }

        override fun onError(error: ApiErrorModel?) {
        }

    }

    /**
     * 打开h5页面进行链路校验
     */
    fun loadTraceWebView(context: Context, webView: CommonWebView, isLoadError: (Boolean) -> Unit){
        // Captured by the client below: onReceivedError sets it and onPageFinished reads it.
        var loadError = false
        // Exposes TraceJsInterface to page scripts under the name held in the string resource.
        webView.addJavascriptInterface(TraceJsInterface(), context.getString(R.string.webview_js_javainterface))
        val url = "${BaseApi.baseUrlWeb()}h5/orderlist/account/traceApp.html"
        webView.loadUrl(url)
        JSHookAop.loadUrl(webView,url)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, pageUrl: String?) {
                super.onPageFinished(webView, pageUrl)
                // Reports true if any error arrived before this finish; the flag is never reset,
                // so later finishes on the same client also report true.
                isLoadError(loadError)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                loadError = true
            }
        }
    }

    /**
     * 打开海外链路页面
     */
    private fun openHkWebPage(){
        // Routes to the web page screen with the overseas trace page URL and type "1".
        ARouter.getInstance().build("/web/webUrl")
            .withString("h5_url","${BaseApi.baseUrlWeb()}h5/orderlist/account/traceAppHk.html")
            .withString("h5_type", "1")
            .navigation()
    }
}
