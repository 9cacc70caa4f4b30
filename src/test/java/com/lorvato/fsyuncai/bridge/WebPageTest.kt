/*
 * Opens XfsWebViewActivity with a page URL and a title in its extras and finds its WebView by
 * walking the decor view tree. It checks the URL the shadow recorded as loaded. It then calls the
 * object registered as the "android" JavaScript interface directly, as the page's script would,
 * and checks that the activity started FileDisplayActivity with the same path.
 */
package com.lorvato.fsyuncai.bridge

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lorvato.fsyuncai.attachmentfile.ui.FileDisplayActivity
import com.lorvato.fsyuncai.bridge.webview.JsInterface
import com.lorvato.fsyuncai.bridge.webview.XfsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web page opens in the app's web screen, and a call from the page reaches the native handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class WebPageTest {

    /**
     * Searches depth first and returns the first WebView found, or null when the tree holds none.
     * The loop stops as soon as one child subtree yields a match.
     */
    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findWebView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    @Test
    fun aPageLoadsAndItsFilePreviewCallOpensTheFileScreen() {
        val intent = Intent()
            .putExtra("h5_url", "https://shop.example.test/h5/notice.html")
            .putExtra("h5_title", "公告")
        val activity = Robolectric.buildActivity(XfsWebViewActivity::class.java, intent).setup().get()

        val webView = findWebView(activity.window.decorView)
        assertNotNull(webView)
        assertEquals("https://shop.example.test/h5/notice.html", shadowOf(webView).lastLoadedUrl)

        // The page calls window.android.filePreview(path) for a document.
        val bridge = shadowOf(webView).getJavascriptInterface("android") as JsInterface
        // Calls the handler directly, the same call the page's script makes through
        // window.android.
        bridge.filePreview("https://shop.example.test/files/contract.pdf")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FileDisplayActivity::class.java.name, next.component?.className)
        // The path travels as a serializable extra under "path", so getSerializableExtra reads
        // back the same String.
        assertEquals("https://shop.example.test/files/contract.pdf", next.getSerializableExtra("path"))
    }
}
