package com.lorvato.fsyuncai.user

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.ui.login.LoginActivity
import com.lorvato.fsyuncai.user.ui.login.LoginFragment
import app.network2.AccountHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lorvato.fsyuncai.logic.waitFor

/** Account login: "/user/login" opens the login screen, and the seeded account and password sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class PasswordLoginTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    /** The session does not outlive the test (AccountManager's user is shared by the tests of one run). */
    @After
    fun signOut() {
        AccountHelper.logout()
    }

    @Test
    fun theAccountAndPasswordSignIn() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        // The route is started from this test's application (ARouter keeps the context it was first set up with).
        ARouter.getInstance().build("/user/login").navigation(RuntimeEnvironment.getApplication())
        // ARouter starts the screen from its own thread.
        var intent: Intent? = null
        waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(LoginActivity::class.java.name, intent!!.component!!.className)

        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(LoginFragment::class.java.simpleName) as LoginFragment
        fragment.viewBinding.etName.setText("13800000000")
        fragment.viewBinding.etPwd.setText("abc12345")
        // What the screen does once the slider check has passed.
        fragment.submitLogin()

        waitFor { AccountManager.userInfo.mobile() == "13800000000" }
        assertEquals("13800000000", AccountManager.userInfo.mobile())
    }
}
