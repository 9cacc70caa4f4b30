/*
 * Shows an H5 page in an X5 WebView with a title bar and a progress bar, and lets the page pick or
 * add a shipping address through the JS bridge. init reads the h5_url extra and attaches the
 * clients, then initData loads the URL and registers the mobileCheckAddress handler. That handler
 * opens a native address screen for a result, and onActivityResult sends the chosen id back to the
 * page through addressChangeCallBack. On unmannedList URLs the back key goes to the page's own
 * goBack(), and onDestroy tears the WebView down.
 */
package com.lorvato.fsyuncai.bridge.webview.gpActivity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.lorvato.fsyuncai.bridge.R
import com.lorvato.fsyuncai.bridge.databinding.ActivityChouJiangBinding
import app.agreement.DebugLog
import router.RouterHelper
import org.json.JSONObject
import jsbridge.BridgeWebViewClient

@Route(path = "/web/chouJiang/webview")
class ChouJiangWebActivity : BaseViewBindingActivity<ActivityChouJiangBinding>() {
    /**
     * URL from the h5_url extra, null if the extra is absent; onKeyDown also reads it.
     */
    private var toUrl: String? = null
    /**
     * init sets this to true, so while it stays true the goBack branches that test !isRootPage are
     * skipped.
     */
    private var isRootPage = false

    @SuppressLint("CheckResult")
    private fun initData() {
        viewBinding.webView.loadUrl(toUrl)
        JSHookAop.loadUrl(viewBinding.webView, toUrl)
        initJsBridge()
    }

    private fun initJsBridge() {
        // Expects JSON such as {"type":"add","addressId":"12"}. Null or empty data does nothing; a
        // missing key, bad JSON or a non-numeric id throws and is only logged.
        viewBinding.webView.registerHandler("mobileCheckAddress") { data, function ->
            try {
                if (data != null && data.isNotEmpty()) {
                    val json = JSONObject(data)
                    val type = json.getString("type")
                    var addressId = json.getString("addressId")

                    when (type) {
                        //如果是添加地址的话，则直接跳转添加地址，添加成功后，回调添加的地址id给h5
                        "add" -> {
                            // Request code 3 is the one onActivityResult treats as an add.
                            RouterHelper.getInstance().build("/address/address/control")
                                    .withInt("shipAddId", 0)
                                    .navigation(this@ChouJiangWebActivity.mActivity, 3)
                        }
                        //去选择收获地址
                        else -> {
                            // An empty id becomes "0" so toInt does not throw:
                            // {"type":"select","addressId":""} opens the list with
                            // ADDRESS_SELECT_ID 0 under request code 2.
                            if (TextUtils.isEmpty(addressId))
                                addressId = "0"
                            RouterHelper.getInstance().build("/address/address")
                                    .withString("ADDRESS_SELECT_TAG", "1")
                                    .withInt("ADDRESS_SELECT_ID", addressId.toInt())
                                    .navigation(this@ChouJiangWebActivity.mActivity, 2)
                        }
                    }
                }
            } catch (e: Exception) {
                DebugLog.logDebug("mobileCheckAddress-Exception$e")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        isRootPage = true
        toUrl = intent.getStringExtra("h5_url")

        // Subclassing BridgeWebViewClient and calling super keeps its page handling; this override
        // only adds the title update.
        viewBinding!!.webView.webViewClient = object : BridgeWebViewClient(viewBinding!!.webView) {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                var webTitle = view?.title ?: ""
                // Titles over 10 characters keep the first 6 and the last 4, so a 15-character
                // "ABCDEFGHIJKLMNO" shows as "ABCDEF...LMNO". Shorter titles show unchanged, and a
                // null view gives an empty title.
                if (webTitle.length > 10) {
                    val prefix = webTitle.substring(0, 6)
                    val suffix = webTitle.substring(webTitle.length - 4)
                    webTitle = "$prefix...$suffix"
                }
                viewBinding!!.tvTitle.text = webTitle
            }
        }
        viewBinding!!.ivBack.setOnClickListener { v: View? ->
            if (!isRootPage && viewBinding!!.webView.canGoBack()) {
                viewBinding!!.webView.goBack()
            } else {
                onBackPressed()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        viewBinding!!.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // At 100 the bar hides; a later load with progress above 0 makes it visible again
                // before the value is set.
                if (progress == 100) {
                    viewBinding!!.webProgressBar.visibility = View.GONE
                } else {
                    if (View.GONE == viewBinding!!.webProgressBar.visibility && progress > 0) {
                        viewBinding!!.webProgressBar.visibility = View.VISIBLE
                    }
                    viewBinding!!.webProgressBar.progress = progress
                }
                super.onProgressChanged(view, progress)
            }
        }
        initData()
    }

    override fun logic() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // unmannedList页面的返回交给h5处理
        if (toUrl != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && toUrl!!.contains("unmannedList")) {
                viewBinding.webView.evaluateJavascript("javascript:goBack()", null)
                return true
            }
        }
        if (!isRootPage && keyCode == KeyEvent.KEYCODE_BACK && viewBinding!!.webView.canGoBack()) {
            viewBinding!!.webView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request codes 2 and 3 come from the select and add navigations in initJsBridge. A
        // missing or 0 ADDRESS_SELECT_ID returns without notifying the page.
        if (requestCode == 2 || requestCode == 3) {
            try {
                var addressId = intent?.getIntExtra("ADDRESS_SELECT_ID", 0) ?: 0
                if (addressId == 0) return
                val json = JSONObject()
                var data = JsData()
                // The type is chosen by resultCode: 2 reports select and any other code reports
                // add. For example, result 2 with id 57 sends {"type":"select","addressId":"57"}.
                if (resultCode == 2) {
                    json.put("type", "select")
                    data.type = "select"
                } else {
                    json.put("type", "add")
                    data.type = "add"
                }
                json.put("addressId", addressId)
                data.addressId = addressId.toString()
                // The page receives the Gson form of JsData, with addressId as a string; its reply
                // is ignored.
                viewBinding.webView.callHandler("addressChangeCallBack", GsonUtil.gson().toJson(data)) { }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // The teardown steps detach the WebView before destroy(). Any exception is printed, and
        // super.onDestroy() still runs.
        LoadingDialog.dismiss()
        try {
            viewBinding.webView.webViewClient = null
            viewBinding.webView.webChromeClient = null
            viewBinding.webView.removeJavascriptInterface(getString(R.string.webview_js_javainterface))
            viewBinding.webView.settings.javaScriptEnabled = false
            // The WebView is taken out of its parent before destroy(); removeAllViews also clears
            // any siblings in that parent.
            val parent: ViewGroup = viewBinding.webView.parent as ViewGroup
            parent.removeAllViews()
            viewBinding.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    override fun initBinding(): ActivityChouJiangBinding {
        return ActivityChouJiangBinding.inflate(layoutInflater)
    }

    /**
     * Payload for addressChangeCallBack; both fields are strings, as in the mobileCheckAddress
     * request.
     */
    data class JsData(
            var type: String? = null,
            var addressId: String? = null
    )

}
