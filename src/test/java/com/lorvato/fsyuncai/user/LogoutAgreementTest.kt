/*
 * One Robolectric test opens LogoutWebActivity with no extras and checks, through the shadow
 * WebView, which page it loaded and what title it shows.
 */
package com.lorvato.fsyuncai.user

import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.user.ui.account.setting.LogoutWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Closing the account: the screen shows the account-closing agreement page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class LogoutAgreementTest {

    @Test
    fun theAgreementPageIsLoaded() {
        val activity = Robolectric.buildActivity(LogoutWebActivity::class.java).setup().get()
        // lastLoadedUrl is the URL last passed to loadUrl; it must equal the activity's own
        // logoutUrl and end with the agreement page path.
        val loaded = shadowOf(activity.viewBinding.webView).lastLoadedUrl
        assertEquals(activity.logoutUrl, loaded)
        assertTrue(loaded!!.endsWith("h5/orderlist/account/cancel_agree.html"))
        assertTrue(activity.viewBinding.titleBar.tvTitle.text.toString().contains("账号注销协议"))
    }
}
