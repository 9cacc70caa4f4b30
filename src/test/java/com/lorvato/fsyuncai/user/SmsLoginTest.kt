/*
 * Each test routes to the SMS login screen, types a mobile and taps the send-code button. It then
 * plays the check page's script by calling nvcValFn on the JavaScript interface the screen
 * registered as "android". With a token, the backend sends a code and the button counts down; a
 * wrong code is refused by toast and the sent one signs the mobile in. An empty token is refused
 * and no code is sent.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.user.ui.login.sms.LoginSmsActivity
import app.network2.AccountHelper
import jsbridge.TraceJsInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * SMS login ("/user/login/sms"): 获取验证码 loads the check page, whose callback with its token
 * passes the risk check, the backend sends a code, and 登录 with that code signs the mobile in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SmsLoginTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        /**
         * A getter over the rule, read again on each use.
         */
        private val server get() = backend.server
    }

    /** The session does not outlive the test (AccountManager's user is shared by the tests of one run). */
    @After
    fun signOut() {
        AccountHelper.logout()
    }

    /** Opens the SMS login screen by its route, types the mobile and taps 获取验证码. */
    private fun askForCode(mobile: String): LoginSmsActivity {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        ARouter.getInstance().build("/user/login/sms").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // nextStartedActivity removes what it returns, so the elvis keeps the first intent across
        // polls.
        waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        val activity = Robolectric.buildActivity(LoginSmsActivity::class.java, intent).setup().get()
        activity.viewBinding.mEtMob.setText(mobile)
        activity.viewBinding.btnGetSms.performClick()
        return activity
    }

    /** What the check page's script does when it is done: window.android.nvcValFn(token). */
    private fun pageCallsBack(activity: LoginSmsActivity, token: String) {
        // The object the web view registered as "android" is cast to TraceJsInterface; the cast
        // fails the test if another type was registered.
        val page = shadowOf(activity.viewBinding.webView.view as WebView).getJavascriptInterface("android")
        (page as TraceJsInterface).nvcValFn(token)
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun theCheckedMobileGetsACodeThatSignsItIn() {
        val mobile = "13800000000"
        val activity = askForCode(mobile)
        val binding = activity.viewBinding
        pageCallsBack(activity, "nvc-token")

        // Both conditions must hold: the backend has recorded a code, and the button has been
        // disabled for its countdown.
        waitFor { server.smsCode(mobile) != null && !binding.btnGetSms.isEnabled }
        val code = server.smsCode(mobile)!!
        assertFalse(binding.btnGetSms.isEnabled)
        assertTrue(binding.btnGetSms.text.toString().startsWith("重新发送"))

        binding.cbPolicy.isChecked = true
        // Picks a code certain to differ from the one sent, so the first login attempt must fail.
        binding.mEtCode.setText(if (code == "000000") "111111" else "000000")
        binding.btnLogin.performClick()
        waitFor { toast() == "短信验证码不正确或已失效" }
        assertEquals("短信验证码不正确或已失效", toast())

        // The same screen and mobile are reused; only the code changes for the second attempt.
        binding.mEtCode.setText(code)
        binding.btnLogin.performClick()
        waitFor { AccountManager.userInfo.mobile() == mobile }
        assertEquals(mobile, AccountManager.userInfo.mobile())
    }

    @Test
    fun anEmptyTokenIsRefusedAndNoCodeIsSent() {
        val activity = askForCode("13912345678")
        pageCallsBack(activity, "")

        waitFor { toast() == "您的账号存在异常，请联系在线客服！" }
        assertEquals("您的账号存在异常，请联系在线客服！", toast())
        // No code was recorded for this mobile, and the button stays enabled for another try.
        assertNull(server.smsCode("13912345678"))
        assertTrue(activity.viewBinding.btnGetSms.isEnabled)
    }
}
