/*
 * Hosts a web page inside the activity, loading either an HTML string from the intent or a URL
 * that is given directly or built from a coupon id plus the signed-in account's details. init
 * reads the intent extras and builds the view tree, and logic wires the page clients and starts
 * the load; logic uses the views init creates, so init must run first. base listens for a login
 * event that rebuilds the URL and reloads it. File chooser requests from the page park their
 * callback in a field until the image picker answers through onActivityResult or cancelCallback.
 */
package com.lorvato.fsyuncai.bridge.webview

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import bus.EventBus2
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.ext.toUrlParams
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.lorvato.fsyuncai.bridge.R
import com.lorvato.fsyuncai.bridge.util.OnRefreshWebViewListener
import com.lorvato.fsyuncai.bridge.util.WebViewUtil
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import app.ext.isLoggedIn
import network.NetworkMonitor
import app.agreement.ClipboardUtils

class XfsWebViewAcitity : BaseActivity() {

    private var mWebView: X5WebView? = null

    private var nonetwork: NoNetworkView? = null
    /**
     * Pending callback from the single-Uri openFileChooser forms; it is cleared after it is
     * answered so it is never invoked twice.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser. onActivityResult answers this one in preference to
     * uploadMessage when both are set.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Coupon id from the intent. When it is non-null, questUrl is replaced by the built coupon URL
     * and the https prefixing in init is skipped.
     */
    private var h5params: String? = null
    private var questUrl: String? = null
    private var html: String? = null
    private var title: String? = null
    private var rxPermissions: RxPermissions? = null


    /**
     * Defaults to true when the extra is absent, and decides in logic whether pull-down reloads
     * the page.
     */
    private var isRefresh: Boolean = true

    private var ivBack: ImageView? = null
    private var tvTitle: TextView? = null

    private var jsInterface: JsInterface?=null

    /**
     * The subscription is bound to the lifecycle, so it stops when the activity does. On the login
     * string it rebuilds the coupon URL, if any, with the new account fields before reloading.
     */
    override fun base() {
        // Reload the page with the new account data once a login succeeds
        EventBus2.getInstance().toObservable(String::class.java)
            .compose(bindToLifecycle())
            .subscribe {
                if ("USER_LOGIN_SUCCESS" == it) {
                    if (h5params != null) {
                        initCoupon()
                    }
                    // Set before loadUrl so doUpdateVisitedHistory for this load wipes the older
                    // entries. The reloaded page then has no history behind it, and back closes
                    // the activity.
                    isClearHistory = true
                    mWebView!!.loadUrl(questUrl)
                }
            }
        super.base()
    }

    override fun resLayout(): Int {
        return R.layout.activity_xfs_webview
    }

    override fun init() {
        h5params = intent.getStringExtra("h5_params")
        title = intent.getStringExtra("h5_title");
        questUrl = intent.getStringExtra("h5_url")
        html = this.intent.getStringExtra("html")
        isRefresh = this.intent.getBooleanExtra("isRefresh", true)
        ivBack = findViewById(R.id.ivBack)
        tvTitle = findViewById(R.id.tvTitle)
        // Runs before the web view exists and overwrites any h5_url that was passed.
        if (h5params != null) {
            initCoupon()
        }
        pullToRefresh = findViewById(R.id.pullToRefresh)
        nonetwork = findViewById(R.id.nonetwork)
        // The view is created in code and added to the pull-to-refresh container; -1 is
        // MATCH_PARENT, so it fills the container both ways.
        mWebView = X5WebView(this, null)
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(-1, -1)
        mWebView!!.layoutParams = params
        pullToRefresh!!.addView(mWebView)
        jsInterface=JsInterface(this)
        // Exposes JsInterface to page scripts under the name held in a string resource.
        mWebView!!.addJavascriptInterface(jsInterface,getString(R.string.webview_js_javainterface))
        rxPermissions = RxPermissions(this)
        setMarquee()
        if (!TextUtils.isEmpty(title)) {
            tvTitle?.text = title
        }
        if (h5params.isNullOrEmpty()) {
            if (!questUrl.isNullOrEmpty() && !ClipboardUtils.isHttpUrl(questUrl)) {
                questUrl = "https://$questUrl"
            }
        }
    }

    /**
     * Builds the query string for the coupon page and stores the result in questUrl. A signed-in
     * user sends customerId only when canOrderForAll is true, otherwise an empty value. A
     * signed-out user sends the literal text "null" for both ids and accountType "20".
     */
    private fun initCoupon() {
        val map: MutableMap<String, String> = mutableMapOf()
        if (isLoggedIn()) {

            if (AccountManager.getUserInfo().canOrderForAll()) {
                map["customerId"] = AccountManager.getUserInfo().customerId()
            } else {
                map["customerId"] = ""
            }
            map["memberId"] = AccountManager.getUserInfo().memberId().toString()
            map["accountType"] = AccountManager.getUserInfo().accountType()
        } else {
            map["customerId"] = "null"
            map["memberId"] = "null"
            map["accountType"] = "20"
        }
        map["couponId"] = h5params ?: ""
        map["phoneType"] = "android"


        questUrl = "https://www.shop.example/h5/orderlist/custcoupon.html?" + map.toUrlParams()
    }

