/*
 * Shows an account-approval H5 page in a Tencent X5 WebView and reports back when the page signals
 * completion. init styles the status bar, builds the page URL from the "h5_params" intent extra
 * plus values read from AccountManager, and installs the WebView and Chrome clients. logic loads
 * toUrl, so init must already have run. It also registers the "accounApprovalfn" bridge handler,
 * which only acts when the "web_callback_refresh" extra was true. Back presses walk the web
 * history first, and onDestroy detaches everything before destroying the WebView.
 */
package com.lorvato.fsyuncai.bridge.webview

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.lorvato.fsyuncai.bridge.R
import com.lorvato.fsyuncai.bridge.databinding.ActivityAccountApprovalBinding
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import bus.EventBus2
import jsbridge.BridgeWebViewClient
import app.agreement.DebugLog
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Callers open this screen through ARouter by this path string.
 */
@Route(path = "/web/accountApproval/webview")
class AccountApprovalWebViewActivity : BaseViewBindingActivity<ActivityAccountApprovalBinding>() {


    /**
     * Set from the "web_callback_refresh" extra in init. While it is false, the bridge handler
     * does nothing.
     */
    private var isCallBackFromFlutter = false
    /**
     * Starts as the built page URL, and onPageStarted then overwrites it with each URL the WebView
     * begins loading.
     */
    private var toUrl:String? = null
    private var mTitle: String = "账号审批"

    override fun initBinding(): ActivityAccountApprovalBinding {
        return ActivityAccountApprovalBinding.inflate(layoutInflater)
    }

    private fun initJsBridge() {
        // The page calls this handler by name, and its data and callback arguments are ignored.
        // Any exception is logged instead of thrown.
        viewBinding.webView.registerHandler("accounApprovalfn") { _, _ ->
            try {
                if (isCallBackFromFlutter){
                    // The event is posted before finish so that subscribers receive
                    // "ACCOUNT_APPROVAL" while this screen closes.
                    EventBus2.getInstance().post("ACCOUNT_APPROVAL")
                    finish()
                }
            }catch (e:Exception){
                DebugLog.logDebug("accounApprovalfn-Exception"+e.toString())
            }
        }
    }


    override fun init() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }
        viewBinding.webviewToolbar.tvTitle.text = mTitle
        // If the extra is absent, StringBuilder.append writes the text "null" into the verifyBatch
        // query value.
        val verifyBatchId = intent.getStringExtra("h5_params")
        toUrl = URLEncoder
            .encode(StringBuilder()
                .append(BaseApi.baseUrlWeb())
                .append("h5/applet-h5/html/appH5/approvalAccountDetails.html?verifyBatch=")
                .append(verifyBatchId)
                .append("&memberId=${AccountManager.userInfo.memberId()}")
                .append("&projectCode=${AccountManager.userInfo.customerCode()}")
                .append("&customerId=${AccountManager.useLocalData.user?.memberInfo?.mainCustomerId}")
                .append("&loginAccount=${AccountManager.userInfo.loginAccount()}")
                .append("&employUser=${AccountManager.userInfo.employUser()}")
                .toString(), "UTF-8")
            .let { URLDecoder.decode(it, "UTF-8") }
        isCallBackFromFlutter = intent.getBooleanExtra("web_callback_refresh",false)
        viewBinding.webviewToolbar.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.webView.setWebViewClient(object : BridgeWebViewClient(viewBinding.webView) {
            private var errorUrl: String? = null

            // The WebView is made visible only when errorUrl is empty, the URL differs from it,
            // and the URL starts with "http", which also covers "https". The loading dialog is
            // dismissed for every finished page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //如果是错误的请求路径，不显示webView页码错误的界面
                if (url != errorUrl && (errorUrl.isNullOrEmpty() && (url?.startsWith("http") == true || url?.startsWith(
                        "https"
                    ) == true))
                ) {
                    viewBinding.webView.visibility = View.VISIBLE
                }
                LoadingDialog.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clearing errorUrl at each page start keeps the previous page's state out of the
                // visibility check in onPageFinished.
                errorUrl = null
                viewBinding.webProgressBar.visibility = View.GONE
                toUrl = url
                if (!isFinishing){
                }
            }

        })
        viewBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden. Any lower value only updates the bar's progress.
                if (newProgress == 100) {
                    viewBinding.webProgressBar.visibility = View.GONE
                } else {
                    if (View.GONE == viewBinding.webProgressBar.visibility && newProgress > 0) viewBinding.webProgressBar.visibility =
                        View.GONE
                    viewBinding.webProgressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    override fun logic() {
        viewBinding.webView.loadUrl(toUrl)
        // The same URL is passed to the Sensors Data JSHookAop hook after the WebView load is
        // requested.
        JSHookAop.loadUrl(viewBinding.webView, toUrl)
        initJsBridge()
    }

    override fun onBackPressed() {
        // Back returns to the previous web page while history exists and closes the activity only
        // when there is none.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        try {
            // The clients, the JS interface and JavaScript are all detached before destroy. The
            // view's parent is then emptied, which also removes any sibling views. Exceptions are
            // caught so that super.onDestroy still runs.
            viewBinding.webView.webViewClient = null
            viewBinding.webView.webChromeClient = null
            viewBinding.webView.removeJavascriptInterface(getString(R.string.webview_js_javainterface));
            viewBinding.webView.settings.javaScriptEnabled = false
            (viewBinding.webView.parent as ViewGroup).removeAllViews()
            viewBinding.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
