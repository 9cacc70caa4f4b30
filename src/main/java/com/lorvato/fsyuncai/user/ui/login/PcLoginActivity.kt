package com.lorvato.fsyuncai.user.ui.login

import androidx.lifecycle.lifecycleScope
import app.user.login.LoginRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.user.databinding.ActivityPcLoginBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Confirms the login of the PC whose QR code was scanned (extra "uuid", from the scanner) for the
 * signed-in account; cancel leaves without confirming. No file declared it; written from its caller
 * and ActivityPcLoginBinding, on LoginViewModel's PCScanLogin.
 */
@Route(path = "/user/pcLogin")
class PcLoginActivity : BaseVBVMActivity<ActivityPcLoginBinding, LoginViewModel>() {

    private var uuid = ""

    override fun initViewModel(): LoginViewModel = LoginViewModel(LoginRepository())

    override fun initBinding(): ActivityPcLoginBinding = ActivityPcLoginBinding.inflate(layoutInflater)

    override fun init() {
        uuid = intent.getStringExtra("uuid") ?: ""
    }

    override fun logic() {
        viewBinding.btnLogin.setOnClickListener {
            mViewModel.sendUiIntent(LoginIntent.PCScanLogin(uuid))
        }
        viewBinding.tvCancel.setOnClickListener { finish() }
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.result }.distinctUntilChanged().collect {
                if (it is LoginResult.PcScanLoginSuccess) {
                    ToastUtil.showToast("登录成功")
                    finish()
                }
            }
        }
    }
}
