/*
 * Hosts an H5 first-order activity page in a CommonWebView, reached through the "/web/firstOrder"
 * route. init builds the page URL from the intent's "h5_params" id plus the city, warehouse and
 * account values, then wires the pull-to-refresh header and the page and progress clients.
 * initData then loads that URL and registers the "AppGoBuyFn" bridge handler, which turns the
 * page's JSON into a sticky event and opens the balance screen. Each page start updates toUrl and
 * isRootPage, and those two fields decide how the back button and the back key navigate.
 */
package com.lorvato.fsyuncai.bridge.webview.firstOrderActivity

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.lorvato.fsyuncai.bridge.R
import com.lorvato.fsyuncai.bridge.databinding.ActivityFisrtOrderWebViewBinding
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.widget.CommonWebView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import jsbridge.BridgeWebViewClient
import app.agreement.DebugLog
import app.ext.requireLogin
import router.RouterHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Route(path = "/web/firstOrder")
class FisrtOrderActivityWebViewActivity : BaseViewBindingActivity<ActivityFisrtOrderWebViewBinding>(),View.OnClickListener {
    /**
     * Starts as the built entry URL, then is overwritten on every page start, so after the first
     * load it holds the page currently loading.
     */
    private var toUrl: String? = null
    private var statuBarDark: Boolean = false
    private var webView: CommonWebView? = null
    private var isRootPage: Boolean = false
    private var id:String?=null

    /**
     * Depends on init having created webView and built toUrl first. The bridge handler is
     * registered after the load call, and JSHookAop.loadUrl passes the same URL to the analytics
     * SDK.
     */
    private fun initData() { if (webView==null) return
                val url = toUrl
                webView?.loadUrl(url)
                JSHookAop.loadUrl(webView, url)
                initJsBridge()
    }

    override fun initBinding(): ActivityFisrtOrderWebViewBinding {
        return ActivityFisrtOrderWebViewBinding.inflate(layoutInflater)  }

    private fun initJsBridge() {
        // The page's data string is wrapped in a one-element array, so {"a":1} is posted as
        // [{"a":1}]. Malformed JSON throws inside the try and is only logged. The event is sticky,
        // so a subscriber on the balance screen receives it even though it registers after the
        // post.
        webView?.registerHandler("AppGoBuyFn") { data, callback ->
            try {
                requireLogin {
                    val balanceGoodListMsg = BalanceGoodListMsg(arrayListOf(JSONObject(data)).toString())
                    EventBus.getDefault().postSticky(balanceGoodListMsg)
                    RouterHelper.getInstance().build("/orderCenter/balance")
                        .withString("BALANCE_SOURCE", "1")
                        .navigation()
                }
            } catch (e: Exception) {
                DebugLog.logDebug("AppGoBuyFn-Exception$e")
            }
        }
    }

