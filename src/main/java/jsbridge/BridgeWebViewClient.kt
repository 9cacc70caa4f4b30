package jsbridge

import com.lorvato.fsyuncai.logic.jsBridge.BridgeWebView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The web view client of a bridge page: once a page has loaded, it installs the page side of the
 * bridge (window.WebViewJavascriptBridge) in it.
 */
open class BridgeWebViewClient(private val webView: BridgeWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.injectBridge()
    }
}
