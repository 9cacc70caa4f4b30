/*
 * Opens each web screen activity with the extras its route passes, and checks the URL its WebView
 * loaded. loadedUrl builds and resumes an activity, drains the main looper so deferred loads run,
 * collects every WebView under the decor view and returns the first loaded URL the shadows report,
 * or null. The last test replaces the activity's share manager with a recorder. It then taps the
 * share icon and the enterprise button of the share dialog, and checks that the thumbnail passed
 * on was a Bitmap.
 */
package com.lorvato.fsyuncai.bridge

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.network2.ClickThrottle
import com.lorvato.fsyuncai.bridge.webview.AccountApprovalWebViewActivity
import com.lorvato.fsyuncai.bridge.webview.NativeWebActivity
import com.lorvato.fsyuncai.bridge.webview.WebActivity
import com.lorvato.fsyuncai.bridge.webview.firstOrderActivity.FisrtOrderActivityWebViewActivity
import com.lorvato.fsyuncai.bridge.webview.gpActivity.ChouJiangWebActivity
import com.lorvato.fsyuncai.bridge.webview.specialSubject.SpecialSubjectActivity
import com.lorvato.fsyuncai.logic.widget.DialogShareFragment
import com.lorvato.fsyuncai.logic.widget.share.WxShareManger
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each web screen opens from its route's extras and loads its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BridgeTestApp::class)
class WebScreensTest {

    /**
     * Collects every WebView in depth-first order into one list passed down the recursion. A
     * screen may hold several, and loadedUrl filters them afterwards.
     */
    private fun webViews(view: View, into: MutableList<WebView> = mutableListOf()): List<WebView> {
        if (view is WebView) into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) webViews(view.getChildAt(i), into)
        return into
    }

    private fun <T : Activity> loadedUrl(cls: Class<T>, intent: Intent): String? {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // mapNotNull drops WebViews that loaded nothing, so an unused one cannot hide the page's
        // URL. The result is null only when no WebView loaded any URL.
        return webViews(activity.window.decorView).mapNotNull { shadowOf(it).lastLoadedUrl }.firstOrNull()
    }

    private val page = "https://shop.example.test/h5/page.html"

    @Test
    fun theUrlScreensLoadTheirPage() {
        // startsWith, not equals: the check allows anything a screen appends after the URL it was
        // given.
        assertTrue(loadedUrl(WebActivity::class.java, Intent().putExtra("h5_url", page))!!.startsWith(page))
        assertTrue(loadedUrl(NativeWebActivity::class.java, Intent().putExtra("h5_url", page))!!.startsWith(page))
        assertTrue(loadedUrl(ChouJiangWebActivity::class.java, Intent().putExtra("h5_url", page))!!.startsWith(page))
    }

    @Test
    fun theActivityScreensLoadTheirTemplates() {
        // These screens build their URL from h5_params. The subject screen must carry parameter 7
        // as subId=7, while the other two are only checked to load some URL.
        assertTrue(loadedUrl(SpecialSubjectActivity::class.java, Intent().putExtra("h5_params", "7"))!!.contains("subId=7"))
        assertNotNull(loadedUrl(FisrtOrderActivityWebViewActivity::class.java, Intent().putExtra("h5_params", "9")))
        assertNotNull(loadedUrl(AccountApprovalWebViewActivity::class.java, Intent().putExtra("h5_params", "b1")))
    }

    @Test
    fun theSubjectSharesToWeComWithAnImageWhenThePageSentNone() {
        val activity = Robolectric.buildActivity(SpecialSubjectActivity::class.java, Intent().putExtra("h5_params", "7")).setup().get()
        // Records whichever overload the share manager receives: a String thumbnail URL or a
        // Bitmap.
        var thumb: Any? = null
        activity.mWxShareManger = object : WxShareManger() {
            override fun sendWwMediaLink(title: String?, webpageUrl: String?, description: String?, thumbUrl: String?) { thumb = thumbUrl }
            override fun sendWwMediaLink(title: String?, webpageUrl: String?, description: String?, bitmap: Bitmap?) { thumb = bitmap }
        }
        // Setting the throttle's last click time to zero makes the next tap count, whatever
        // earlier tests clicked.
        ClickThrottle.lastClickTime = 0
        activity.findViewById<View>(R.id.iv_right)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the tap opened no share dialog or more than one.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogShareFragment>().single()
        dialog.viewBinding.btnWXEnterprise.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The page sent no thumbnail, so the screen must pass a Bitmap rather than a URL.
        assertTrue(thumb is Bitmap)
    }
}
