/*
 * Checks two pieces the web screen uses, without opening a screen. WebViewUtil.isNetworkUrl must
 * accept http and https links and reject tel and weixin ones. NoNetworkView must start hidden,
 * show for TYPE.ERROR, report the shown type to its empty-click callback when tvRetry is tapped,
 * and hide again for TYPE.NO_ERROR.
 */
package com.lorvato.fsyuncai.bridge

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lorvato.fsyuncai.bridge.util.WebViewUtil
import com.lorvato.fsyuncai.bridge.webview.NoNetworkView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the web screen rests on: which links it loads itself, and its no-network view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class WebViewPartsTest {

    @Test
    fun onlyHttpLinksAreLoadedInThePage() {
        assertTrue(WebViewUtil.isNetworkUrl("https://shop.example.test/a.html"))
        assertTrue(WebViewUtil.isNetworkUrl("http://shop.example.test/a.html"))
        assertFalse(WebViewUtil.isNetworkUrl("tel:4000000000"))
        assertFalse(WebViewUtil.isNetworkUrl("weixin://pay"))
    }

    @Test
    fun theNoNetworkViewShowsOnlyForANetworkErrorAndRetries() {
        val view = NoNetworkView(RuntimeEnvironment.getApplication())
        assertEquals(View.GONE, view.visibility)
        var retried: NoNetworkView.TYPE? = null
        // The callback receives the type the view is showing, so the retry tap below must deliver
        // ERROR, not null.
        view.setOnClickEmpty { retried = it }

        view.setView(NoNetworkView.TYPE.ERROR)
        assertEquals(View.VISIBLE, view.visibility)
        view.findViewById<View>(com.lorvato.fsyuncai.bridge.R.id.tvRetry)!!.performClick()
        assertEquals(NoNetworkView.TYPE.ERROR, retried)

        view.setView(NoNetworkView.TYPE.NO_ERROR)
        assertEquals(View.GONE, view.visibility)
    }
}
