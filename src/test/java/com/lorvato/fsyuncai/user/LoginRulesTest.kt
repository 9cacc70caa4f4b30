/*
 * Drives the login screens into their refusals, plus one rebinding case, against a single
 * class-wide backend, signing out after each test. Account logins go through submitAccountLogin,
 * which opens the login route and calls the fragment's submitLogin directly. Joint logins go
 * through openJointScreen and bind: a code is requested through the view model and read from the
 * backend's smsCode record. Results are read from the latest toast, the last showing SystemDialog,
 * or the mobile on AccountManager's user. Each refusal checks that this mobile is not the one
 * tried.
 */
package com.lorvato.fsyuncai.user

import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.LogicTestApp
import com.lorvato.fsyuncai.logic.StandInBackend
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.jpush.OneKeyLoginHelper
import com.lorvato.fsyuncai.logic.waitFor
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.user.ui.login.LoginActivity
import com.lorvato.fsyuncai.user.ui.login.LoginFragment
import com.lorvato.fsyuncai.user.ui.login.LoginIntent
import app.network2.AccountHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The checks of the account, joint (WeChat bind) and one-key logins on empty or wrong input. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class LoginRulesTest {

    companion object {
        @JvmField
        @ClassRule
        val backend = StandInBackend()
    }

    @After
    fun signOut() {
        AccountHelper.logout()
    }

    /**
     * The last SystemDialog still showing, or null; dialogs already dismissed are skipped.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<SystemDialog>().lastOrNull { it.isShowing }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The account login screen ("/user/login") with the account and password typed, submitted. */
    private fun submitAccountLogin(account: String, password: String) {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        ARouter.getInstance().build("/user/login").navigation(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // The ?: keeps the login intent once read, since each nextStartedActivity read removes it
        // from Robolectric's queue.
        waitFor { intent = intent ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(LoginFragment::class.java.simpleName) as LoginFragment
        fragment.viewBinding.etName.setText(account)
        fragment.viewBinding.etPwd.setText(password)
        // submitLogin is called directly rather than through a button, with whatever the fields
        // hold, empty strings included.
        fragment.submitLogin()
    }

    @Test
    fun anEmptyAccountIsRefusedByTheBackend() {
        submitAccountLogin("", "abc12345")
        waitFor { toast() != null }
        assertEquals("缺少参数 loginAccount", toast())
        assertNotEquals("13800000000", AccountManager.userInfo.mobile())
    }

    @Test
    fun anEmptyPasswordIsRefusedByTheBackend() {
        submitAccountLogin("13800000000", "")
        waitFor { toast() != null }
        assertEquals("缺少参数 password", toast())
        assertNotEquals("13800000000", AccountManager.userInfo.mobile())
    }

    @Test
    fun aWrongPasswordOffersToResetIt() {
        submitAccountLogin("13800000000", "wrong-pass")
        waitFor { dialog() != null }
        val dialog = dialog()!!
        assertEquals("账号或密码错误", dialog.viewBinding.tvMessage.text.toString())
        assertEquals("忘记密码", dialog.viewBinding.tvConfirm.text.toString())
        assertNotEquals("13800000000", AccountManager.userInfo.mobile())
    }

    @Test
    fun theJointScreenChecksTheMobileAndTheCodeFirst() {
        val joint = openJointScreen(backend.url, "wx-open-2")
        joint.viewBinding.etPhone.setText("1391111")
        // Resetting toasts before each tap makes waitFor wait for the toast this tap raises, not
        // one left from earlier.
        ShadowToast.reset()
        joint.viewBinding.mBtnNext.performClick()
        waitFor { toast() != null }
        assertEquals("请输入11位有效的手机号码", toast())
        joint.viewBinding.etPhone.setText("13911113333")
        // With a valid 11-digit mobile the next refusal is about the code, which a two-digit code
        // triggers.
        joint.viewBinding.etCode.setText("12")
        ShadowToast.reset()
        joint.viewBinding.mBtnNext.performClick()
        waitFor { toast() != null }
        assertEquals("短信验证码不正确或已失效", toast())
    }

    @Test
    fun aWrongCodeIsRefusedByTheBackend() {
        val joint = openJointScreen(backend.url, "wx-open-3")
        val mobile = "13911114444"
        joint.viewBinding.etPhone.setText(mobile)
        joint.viewBinding.cbPolicyJoint.isChecked = true
        // The code is requested through the view model rather than the send button, after the
        // policy box is ticked.
        joint.mViewModel.sendUiIntent(LoginIntent.GetVerifyCode(mobile, false))
        waitFor { backend.server.smsCode(mobile) != null }
        // Picks a code the backend did not send: if it sent 0000, 1111 is typed, otherwise 0000.
        val wrong = if (backend.server.smsCode(mobile) == "0000") "1111" else "0000"
        joint.viewBinding.etCode.setText(wrong)
        joint.viewBinding.mBtnNext.performClick()
        waitFor { toast() == "短信验证码不正确或已失效" }
        assertEquals("短信验证码不正确或已失效", toast())
        assertNotEquals(mobile, AccountManager.userInfo.mobile())
    }

    @Test
    fun aMobileBoundToAnotherWeChatIsMovedAfterConfirming() {
        val mobile = "13911115555"
        // The first bind ties the mobile to wx-open-4 and signs in. After sign-out, binding the
        // same mobile under wx-open-5 raises a dialog instead of signing in. Only confirming that
        // dialog completes the sign-in.
        bind(openJointScreen(backend.url, "wx-open-4"), mobile)
        waitFor { AccountManager.userInfo.mobile() == mobile }
        AccountHelper.logout()

        val joint = openJointScreen(backend.url, "wx-open-5")
        bind(joint, mobile)
        waitFor { dialog() != null }
        val dialog = dialog()!!
        assertNotEquals(mobile, AccountManager.userInfo.mobile())
        dialog.viewBinding.tvConfirm.performClick()
        waitFor { AccountManager.userInfo.mobile() == mobile }
        assertEquals(mobile, AccountManager.userInfo.mobile())
    }

    /**
     * Requests a code for the mobile, waits until the backend records one, types it and taps next;
     * the caller waits for the outcome.
     */
    private fun bind(joint: com.lorvato.fsyuncai.user.ui.login.joint.LoginJointFragment, mobile: String) {
        joint.viewBinding.etPhone.setText(mobile)
        joint.viewBinding.cbPolicyJoint.isChecked = true
        joint.mViewModel.sendUiIntent(LoginIntent.GetVerifyCode(mobile, false))
        waitFor { backend.server.smsCode(mobile) != null }
        joint.viewBinding.etCode.setText(backend.server.smsCode(mobile))
        joint.viewBinding.mBtnNext.performClick()
    }

    @Test
    fun aOneKeyTokenTheBackendRefusesEndsInAnError() {
        SPUtils.setObject("SPLASH_POLICY_AGREE_KEY", true)
        FsyuncaiApp.getInstance().initNetwork()
        var result: Pair<OneKeyLoginHelper.LoginResult, String?>? = null
        // The callback receives the result and its message; storing them as one pair lets waitFor
        // poll a single value until it arrives.
        OneKeyLoginHelper.companion.getInstance().requestOneKeyLogin("token-1", false) { r, msg -> result = r to msg }
        waitFor { result != null }
        assertEquals(OneKeyLoginHelper.LoginResult.ERROR, result!!.first)
        assertEquals("一键登录不可用，请使用短信验证码登录", result!!.second)
    }
}
