package com.lorvato.fsyuncai.user

import android.os.Looper
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.databinding.ActivityLoginSmsBinding
import com.lorvato.fsyuncai.user.ui.login.sms.LoginSmsActivity
import kotlinx.coroutines.runBlocking
import app.network2.AccountHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.VerifyCodeRepository

/** SMS login: the code the backend sent, typed on the SMS login screen, signs the mobile in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class SmsLoginTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
        private val server get() = backend.server
    }

    /** The session does not outlive the test (AccountManager's user is shared by the tests of one run). */
    @After
    fun signOut() {
        AccountHelper.logout()
    }

    @Test
    fun theSmsCodeSignsTheMobileIn() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        val mobile = "13912345678"
        // The code is asked for as the screen does after the slider check.
        runBlocking { VerifyCodeRepository().getLoginVerifyCode(mobile) }
        val code = server.smsCode(mobile)
        assertNotNull(code)

        val activity = Robolectric.buildActivity(LoginSmsActivity::class.java).setup().get()
        val binding: ActivityLoginSmsBinding = activity.viewBinding
        binding.mEtMob.setText(mobile)
        binding.mEtCode.setText(code)
        binding.cbPolicy.isChecked = true
        binding.btnLogin.performClick()

        val deadline = System.currentTimeMillis() + 10_000
        while (AccountManager.userInfo.mobile() != mobile && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(mobile, AccountManager.userInfo.mobile())
    }
}
