/*
 * Tests the path from the check stand's pay-password dialog to the SMS code screen and on to
 * PayPwdActivity, against one backend shared by the class. openFromPayPwdDialog() confirms the
 * dialog and catches the intent it starts from the application's shadow. It then builds
 * VerifyCodeActivity and waits for the code button to turn disabled; the tests then read the code
 * the backend's server issued for MOBILE. openPayPwd() builds PayPwdActivity directly with a code
 * extra, and enter() types and confirms each password in turn, so one call with two entries makes
 * one setting. Success is checked on screen and by asking the backend.
 */
package com.lorvato.fsyuncai.user

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.signInAsSeededBuyer
import com.lorvato.fsyuncai.paysdk.weigets.PayPwdGoSettingDialog
import com.lorvato.fsyuncai.user.ui.paypwd.PayPwdActivity
import com.lorvato.fsyuncai.user.ui.verifycode.VerifyCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** The SMS code of the signed-in buyer (/user/verifyCode) and the pay password it leads to (PayPwdActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class VerifyCodeTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        /**
         * The seeded buyer's mobile: smsCode(MOBILE) reads the code the server issued to it, and
         * the tip on the code screen shows it masked.
         */
        private const val MOBILE = "13800000000"
    }

    /**
     * Runs before each test, so every screen is built for a signed-in buyer.
     */
    @Before
    fun signIn() = signInAsSeededBuyer(backend.url)

    /**
     * Null when no toast has been shown; otherwise the text of the latest one.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** As the app opens it: the check stand's "go set the pay password" dialog, confirmed. */
    private fun openFromPayPwdDialog(): VerifyCodeActivity {
        val dialog = PayPwdGoSettingDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        dialog.show()
        // Confirming starts the code screen through the application, not through the dialog's
        // host.
        dialog.viewBinding.btnConfirm.performClick()
        var intent: Intent? = null
        idleUntil { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(VerifyCodeActivity::class.java.name, intent!!.component!!.className)
        // The dialog puts 3 under VERIFY_CODE_TYPE_KEY; reading the default 0 would mean the extra
        // was missing.
        assertEquals(3, intent!!.getIntExtra("VERIFY_CODE_TYPE_KEY", 0))
        val activity = Robolectric.buildActivity(VerifyCodeActivity::class.java, intent).setup().get()
        // The tests read the sent code straight after this returns, so they rely on the disabled
        // button marking that the send has gone through.
        idleUntil { !activity.findViewById<Button>(R.id.mBtnCode)!!.isEnabled }
        return activity
    }

    /**
     * Skips the code screen: the code goes straight into the VERIFY_CODE extra, so a right or a
     * wrong code can be tried.
     */
    private fun openPayPwd(code: String): PayPwdActivity = Robolectric.buildActivity(PayPwdActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PayPwdActivity::class.java).putExtra("VERIFY_CODE", code)).setup().get()

    /**
     * Each entry is typed into the same field and confirmed; the first confirm takes the password,
     * the second its repeat.
     */
    private fun enter(activity: PayPwdActivity, vararg pwds: String) = pwds.forEach {
        activity.findViewById<EditText>(R.id.mEtPwd)!!.setText(it)
        activity.findViewById<Button>(R.id.mBtnConfirm)!!.performClick()
    }

    @Test
    fun theCodeSentToTheBuyerSetsThePayPassword() {
        val activity = openFromPayPwdDialog()
        // The tip masks the middle four digits of 13800000000: 138 + **** + 0000.
        assertEquals("验证码已发送至138****0000，请耐心等候", activity.findViewById<TextView>(R.id.tvTip)!!.text.toString())
        activity.findViewById<EditText>(R.id.etCode)!!.setText(backend.server.smsCode(MOBILE))
        activity.findViewById<Button>(R.id.mBtnNext)!!.performClick()
        // Read from the code screen's own shadow: a six-digit code starts PayPwdActivity within
        // the click, with no idling.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PayPwdActivity::class.java.name, next.component!!.className)

        val payPwd = Robolectric.buildActivity(PayPwdActivity::class.java, next).setup().get()
        enter(payPwd, "135790", "135790")
        // Finishing follows the backend's answer to the set request, so it is waited on.
        idleUntil { payPwd.isFinishing }
        assertEquals("支付密码设置成功", toast())
        // The code screen is closed as well once the password is set.
        assertTrue(activity.isFinishing)
        // Asking queryPayPwdIsSet through standIn checks that the backend stored the password, not
        // only that the screen said so.
        assertEquals("1", standIn(backend.url, "membership/queryPayPwdIsSet").getString("isSet"))
    }

    @Test
    fun theRules() {
        // A code of other length than six (or none) goes nowhere.
        val activity = openFromPayPwdDialog()
        // The empty code and the four-digit code are tried on the same screen, and no intent may
        // start for either.
        for (typed in listOf("", "1234")) {
            activity.findViewById<EditText>(R.id.etCode)!!.setText(typed)
            activity.findViewById<Button>(R.id.mBtnNext)!!.performClick()
            assertNull(shadowOf(activity).nextStartedActivity)
        }
        // Only the latest toast is read, so this is the message shown for the 1234 entry.
        assertEquals("请输入6位验证码", toast())

        // Two different entries start over, without asking the backend.
        val payPwd = openPayPwd(backend.server.smsCode(MOBILE))
        enter(payPwd, "135790", "135791")
        assertEquals("两次输入的密码不一致", toast())
        // The hint is back at the first-entry text, showing the screen has started over.
        assertEquals("请设置6位数字支付密码", payPwd.findViewById<TextView>(R.id.tvHintText)!!.text.toString())
        // Nothing observable is awaited, so the looper runs for 300 ms to let any late finish
        // happen before isFinishing is checked.
        idleFor(300)
        assertFalse(payPwd.isFinishing)

        // A wrong code: the backend's words, and back to the code screen.
        val sent = backend.server.smsCode(MOBILE)
        // Picks a six-digit code that differs from the sent one: 000000, or 111111 if 000000 was
        // sent.
        val wrong = openPayPwd(if (sent == "000000") "111111" else "000000")
        enter(wrong, "135790", "135790")
        // The wrong code is only refused by the backend on the set request, and the screen answers
        // that by finishing.
        idleUntil { wrong.isFinishing }
        assertEquals("验证码不正确或已失效", toast())
        assertTrue(wrong.isFinishing)
    }
}
