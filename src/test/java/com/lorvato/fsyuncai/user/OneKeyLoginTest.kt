/*
 * Starts the login flow the way a page needing a login would. It then checks that the first
 * activity started is the SMS login screen, opened with isWeChatLogin false, and that the one-key
 * helper is not left mid-login.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import app.common.callback.AppNavigator
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.jpush.OneKeyLoginHelper
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.user.ui.login.sms.LoginSmsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * One-key login, as a page that needs a login starts it (AppNavigator.LoginNavigator.openAppWithPush): the
 * JVerification stand-in reaches no carrier (one-key is not available), so the app goes on to the SMS login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class OneKeyLoginTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @Test
    fun withoutOneKeyTheSmsLoginOpens() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        AppNavigator.LoginNavigator.openAppWithPush()

        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the elvis keeps the first one
        // found instead of overwriting it with null on a later poll.
        waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(LoginSmsActivity::class.java.name, intent!!.component!!.className)
        // The default given here is true, so this passes only if the extra is present and set to
        // false.
        assertFalse(intent!!.getBooleanExtra("isWeChatLogin", true))
        // After falling back, the one-key helper must not still be marked as logging in.
        assertFalse(OneKeyLoginHelper.companion.getInstance().isLoggingIn)
    }
}
