/*
 * Fast-registration screen that reads a mobile number, a scanner flag and a combine marker from
 * the launching intent, then collects a password and a four-character request code. The finish
 * button passes these to the presenter's register call. On success, the screen either returns the
 * new account to its caller or logs in with the same mobile and password, after which it
 * broadcasts an event and completes the login flow.
 */
package com.lorvato.fsyuncai.user.ui.register

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.uitls.ToastUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.ui.BaseUserMvpActivity
import event.EventDispatcher
import ext.textString
import kotlinx.android.synthetic.main.activity_register_fast.*
import app.agreement.LoginHelper
import app.agreement.afterLogin
import app.agreement.finishLogin

class RegisterFastActivity : BaseUserMvpActivity<RegisterPresenter>(), RegisterView {

    private var mMobile: String? = null
    /**
     * Set in init from the intent and defaults to false when the extra is absent.
     */
    private var isScanner: Boolean? = null
    private var wxFastRegisterCombine: String? = null

    override fun initPresenter(): RegisterPresenter {
        return RegisterPresenter(this)
    }

    override fun resLayout(): Int {
        return R.layout.activity_register_fast
    }

    /**
     * 初始化含参数
     */
    override fun init() {
        mEtReqCode.setMaxLength(4)

        mMobile = intent.getStringExtra("REGISTER_MOBILE_KEY")
        isScanner = intent.getBooleanExtra("SCANNER_REGISTER_KEY", false)
        wxFastRegisterCombine = intent.getStringExtra("WX_FAST_REGISTER_COMBINE")

        // A missing or empty mobile number closes the screen, because both register and login
        // unwrap mMobile with !!.
        if (mMobile.isNullOrEmpty()) {
            ToastUtil.showToast("请传递正确的手机号")
            finish()
        }

        ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 事件交互
     */
    override fun logic() {
        // The first callback clears the password. The second shows the clear icon and enables the
        // finish button only while the password has text.
        mEtPwd.setOnClickRightDrawable({
            mEtPwd.setText("")
        }, { flag ->
            if (mEtPwd.text.isNotEmpty()) {
                mEtPwd.setRightImage(R.drawable.clear)
            } else {
                mEtPwd.setRightImage(0)
            }
            mBtnFinish.isEnabled = !mEtPwd.text.isNullOrEmpty()
        })

        mBtnFinish.setOnClickListener {
            mPresenter.register(mEtPwd.textString(), mMobile!!, mEtReqCode.textString(), isScanner)
        }

        cbClose.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mEtPwd.transformationMethod = HideReturnsTransformationMethod.getInstance();
            } else {
                mEtPwd.transformationMethod = PasswordTransformationMethod.getInstance();
            }
            // Moves the cursor back to the end after switching between plain and hidden text.
            mEtPwd.setSelection(mEtPwd.text.length);
        }
    }


    /**
     * 注册成功
     */
    override fun registerSucc(it: String) {
        // Only when the intent carried the combine marker is the account returned with result code
        // 21 instead of logging in.
        if (TextUtils.equals("WX_FAST_REGISTER_COMBINE", wxFastRegisterCombine)) {
            setResult(21, intent.putExtra("REG_ACCOUNT", it))
            finish()
            if (AppManager.instance().hasActivity(RegisterFastActivity::class.java)) {
                AppManager.instance().finishActivity(RegisterFastActivity::class.java)
            }
        }
        else{
            // Logs in with the registered mobile and the typed password; success arrives in
            // loginSucc.
            mPresenter.login(mMobile!!, mEtPwd.textString())
        }

    }

    override fun loginSucc() {
        EventDispatcher.getInstance().send("USER_FASTER_REG_LOGIN_SUCESS")
        LoginHelper.afterLogin()
        LoginHelper.finishLogin(mActivity as RxAppCompatActivity)
    }
}
