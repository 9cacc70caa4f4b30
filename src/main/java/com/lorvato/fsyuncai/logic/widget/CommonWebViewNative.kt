/*
 * A WebView subclass that hides both scrollbars and applies one fixed settings profile as it is
 * built. It forwards each scroll change to a single optional lambda, set through
 * setOnScrollChangeCallback. Teardown goes through release(), which clears that callback and
 * JavaScript before it destroys the view.
 */
package com.lorvato.fsyuncai.logic.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorvato.fsyuncai.logic.R
import kotlin.jvm.JvmOverloads

class CommonWebViewNative @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private var mOnScrollChangedCallback: OnScrollChangedCallback? = null

    init {
        setHorizontalScrollBarEnabled(false)
        setVerticalScrollBarEnabled(false)
        initWebViewSettings()
    }

    /**
     * 初始化基本配置
     */
    private fun initWebViewSettings() {
        this.requestFocus()
        val settings: WebSettings = this.settings
        // Wide viewport plus overview mode makes the page lay out at its own declared width and
        // then zoom out to fit the view.
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setBlockNetworkImage(false)
        settings.setBuiltInZoomControls(false)
        settings.setSupportZoom(false)
        // With LOAD_NO_CACHE, every load is fetched from the network instead of from the HTTP
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Fixing text zoom at 100 keeps the system font-size setting from scaling the page text.
        settings.setTextZoom(100)
        settings.setSavePassword(false)
        settings.setAllowFileAccess(false)
        // The file-URL access setters exist only from JELLY_BEAN on; older devices instead get the
        // listed named JavaScript interfaces removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
        } else {
            this.removeJavascriptInterface("searchBoxjavaBridge_")
            this.removeJavascriptInterface("accessibility")
            this.removeJavascriptInterface("accessibilityTraversal")
        }
        // Setting any WebViewClient makes clicked links load inside this view; both clients here
        // add nothing to the framework defaults.
        this.setWebViewClient(CommonWebClient())
        this.setWebChromeClient(CommonWebChromeClient())
    }


    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
        if (mOnScrollChangedCallback != null) {
            // The last two arguments are deltas, not old positions; scrolling from t=100 to t=140
            // passes 40 as the fourth argument.
            mOnScrollChangedCallback!!.onScroll(l, t, l - oldL, t - oldT)
        }
    }

    /**
     * Only one callback is held, so each call replaces the previous one.
     */
    fun setOnScrollChangeCallback(action: (l: Int, t: Int, oLx: Int, oLy: Int) -> Unit) {
        mOnScrollChangedCallback = object : OnScrollChangedCallback {
            override fun onScroll(l: Int, t: Int, oldX: Int, oldY: Int) {
                action.invoke(l, t, oldX, oldY)
            }
        }
    }

    /**
     * The steps run in order inside one try, so an exception in any step skips the rest, including
     * destroy(), and is only printed.
     */
    fun release() {
        try {
            this.removeJavascriptInterface(this.context.getString(R.string.webview_js_javainterface))
            this.settings.javaScriptEnabled = false
            mOnScrollChangedCallback = null
            (this.parent as ViewGroup).removeAllViews()
            destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The lambda from setOnScrollChangeCallback is wrapped in this interface, and its third and
     * fourth values are scroll deltas.
     */
    interface OnScrollChangedCallback {
        fun onScroll(l: Int, t: Int, oldX: Int, oldY: Int)
    }


    class CommonWebClient : WebViewClient() {

    }


    class CommonWebChromeClient : WebChromeClient() {

    }
}
