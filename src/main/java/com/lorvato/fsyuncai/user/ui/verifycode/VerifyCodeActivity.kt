/*
 * Sends an SMS code to the signed-in account's mobile. Once six characters are entered, it hands
 * the code and type to PayPwdActivity without checking the code here. A code is requested as soon
 * as logic runs, and again from the code button. After each successful send, a 60-step countdown
 * keeps that button disabled. The screen closes when EventBus2 carries USER_PAY_PWD_SUCCESS, which
 * PayPwdActivity posts once the password is set.
 */
package com.lorvato.fsyuncai.user.ui.verifycode

import androidx.lifecycle.lifecycleScope
import bus.EventBus2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.user.databinding.ActivityVerifyCodeBinding
import com.lorvato.fsyuncai.user.ui.paypwd.PayPwdActivity
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import countdown.CountdownListener
import countdown.SplashCountdown
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor
import repository.VerifyCodeRepository
import result.ResultState

/**
 * SMS code of the signed-in account (no file declared it; written from its callers and
 * ActivityVerifyCodeBinding). VERIFY_CODE_TYPE_KEY: 3 sets the pay password (PayPwdGoSettingDialog),
 * 23 sets it anew after too many wrong tries (the check stand). Both go on to the pay password, which
 * sends the code with it; the backend checks the code there.
 */
@Route(path = "/user/verifyCode")
class VerifyCodeActivity : BaseViewBindingActivity<ActivityVerifyCodeBinding>() {

    companion object {
        /**
         * The count passed to SplashCountdown.start; each value onSuccess delivers is shown with
         * an "s" after it.
         */
        private const val TIMER = 60L
    }

    private val mRxTimer = SplashCountdown()
    /**
     * Defaults to 3 when the extra is missing; it is sent as the code type and also forwarded.
     */
    private var mType = 3

    override fun initBinding(): ActivityVerifyCodeBinding = ActivityVerifyCodeBinding.inflate(layoutInflater)

    override fun init() {
        mType = intent.getIntExtra("VERIFY_CODE_TYPE_KEY", 3)
        viewBinding.toolBarVerifyCode.tvTitle.text = "验证手机号"
        viewBinding.tvTip.text = "验证码将发送至" + StringUtils.hidPhoneMiddle(AccountManager.getUserInfo().mobile())
        // Bound to the lifecycle, so the subscription ends with the activity.
        EventBus2.getInstance().toFlowable(String::class.java)
            .bindToLifecycle(this)
            .subscribe {
                if ("USER_PAY_PWD_SUCCESS" == it) {
                    finish()
                }
            }
    }

    override fun logic() {
        viewBinding.toolBarVerifyCode.ivBack.setOnClickListener { finish() }
        viewBinding.mBtnCode.setOnClickListener { sendCode() }
        viewBinding.mBtnNext.setOnClickListener {
            val code = viewBinding.etCode.text.toString().trim()
            // Only the trimmed length is checked, so any six characters pass.
            if (code.length != 6) {
                ToastUtil.showToast("请输入6位验证码")
                return@setOnClickListener
            }
            // The type is forwarded, but PayPwdActivity reads only VERIFY_CODE.
            startActivity(intentFor<PayPwdActivity>("VERIFY_CODE" to code, "VERIFY_CODE_TYPE_KEY" to mType))
        }
        sendCode()
    }

    private fun sendCode() {
        val mobile = AccountManager.getUserInfo().mobile()
        lifecycleScope.launch {
            // The type goes to the request as a string, for example "3".
            val result = VerifyCodeRepository().getMobileCode(mobile, 5, mType.toString())
            if (result.state == ResultState.Success) {
                viewBinding.tvTip.text = "验证码已发送至" + StringUtils.hidPhoneMiddle(mobile) + "，请耐心等候"
                // The countdown starts only after a successful send, so a failed request leaves
                // the button usable.
                timerDown()
            } else {
                ToastUtil.showToast(result.msg ?: "验证码发送失败")
            }
        }
    }

    private fun timerDown() {
        // The button stays disabled until onCompleted, so a second send cannot start mid-count.
        viewBinding.mBtnCode.isEnabled = false
        mRxTimer.start(TIMER, object : CountdownListener {
            override fun onSuccess(l: Long) {
                viewBinding.mBtnCode.text = "${l}s"
            }

            override fun onCompleted() {
                viewBinding.mBtnCode.isEnabled = true
                viewBinding.mBtnCode.text = "重新获取"
            }
        }, this)
    }
}
