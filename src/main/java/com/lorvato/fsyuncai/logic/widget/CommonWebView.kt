/*
 * Sets up a web view from the com.tencent.smtt SDK with fixed settings and passes scroll changes
 * to a single callback. The constructor hides both scrollbars and runs initWebViewSettings, which
 * turns on JavaScript and DOM storage, turns off caching, zoom and file access, and installs the
 * web and chrome clients. onScrollChanged hands each new position, plus its change from the last
 * one, to whatever callback setOnScrollChangeCallback last stored. release tears the view down,
 * and nothing should be called on the view after it.
 */
package com.lorvato.fsyuncai.logic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import com.lorvato.fsyuncai.logic.R
import com.lorvato.fsyuncai.logic.jsBridge.BridgeWebView

@SuppressLint("SetJavaScriptEnabled")
open class CommonWebView : BridgeWebView {

    private var mOnScrollChangedCallback: OnScrollChangedCallback? = null
    /**
     * Read only once, in initWebViewSettings during construction, so assigning it later does not
     * replace the client installed there.
     */
    var customWebViewClient:WebViewClient? = null


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        //WebView不出现滚动条
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        initWebViewSettings()
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebViewSettings() {
        requestFocus()

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.blockNetworkImage = false
        settings.setAppCacheEnabled(false)
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        // With the app cache off and LOAD_NO_CACHE, each page load goes to the network instead of
        // a local cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.textZoom = 100
        settings.savePassword = false
        settings.allowFileAccess = false
        // On API 16 and above, file URLs are blocked from reading other files and other origins.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
        } else {
            //旧版本系统上移除默认注入的JS接口
            removeJavascriptInterface("searchBoxjavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
        }
        // Falls back to CommonWebClient when customWebViewClient is null, which it still is at
        // this point in construction.
        webViewClient = customWebViewClient?:CommonWebClient()
        webChromeClient = CommonWebChromeClient()
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // dx and dy are measured from the previous scroll event, e.g. moving from t=100 to t=160
        // reports y=160 and dy=60.
        mOnScrollChangedCallback?.onScroll(l, t, l - oldl, t - oldt)
    }


    // 不再使用WebView的时候调用，释放资源。
    fun release() {
        try {
            // The interface name comes from a string resource, so removal only works if it matches
            // the name the interface was added under.
            val webviewLocalJs = context.getString(R.string.webview_js_javainterface)
            removeJavascriptInterface(webviewLocalJs)
            settings.javaScriptEnabled = false
            webViewClient = null
            webChromeClient = null
            mOnScrollChangedCallback = null
            (parent as ViewGroup).removeAllViews()
            destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnScrollChangeCallback(action: (x: Int, y: Int, dx: Int, dy: Int) -> Unit) {
        // Only one callback is held, so each call replaces the previous one.
        mOnScrollChangedCallback = object : OnScrollChangedCallback {
            override fun onScroll(x: Int, y: Int, dx: Int, dy: Int) {
                action.invoke(x, y, dx, dy)
            }
        }
    }

    interface OnScrollChangedCallback {
        fun onScroll(x: Int, y: Int, dx: Int, dy: Int)
    }

    /**
     * Open and empty, so it behaves exactly like the SDK base class unless a subclass overrides
     * it.
     */
    open class CommonWebClient : WebViewClient() {

    }

    open class CommonWebChromeClient : WebChromeClient() {

    }
}
