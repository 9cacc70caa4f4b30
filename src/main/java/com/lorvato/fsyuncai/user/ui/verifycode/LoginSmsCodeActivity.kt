/*
 * Drives SMS-code login for a phone number passed in the intent: it rejects an invalid number,
 * shows it masked and runs a 60-second countdown on the resend button. The presenter receives send
 * and verify requests and answers through sendCodeSucc, loginSucessAndChoice or unRegister. Every
 * successful path ends in loginSuccess, which can also be reached through a string event on
 * EventBus2.
 */
package com.lorvato.fsyuncai.user.ui.verifycode

import com.dalnevio.repo.base.ext.bind
import bus.EventBus2
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import countdown.SplashCountdown
import countdown.CountdownListener
import com.lorvato.fsyuncai.logic.widget.LoginProjectListDialogHelp
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.BaseUserMvpActivity
import com.lorvato.fsyuncai.user.ui.register.RegisterFastActivity
import com.lorvato.fsyuncai.user.ui.verifycode.mvp.CodePresenter
import com.lorvato.fsyuncai.user.ui.verifycode.mvp.CodeView
import com.lorvato.fsyuncai.order.ui.balance.EditTextUtils
import kotlinx.android.synthetic.main.activity_login_sms_code.*
import app.agreement.LoginHelper
import app.agreement.finishLogin
import org.jetbrains.anko.intentFor

class LoginSmsCodeActivity : BaseUserMvpActivity<CodePresenter>() , CodeView {

    companion object {
        private const val TIMER = 60L
    }

    /**
     * A single countdown instance, restarted by each timerDown call.
     */
    private   val mRxTimer = SplashCountdown()
    private   var mPhoneNumber: String ? = null
    private var isScanner: Boolean? = null

    override fun initPresenter(): CodePresenter = CodePresenter(this)

    override fun resLayout(): Int =  R.layout.activity_login_sms_code

    override fun init() {
        mPhoneNumber = intent.getStringExtra("VERIFY_CODE_MOBILE")
        isScanner = intent.getBooleanExtra("SCANNER_REGISTER_KEY", false)

        // A number failing the China-phone check shows a toast and closes the screen.
        if(!StringUtils.isChinaPhoneLegal(mPhoneNumber)){
            ToastUtil.showToast("请输入正确的手机号，当前手机号是$mPhoneNumber")
            finish()
        }

        tvTip.text = "验证码已发送至"+StringUtils.hidPhoneMiddle(mPhoneNumber)+"，请耐心等候"

        // Only the exact string "LOGIN_PROJECT_NAME_CHOICE" on the bus completes the login; any
        // other string is ignored.
        EventBus2.getInstance().toFlowable(String::class.java)
            .bind(this)
            .subscribe {
                if("LOGIN_PROJECT_NAME_CHOICE" == it){
                    loginSuccess()
                }
            }
    }

    override fun logic() {
        ivBack.setOnClickListener {
            finish()
        }

        mTvRight.setOnClickListener {
            ARouter.getInstance().build( "/web/webUrl")
                .withString("h5_url", "https://kefu.huayunworld.com/H5/index.html#/chat?skillGroupId=43&enterpriseId=YOUR_ENTERPRISE_ID")
                .withString("h5_title", getString(R.string.online_phone))
                .withString("h5_type", "1").navigation()
        }

        // The tip text states the code has already been sent, so the countdown starts as soon as
        // the screen opens.
        timerDown()

        // The first lambda clears the field when the right drawable is tapped. The second runs on
        // text changes: it shows the clear icon only while there is text, and enables confirm only
        // when the field is non-empty.
        etCode.setOnClickRightDrawable({
            etCode.setText("")
        },{
            if(etCode.text.isNotEmpty()){
                etCode.setRightImage(R.drawable.clear)
            }else{
                etCode.setRightImage(0)
            }
            mBtnConfirm.isEnabled = !etCode.text.isNullOrEmpty()
        })

        mBtnCode.setOnClickListener {
            // A null phone number is passed as an empty string.
            mPresenter.sendCode(mPhoneNumber?:"")
        }

        // Caps input at 4 characters, the same length the confirm check requires.
        UIUtils.limitEditTextLength(etCode, 4) {

        }

        mBtnConfirm.setOnClickListener {
            val code = EditTextUtils.getText(etCode)
            if(code.length!=4){
                ToastUtil.showToast("")
                return@setOnClickListener
            }

            mPresenter.verifyCode(mPhoneNumber?:"",code)
        }
    }

    override fun sendCodeSucc() {
        // The button stays disabled until the countdown's onCompleted enables it again.
        mBtnCode.isEnabled = false
        timerDown()
    }

    override fun loginSucessAndChoice() {
        // Any account type other than 10 logs in directly. For type 10, more than one project
        // opens the project list dialog, exactly one is switched to automatically, and zero logs
        // in without switching. The !! calls throw if allProjects() returns null.
        if(AccountManager.getUserInfo().accountType() != 10) {
            loginSuccess()
        } else {
            if(AccountManager.getUserInfo().allProjects()!!.size > 1) {
                LoginProjectListDialogHelp.loginProjectListDialog(false, mActivity)
            } else if(AccountManager.getUserInfo().allProjects()!!.size == 1) {
                AccountManager.getUserInfo().switchProject(AccountManager.getUserInfo().allProjects()!![0])
                loginSuccess()
            } else {
                //出错就不切了
                loginSuccess()
            }
        }
    }

    private fun loginSuccess(){
        // Broadcasts the login before LoginHelper runs its success and finish steps.
        EventBus2.getInstance().post("USER_SMS_LOGIN_SUCESS")
        LoginHelper.onLoginSuccess(this)
        LoginHelper.finishLogin()
    }

    override fun unRegister() {
        // The dialog cannot be dismissed. Confirm opens quick registration and closes this screen;
        // cancel only closes it.
        SystemDialog.Builder(this)
            .setMessage("该手机号未注册过方盛云采")
            .setConfirmBtn("") {
                startActivity(intentFor<RegisterFastActivity>())
                finish()
            }
            .setCancelBtn("") {
                finish()
            }
            .setCancelAble(false).build().show()
    }
    /**
     * 倒计时
     */
    private fun timerDown() {
        mRxTimer.start(TIMER, object :
            CountdownListener {
            override fun onSuccess(l: Long) {
                // Each tick writes the remaining value l onto the button.
                mBtnCode.text = "$l"
            }

            override fun onCompleted() {
                mBtnCode.isEnabled =true
                mBtnCode.text = ""
            }
        })
    }
}
