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
import com.lorvato.fsyuncai.user.ui.register.RegisterFastActivity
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
import org.robolectric.shadows.ShadowToast

/** Quick register (RegisterFastActivity, extra REGISTER_MOBILE_KEY): code + password make the account and sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class RegisterFastTest {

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

    private fun open(mobile: String?): RegisterFastActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterFastActivity::class.java)
        // A null mobile leaves the extra out altogether, which is the case the last test covers.
        mobile?.let { intent.putExtra("REGISTER_MOBILE_KEY", it) }
        return Robolectric.buildActivity(RegisterFastActivity::class.java, intent).setup().get()
    }

    /** The code the SMS-code screen has the backend send for the mobile. */
    private fun codeFor(mobile: String): String {
        // The backend records the code it sends for each mobile, so the code can be read back
        // without an SMS.
        standIn(backend.url, "membership/sendLoginCode", form = mapOf("mobile" to mobile))
        return backend.server.smsCode(mobile)
    }

    private fun submit(activity: RegisterFastActivity, code: String, password: String) {
        activity.findViewById<EditText>(R.id.mEtReqCode)!!.setText(code)
        activity.findViewById<EditText>(R.id.mEtPwd)!!.setText(password)
        // Both fields are set before the click, so the screen sees both values at submit time.
        activity.findViewById<Button>(R.id.mBtnFinish)!!.performClick()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun theCodeAndAPasswordMakeTheAccountAndSignIn() {
        val activity = open("13922223333")
        // The button follows the password field alone.
        val finish = activity.findViewById<Button>(R.id.mBtnFinish)!!
        activity.findViewById<EditText>(R.id.mEtPwd)!!.setText("abc")
        // Three characters already enable the button, so its state depends only on whether the
        // password is empty.
        assertTrue(finish.isEnabled)
        activity.findViewById<EditText>(R.id.mEtPwd)!!.setText("")
        assertFalse(finish.isEnabled)
        submit(activity, codeFor("13922223333"), "abc12345")
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The new mobile becomes the signed-in login account.
        assertEquals("13922223333", AccountManager.getUserInfo().loginAccount())
    }

    @Test
    fun aWrongCodeIsRefused() {
        val activity = open("13933334444")
        val sent = codeFor("13933334444")
        // Picks a code that can never match the one sent: "1111" if the sent code is "0000",
        // otherwise "0000".
        submit(activity, if (sent == "0000") "1111" else "0000", "abc12345")
        idleUntil { toast() == "短信验证码不正确或已失效" }
        assertEquals("短信验证码不正确或已失效", toast())
        // A refused code leaves the screen open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aMobileWithAnAccountIsNotRegisteredAgain() {
        // The seeded buyer's mobile already has an account, so registration is refused even with a
        // valid code.
        val activity = open("13800000000")
        submit(activity, codeFor("13800000000"), "abc12345")
        idleUntil { toast() == "该手机号已注册" }
        assertEquals("该手机号已注册", toast())
    }

    @Test
    fun withoutAMobileTheScreenCloses() {
        val activity = open(null)
        // The check happens during setup: the screen is already finishing and has already shown
        // its toast.
        assertTrue(activity.isFinishing)
        assertEquals("请传递正确的手机号", toast())
    }
}
