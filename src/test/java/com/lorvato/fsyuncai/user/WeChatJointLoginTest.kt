package com.lorvato.fsyuncai.user

import android.content.Intent
import bus.EventBus2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.user.data.WxUserINfoBean
import com.lorvato.fsyuncai.user.ui.login.LoginActivity
import com.lorvato.fsyuncai.user.ui.login.LoginIntent
import com.lorvato.fsyuncai.user.ui.login.joint.LoginJointActivity
import com.lorvato.fsyuncai.user.ui.login.joint.LoginJointFragment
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

/**
 * Joint login: a WeChat account that is bound to no account opens LoginJointActivity from the login screen;
 * there the mobile and its SMS code bind it, and the WeChat login then signs that account in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class WeChatJointLoginTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @After
    fun signOut() {
        AccountHelper.logout()
    }

    @Test
    fun anUnboundWeChatIsBoundToTheMobileAndSignsIn() {
        val joint = openJointScreen(backend.url, "wx-open-1")
        val mobile = "13911112222"
        joint.viewBinding.etPhone.setText(mobile)
        joint.viewBinding.cbPolicyJoint.isChecked = true
        // What the screen sends once the slider check of the code button has passed.
        joint.mViewModel.sendUiIntent(LoginIntent.GetVerifyCode(mobile, false))
        waitFor { backend.server.smsCode(mobile) != null }
        joint.viewBinding.etCode.setText(backend.server.smsCode(mobile))
        joint.viewBinding.mBtnNext.performClick()

        waitFor { AccountManager.userInfo.mobile() == mobile }
        assertEquals(mobile, AccountManager.userInfo.mobile())
    }
}

/**
 * Opens "/user/login" and hands it the WeChat user info (as the app's WeChat callback does); the stand-in
 * knows no account for the openid, so the login screen opens LoginJointActivity. Returns its fragment.
 */
fun openJointScreen(url: String, openid: String): LoginJointFragment {
    SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
    FsyuncaiApp.getInstance().initNetwork()
    val app = RuntimeEnvironment.getApplication()
    ARouter.getInstance().build("/user/login").navigation(app)
    Robolectric.buildActivity(LoginActivity::class.java, nextStarted(LoginActivity::class.java)).setup()
    EventBus2.getInstance().post(WxUserINfoBean().apply { this.openid = openid; nickname = "微信用户"; unionid = "u-$openid" })
    val intent = nextStarted(LoginJointActivity::class.java)
    assertEquals(LoginJointActivity::class.java.name, intent!!.component!!.className)
    val activity = Robolectric.buildActivity(LoginJointActivity::class.java, intent).setup().get()
    return activity.supportFragmentManager.findFragmentByTag(LoginJointFragment::class.java.simpleName) as LoginJointFragment
}

/** The next started screen of that class (screens an earlier login opened are passed over). */
fun nextStarted(screen: Class<*>): Intent? {
    var intent: Intent? = null
    waitFor {
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next?.component?.className == screen.name) intent = next
        intent != null
    }
    return intent
}
