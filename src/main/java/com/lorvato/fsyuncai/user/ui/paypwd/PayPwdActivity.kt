/*
 * Takes the pay password twice, compares the two entries locally, and only then sends them with
 * the SMS code to PayPwdViewModel. mOncePwd holds the first entry between clicks, and startOver
 * clears it and the field so the flow returns to its first step. On the view model's success, the
 * screen posts USER_PAY_PWD_SUCCESS on EventBus2, which makes VerifyCodeActivity close as well,
 * and then finishes.
 */
package com.lorvato.fsyuncai.user.ui.paypwd

import androidx.lifecycle.lifecycleScope
import bus.EventBus2
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.user.databinding.ActivityPayPwdBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import paypwd.PayPwdRepository

/**
 * Sets the pay password: six digits, then the same again; sent with the SMS code of VerifyCodeActivity
 * (extra VERIFY_CODE). No file declared it; written from ActivityPayPwdBinding and PayPwdViewModel.
 * A password the backend refuses by its rule starts over; any other refusal (a wrong code) goes back
 * to the code screen.
 */
class PayPwdActivity : BaseVBVMActivity<ActivityPayPwdBinding, PayPwdViewModel>() {

    /**
     * Empty when the extra is missing; it is sent as is.
     */
    private var mCode = ""
    /**
     * Null while the first entry is awaited; otherwise it holds the entry waiting to be confirmed.
     */
    private var mOncePwd: String? = null

    override fun initViewModel(): PayPwdViewModel = PayPwdViewModel(PayPwdRepository())

    override fun initBinding(): ActivityPayPwdBinding = ActivityPayPwdBinding.inflate(layoutInflater)

    override fun init() {
        mCode = intent.getStringExtra("VERIFY_CODE") ?: ""
        viewBinding.toolbar.tvTitle.text = "设置支付密码"
        startOver()
    }

    override fun logic() {
        viewBinding.toolbar.ivBack.setOnClickListener { finish() }
        viewBinding.btnConfirm.setOnClickListener {
            val pwd = viewBinding.etPwd.text?.toString().orEmpty()
            // Only the length is checked here, so "12345" is refused and any six characters pass.
            if (pwd.length != 6) {
                ToastUtil.showToast("请输入6位数字密码")
                return@setOnClickListener
            }
            val once = mOncePwd
            if (once == null) {
                mOncePwd = pwd
                viewBinding.etPwd.setText("")
                viewBinding.tvHint.text = "请再次输入支付密码"
            } else if (once != pwd) {
                ToastUtil.showToast("两次输入的密码不一致")
                startOver()
            } else {
                // Both entries are equal at this point and are both sent.
                mViewModel.sendUiIntent(PayPwdIntent.SetPayPwd(mCode, once, pwd))
            }
        }
        lifecycleScope.launchWhenStarted {
            // distinctUntilChanged keeps an equal state from being handled twice.
            mViewModel.uiStateFlow.map { it.state }.distinctUntilChanged().collect { state ->
                when (state) {
                    is SetPayPwdState.SetPayPwdSuccess -> if (state.isSuccess) {
                        ToastUtil.showToast("支付密码设置成功")
                        EventBus2.getInstance().post("USER_PAY_PWD_SUCCESS")
                        finish()
                    } else {
                        // A refusal starts over from the first entry rather than leaving the
                        // screen.
                        startOver()
                    }
                    is SetPayPwdState.SetPayPwdError -> finish()
                    else -> {}
                }
            }
        }
    }

    private fun startOver() {
        mOncePwd = null
        viewBinding.etPwd.setText("")
        viewBinding.tvHint.text = "请设置6位数字支付密码"
    }
}
