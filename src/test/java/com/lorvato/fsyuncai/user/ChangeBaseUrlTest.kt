/*
 * Routes to the base-URL screen through ARouter and polls until Robolectric records the started
 * activity. It then builds that activity from the recorded intent, ticks one environment option
 * and taps the change button. The chosen URL is read back from two places: SPUtils under the key
 * "url" and the fsyuncai.baseUrl system property. The @After step puts that property back as it
 * was.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.user.ui.login.ChangeBaseurlActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Change base URL ("/user/baseurl/change"): the chosen environment is stored and used for requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class ChangeBaseUrlTest {

    /**
     * JUnit creates a new instance for each test, so this is read before the test body runs; null
     * means the property was absent.
     */
    private val before: String? = System.getProperty("fsyuncai.baseUrl")

    @After
    fun restoreBaseUrl() {
        // System.setProperty rejects a null value, so a property that was absent is cleared
        // instead of set.
        if (before == null) System.clearProperty("fsyuncai.baseUrl") else System.setProperty("fsyuncai.baseUrl", before)
    }

    @Test
    fun theChosenEnvironmentBecomesTheBaseUrl() {
        // The route is started from this test's application (ARouter keeps the context it was first set up with).
        ARouter.getInstance().build("/user/baseurl/change").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs what is queued on the main looper, then takes the next started activity.
        // The loop gives up after 10_000 ms, which is at most about 500 passes of 20 ms sleep plus
        // idling. If it times out, intent stays null and the !! below throws.
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals(ChangeBaseurlActivity::class.java.name, intent!!.component!!.className)

        val activity = Robolectric.buildActivity(ChangeBaseurlActivity::class.java, intent).setup().get()
        activity.viewBinding.tRadio.isChecked = true
        activity.viewBinding.changeUrlButton.performClick()

        assertEquals("https://t.shop.example/", SPUtils.getObjectForKey("url", ""))
        assertEquals("https://t.shop.example/", System.getProperty("fsyuncai.baseUrl"))
    }
}
