/*
 * Opens the SMS-code screen directly with a mobile in the VERIFY_CODE_MOBILE extra and checks how
 * it ends. The confirm helper taps send and waits until the class-wide backend records a code for
 * that mobile. It then types that code, or a changed one, and confirms. The tests wait on the
 * screen finishing, a toast or a dialog. Network set-up runs before each test and sign-out after
 * it, so each test starts signed out.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.ui.verifycode.LoginSmsCodeActivity
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The SMS-code screen (LoginSmsCodeActivity, extra VERIFY_CODE_MOBILE): send a 4-digit code, sign in with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class LoginSmsCodeTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Before
    fun network() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
    }

    @After
    fun signOut() = AccountHelper.logout()

    private fun open(mobile: String): LoginSmsCodeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginSmsCodeActivity::class.java).putExtra("VERIFY_CODE_MOBILE", mobile)
        return Robolectric.buildActivity(LoginSmsCodeActivity::class.java, intent).setup().get()
    }

    /** Asks for a code and types the one [typed] makes of the code sent, then confirms. */
    private fun confirm(activity: LoginSmsCodeActivity, mobile: String, typed: (String) -> String = { it }) {
        activity.findViewById<Button>(R.id.mBtnCode)!!.performClick()
        idleUntil { backend.server.smsCode(mobile) != null }
        // typed defaults to the identity, so the sent code is typed as is unless a test passes a
        // change.
        activity.findViewById<EditText>(R.id.etCode)!!.setText(typed(backend.server.smsCode(mobile)))
        activity.findViewById<Button>(R.id.mBtnConfirm)!!.performClick()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun theCodeSentSignsIn() {
        val activity = open("13800000000")
        // The tip masks the mobile: 13800000000 keeps its first three and last four digits, giving
        // 138****0000.
        assertEquals("验证码已发送至138****0000，请耐心等候", activity.findViewById<TextView>(R.id.tvTip)!!.text.toString())
        confirm(activity, "13800000000")
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("13800000000", AccountManager.getUserInfo().loginAccount())
    }

    @Test
    fun aWrongCodeIsRefusedWithTheBackendsWords() {
        val activity = open("13800000000")
        // Types 1111 when 0000 was sent and 0000 otherwise, so the typed code never matches.
        confirm(activity, "13800000000") { sent -> if (sent == "0000") "1111" else "0000" }
        idleUntil { toast() == "短信验证码不正确或已失效" }
        assertEquals("短信验证码不正确或已失效", toast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aCodeOfOtherLengthIsNotSent() {
        // No code is requested here. After a three-digit code is typed and confirm is tapped,
        // idling for 500 still leaves the screen open.
        val activity = open("13700000000")
        activity.findViewById<EditText>(R.id.etCode)!!.setText("123")
        activity.findViewById<Button>(R.id.mBtnConfirm)!!.performClick()
        idleFor(500)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aMobileWithoutAnAccountIsOfferedToRegister() {
        // This mobile has no account on the backend, so the code check ends in a dialog rather
        // than a sign-in.
        val activity = open("13911112222")
        confirm(activity, "13911112222")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun aMobileThatIsNoChinaMobileClosesTheScreen() {
        // 12345 is not an 11-digit mobile, and setup alone is enough for the screen to finish.
        assertTrue(open("12345").isFinishing)
    }
}
