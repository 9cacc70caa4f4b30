/*
 * Signs in before each test, then runs the app's scan path. CameraActivity receives a code through
 * its RemoteView and must start PcLoginActivity with the code's uuid, then finish itself. The PC
 * login screen is built from that intent and its confirm or cancel control is clicked. The outcome
 * is read from the latest toast and from whether the screen finishes.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.lorvato.fsyuncai.camera.ui.qrcode.CameraActivity
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.user.ui.login.PcLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A PC's login QR code, scanned by the signed-in buyer: the PC login screen (/user/pcLogin) confirms or cancels it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PcLoginTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun signIn() = signInAsSeededBuyer(backend.url)

    /**
     * Null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Depth-first search of the view tree that returns the first RemoteView found, or null if
     * there is none.
     */
    private fun remoteView(view: View): RemoteView? = view as? RemoteView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { remoteView(g.getChildAt(it)) } }

    /** As the app opens it: the scanner reads a PC's login code. */
    private fun scan(code: String): PcLoginActivity {
        val scanner = Robolectric.buildActivity(CameraActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        // Runs the work already posted on the main looper before a scan is delivered.
        shadowOf(Looper.getMainLooper()).idle()
        // onScanned is called as if the camera had read the code; the !! fails the test here if no
        // RemoteView exists.
        remoteView(scanner.window.decorView)!!.onScanned(HmsScan(code, HmsScan.ALL_SCAN_TYPE))
        var intent: Intent? = null
        // The elvis keeps the first started intent, because nextStartedActivity consumes each one.
        idleUntil { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(PcLoginActivity::class.java.name, intent!!.component!!.className)
        assertTrue(scanner.isFinishing)
        return Robolectric.buildActivity(PcLoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun aScannedPcLoginIsConfirmed() {
        val activity = scan("{\"isPcLogin\":true,\"uuid\":\"a1b2\"}")
        assertEquals("a1b2", activity.intent.getStringExtra("uuid"))
        activity.findViewById<Button>(R.id.btn_login)!!.performClick()
        // Confirming finishes the screen, and only then is the success toast checked.
        idleUntil { activity.isFinishing }
        assertEquals("登录成功", toast())
    }

    @Test
    fun cancelLeavesAndACodeWithoutUuidIsRefused() {
        val cancelled = scan("{\"isPcLogin\":true,\"uuid\":\"c3d4\"}")
        cancelled.findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        assertTrue(cancelled.isFinishing)

        // A code with an empty uuid still opens the screen, but the confirm click is refused with
        // a toast and the screen stays open.
        val empty = scan("{\"isPcLogin\":true,\"uuid\":\"\"}")
        empty.findViewById<Button>(R.id.btn_login)!!.performClick()
        idleUntil { toast() == "缺少参数 uuid" }
        assertEquals("缺少参数 uuid", toast())
        assertFalse(empty.isFinishing)
    }
}