    override fun init() {
        id = intent.getStringExtra("h5_params")
        // The query string carries the activity id, city, warehouse, member and customer codes,
        // plus the fixed values platform=30 and APPSource=Android.
        toUrl= BaseApi.baseUrlWeb() +"front/static/web/html/firstOrderActivity/firstOrderActivity.html" +
                "?id="+id+"&cityCode=${FsyuncaiApp.cityId()}&activityLocationId=${FsyuncaiApp.warehouseId()}" +
                "&memberId=${AccountManager.userInfo.memberId()}&customerCode=${AccountManager.userInfo.customerCode()}&platform=30&APPSource=Android"
        viewBinding.ivBack.setOnClickListener(this)
        viewBinding.ivRight.setOnClickListener(this)


        // The view is built with the context that UIUtils.context() returns, and it is reused if
        // it already exists.
        if (webView == null) {
            webView = CommonWebView(UIUtils.context())
        }

        // The refresh header is enabled only while the page is scrolled to the top (scrollY <= 0),
        // so pulling down inside scrolled content scrolls the page instead of refreshing.
        webView?.setOnScrollChangeCallback { oldScrollY, scrollY, oldScrollX, scrollX ->
            viewBinding.mSpringView.setEnableHeader(scrollY<=0)
        }
        viewBinding.mSpringView.setHeader(XfsHeader(this))
        viewBinding.mSpringView.apply {
            setEnableFooter(false)
            setListener(object :SpringView.OnFreshListener{
                override fun onRefresh() {
                    // Reloads the current page. onPageFinished later calls onFinishFreshAndLoad to
                    // end the refresh animation.
                    webView?.reload()
                }

                override fun onLoadmore() {
                }

            })
        }
        viewBinding.mContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView?.let {
            it.webViewClient = object : BridgeWebViewClient(it) {
                private var errorUrl: String? = null

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    errorUrl = null
                    viewBinding.webProgressBar.visibility = View.GONE
                    // Must be computed before toUrl is overwritten on the next line, because it
                    // compares the previous URL with the new one.
                    isRootPage = toUrl!!.startsWith(url)
                    toUrl = url
                    isFinishing
                    // The loading dialog appears for every page except purchaseOrder.html. It is
                    // dismissed in onPageFinished and again in onDestroy.
                    if (!url.contains("purchaseOrder.html")) {
                        LoadingDialog.show(this@FisrtOrderActivityWebViewActivity, "数据加载中")
                    }
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewBinding.mSpringView.onFinishFreshAndLoad()
                    val webTitle = view?.title
                    viewBinding.tvTitle.text = webTitle
                    // errorUrl is reset to null at each page start and nowhere else, so this
                    // condition passes whenever url is non-null. The web view is then shown only
                    // for http or https URLs.
                    if (url != errorUrl && TextUtils.isEmpty(errorUrl)) {
                        if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
                            webView?.visibility = View.VISIBLE
                        }
                    }
                    LoadingDialog.dismiss()
                }
            }
        }

        webView?.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    viewBinding.webProgressBar.visibility = View.GONE
                } else {
                    if (View.GONE == viewBinding.webProgressBar.visibility && newProgress>0) {
                        viewBinding.webProgressBar.visibility = View.GONE
                    }
                    // For progress values below 100 the bar's value follows the page load.
                    viewBinding.webProgressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        })

        // Marks the entry page as root before loading, so the back button closes the activity if
        // it is pressed before any page start.
        isRootPage = true
        initData()
    }

    override fun logic() {
        if (statuBarDark){
            // statusBarDarkFont: true =黑色字体
            ImmersionBar.with(this).statusBarColor(R.color.bar_grey).statusBarDarkFont(false).fitsSystemWindows(true).init()
        }else{
            ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack ->{
                // On the root page the button closes the activity. On other pages it steps back
                // through the web history, or closes the activity if there is no history.
                if (!isRootPage) {
                    if (webView!=null && webView!!.canGoBack()){
                        webView!!.goBack()
                    }else{
                        onBackPressed()
                    }
                }else{
                    onBackPressed()
                }
            }

        }
        // Reports the click to the analytics SDK after navigation has been handled, for every
        // clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Dismisses the dialog, detaches both clients and the JS interface, disables JavaScript and
     * removes the view from its parent before destroy(). Any exception, such as a missing parent,
     * is printed so that super.onDestroy still runs.
     */
    override fun onDestroy() {
        LoadingDialog.dismiss()
        if (webView!=null){
            try {
               with(webView!!){
                    webViewClient = null
                    setWebChromeClient(null)
                    removeJavascriptInterface(getString(R.string.webview_js_javainterface))
                    settings?.javaScriptEnabled = false
                    (parent as ViewGroup).removeAllViews()
                    destroy()
                   webView = null
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // On these pages the back key is handed to the page's goBack() and consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && toUrl!!.contains("unmannedList")) {
            // The key press is consumed and the page's own goBack() decides where to go.
            webView?.evaluateJavascript("javascript:goBack()", null)
            return true
        } else {
            // Off the root page, the back key walks the web history while any exists. Otherwise
            // the default key handling applies.
            if (!isRootPage && keyCode == KeyEvent.KEYCODE_BACK && webView!=null && webView!!.canGoBack()) {
                        webView!!.goBack()
                        return true
            }
            return super.onKeyDown(keyCode, event)
        }
    }
}
