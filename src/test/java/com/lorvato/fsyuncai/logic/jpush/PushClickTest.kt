package com.lorvato.fsyuncai.logic.jpush

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.flutter.PageIntent
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.lorvato.fsyuncai.logic.LogicTestApp
import org.robolectric.Shadows.shadowOf

/**
 * A push notification's click opens the page it names. (MiPushActivity itself, the vendor-channel
 * entry, can't be started here: Umeng's UmengNotifyClickActivity fails bytecode verification under
 * Robolectric; the link it starts is the main screen's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PushClickTest {

    @Test
    fun aFirstOrderDiscountNoticeOpensItsFlutterPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // jumpType 19: the first-order discount page, with the discount id as param1.
        PushManager.getInstance().handlePushJump(activity, 19, """{"param1":"D100","param2":""}""")
        // ARouter runs its interceptors on a worker thread, then starts the page on the main thread.
        var next = shadowOf(activity).nextStartedActivity
        val deadline = System.currentTimeMillis() + 5_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(FlutterOriginalActivity::class.java.name, next.component!!.className)
        val page = next.getSerializableExtra("model") as PageIntent
        assertEquals("firstDiscountsPage", page.route)
        assertEquals("D100", (page.arguments as Map<*, *>)["discountId"])
    }

    /** The vendor channel's click (MiPushActivity) starts the app's link, which opens the main screen. */
    @Test
    fun theVendorChannelsLinkOpensTheMainScreen() {
        val link = Intent().setData(Uri.parse("openfs://com.lorvato.fsyuncai"))
        val screen = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals("com.lorvato.fsyuncai.main.ui.MainActivity", screen.name)
    }
}