    override fun logic() {
        nonetwork?.setOnClickEmpty {
            mWebView?.reload()
        }
        ivBack!!.setOnClickListener {
            // The back icon steps back through page history first and finishes the activity only
            // when there is nothing to go back to.
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
            } else {
                finish()
            }
        }
        // With refresh off, pull-down is disabled and no refresh listener is set.
        if (isRefresh) {
            mWebView!!.setCanPullDown(true)
            pullToRefresh!!.setOnRefreshListener(object : OnRefreshWebViewListener {
                override fun onRefresh() {
                    mWebView?.reload()
                }
            })
        } else {
            mWebView!!.setCanPullDown(false)
        }
        mWebView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, i: Int) {
                super.onProgressChanged(view, i)
            }

            // All the chooser entry points only store their callback and call openPicture. The
            // answer arrives later through onActivityResult or cancelCallback.
            fun openFileChooser(callBack: ValueCallback<Uri>?) {
                uploadMessage = callBack
                openPicture()
            }

            fun openFileChooser(callBack: ValueCallback<Uri>?, title: String?) {
                uploadMessage = callBack!!
                openPicture()
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>, acceptType: String, capture: String,
            ) {
                uploadMessage = valueCallback
                openPicture()
            }

            // Returning true tells the web view that this callback will be invoked, so every path
            // after openPicture must answer it.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                uploadMessageAboveL = filePathCallback
                openPicture()
                return true
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }

            override fun onReceivedIcon(webView: WebView, bitmap: Bitmap) {
                super.onReceivedIcon(webView, bitmap)
            }
        })
        mWebView!!.setWebViewClient(object : WebViewClient() {
            private var startUrl: String? = null
            var errorUrl: String? = null
            // Clears history once, on the first history update after isClearHistory is set, and
            // then resets the flag.
            override fun doUpdateVisitedHistory(
                view: WebView?,
                s: String?,
                b: Boolean,
            ) {
                super.doUpdateVisitedHistory(view, s, b)
                if (isClearHistory) {
                    mWebView!!.clearHistory()
                    isClearHistory = false
                }
            }

            // Resetting errorUrl at each start keeps an earlier failure from blocking the page
            // from being shown again in onPageFinished. The loading dialog opened here is
            // dismissed in onPageFinished.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                startUrl = url
                errorUrl = null
                super.onPageStarted(view, url, favicon)

                LoadingDialog.show(mContext,"")

            }

            // Checks run in order. A bare "tel:" only shows a toast. "tel:123" splits into "" and
            // "123" and dials "123". Non-network schemes are swallowed. For network URLs, a null
            // hitTestResult leads to the URL being loaded in this same view and reported as
            // handled; otherwise the default handling applies.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if("tel:" == url){
                    Toast.makeText(mActivity,"等待网页加载完毕再试", Toast.LENGTH_SHORT).show()
                    return true
                }
                if (url!!.startsWith("tel:")) {
                    phoneNumber = url.split("tel:").toTypedArray()[1]
                    if (null != phoneNumber && "" !== phoneNumber) {
                        callPhone(phoneNumber!!)
                    } else {
                        Toast.makeText(mActivity,"等待网页加载完毕再试", Toast.LENGTH_SHORT).show()
                    }

                    return true
                }
                if (!WebViewUtil.isNetworkUrl(url)) {
                    return true
                }

                var result: WebView.HitTestResult? = null
                var isRedirect = false
                result = view?.hitTestResult

                if (!TextUtils.isEmpty(url) && null == result) {
                    isRedirect = true
                    view?.loadUrl(url)
                }

                return if (isRedirect) {
                    isRedirect
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            // Records the failing URL so onPageFinished leaves the error view in place for it. The
            // page container is hidden in both branches. The no-network view shows the ERROR state
            // only when the device is offline; when it is online, it shows NO_ERROR plus a toast.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                errorUrl = failingUrl
                if (!NetworkMonitor.isConnected(mContext)) {
                    nonetwork?.setView(NoNetworkView.TYPE.ERROR)
                    pullToRefresh?.visibility = View.INVISIBLE
                } else {
                    nonetwork?.setView(NoNetworkView.TYPE.NO_ERROR)
                    pullToRefresh?.visibility = View.INVISIBLE
                    ToastUtil.showToast("链接地址错误")
                }
            }

            override fun onReceivedError(view:WebView?,request:WebResourceRequest?,error:WebResourceError?) {
                super.onReceivedError(view, request, error)

            }

            // The page's own title is used only when the intent supplied none. The container is
            // shown again only for a finished URL other than the failed one, while online, when
            // the container is hidden and the URL starts with "http".
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val webTitle = view.getTitle()
                if (TextUtils.isEmpty(title) && tvTitle != null) {
                    tvTitle!!.text = webTitle
                }
                LoadingDialog.dismiss()
                // Ends any pull-down refresh in progress, whether or not the load succeeded.
                pullToRefresh!!.refreshFinish(0)
                if (url != errorUrl) {
                    if (NetworkMonitor.isConnected(mContext)) {
                        if (pullToRefresh?.getVisibility() == View.INVISIBLE && url.startsWith("http")) {
                            nonetwork?.setView(NoNetworkView.TYPE.NO_ERROR)
                            pullToRefresh?.visibility = View.VISIBLE
                        }
                    }
                }

            }


        })
        // Long presses on the page are consumed
        mWebView!!.setOnLongClickListener { true }

        // Handles back on key-down only, so the key-up of the same press is passed on with false.
        mWebView!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (KeyEvent.KEYCODE_BACK == keyCode) {
                        if (mWebView!!.canGoBack()) {
                            mWebView!!.goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })
        mWebView?.requestFocus()
        // Inline HTML takes precedence over questUrl; with a null base URL, relative links in it
        // have no base.
        if (null != html) {
            mWebView!!.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } else {
            mWebView!!.loadUrl(questUrl)
        }
    }

    fun initWebViewSettings(wSet: WebSettings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wSet.mixedContentMode = 0
        }
        wSet.builtInZoomControls = false
        wSet.setSupportZoom(false)
        wSet.textZoom = 100
        wSet.defaultFontSize = 12
        wSet.cacheMode = WebSettings.LOAD_NO_CACHE
        wSet.setAllowFileAccess(true)
        wSet.setAllowFileAccessFromFileURLs(false)
        wSet.setAllowUniversalAccessFromFileURLs(false)
        wSet.javaScriptEnabled = true
        wSet.defaultTextEncodingName = "utf-8"
        wSet.setAppCacheEnabled(false)
        wSet.domStorageEnabled = true
        wSet.databaseEnabled = true
    }

    private var pullToRefresh: PullToRefreshView? = null
    private var phoneNumber: String? = null
    fun setMarquee() {
        tvTitle!!.setFocusable(true)
        tvTitle!!.setSelected(true)
    }

    private var isClearHistory: Boolean = false
    /**
     * When the subscriber receives true, it opens a chooser for openable image content with
     * request code 1, and onActivityResult picks up the result. When it receives false,
     * cancelCallback answers the page's pending chooser with null.
     */
    private fun openPicture() {

        rxPermissions!!.d(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
                    pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    pickIntent.type = "image/*"
                    startActivityForResult(Intent.createChooser(pickIntent, null), 1)
                } else {
                    cancelCallback()
                }
            }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. Nothing
     * happens when the subscriber receives false.
     */
    private fun callPhone(number: String) {
        rxPermissions!!.d(Manifest.permission.CALL_PHONE).subscribe { granted ->
            if (granted) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only an explicit cancel answers the pending callbacks with null; other non-OK results or
        // a missing intent return without touching them.
        if (null == intent || resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                cancelCallback()
            }
            return
        }
        // A result with no callback waiting still runs cancelCallback, which then has nothing to
        // clear.
        if (null == uploadMessageAboveL && null == uploadMessage) {
            cancelCallback()
            return
        }
        // Hand the picked file back to whichever chooser callback is waiting
        val result = intent.data

        if (null != uploadMessageAboveL) {
            // The array form wraps the single picked Uri; only one image is returned per pick.
            val datas= arrayOf<Uri>(result!!)
            uploadMessageAboveL!!.onReceiveValue(datas)
            uploadMessageAboveL = null
        } else if (null != uploadMessage) {
            uploadMessage!!.onReceiveValue(result)
            uploadMessage = null
        }
    }

    /**
     * Answering with null and clearing the field lets the page open a file chooser again later.
     */
    fun cancelCallback() {
        if (null != uploadMessageAboveL) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        if (null != uploadMessage) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
    }

    /**
     * Mirrors the web view's key listener at activity level, so back walks page history before the
     * default back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity's resume and pause to the web view so that page timers and media
        // follow the activity state.
        if (mWebView != null) mWebView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mWebView != null) mWebView?.onPause()
    }

    /**
     * The clients are detached first so the blank-page load and history clearing below do not call
     * back into this activity. The view is then removed from its container, destroyed and set to
     * null before super.onDestroy runs.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView!!.setWebViewClient(null)
            mWebView!!.setWebChromeClient(null)
            mWebView!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView!!.clearHistory()
            isClearHistory = true
            if (pullToRefresh != null) {
                pullToRefresh!!.removeView(mWebView)
            }
            mWebView!!.destroy()
            mWebView = null
        }
        super.onDestroy()
    }
}
