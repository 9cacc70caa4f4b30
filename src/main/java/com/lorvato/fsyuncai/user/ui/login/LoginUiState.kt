package com.lorvato.fsyuncai.user.ui.login

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.data.WxUserINfoBean

/**
 * State of the login view models: result is the outcome of the last request (each LoginResult
 * differs from the one before, so every outcome is emitted). loginUiState (account and joint
 * login) and loginState (SMS login) are what the screens show for it, made once per state.
 */
data class LoginUiState(val result: LoginResult = LoginResult.Empty.INSTANCE) : IUiState {

    fun withResult(result: LoginResult): LoginUiState = copy(result = result)

    val loginUiState: Event? = when (result) {
        is LoginResult.LoginSuccess, is LoginResult.WeChatLoginSuccess, is LoginResult.SmsLoginSuccess -> LoginSuccess()
        is LoginResult.LoginFailByPassword -> ShowSystemDialog(true, result.errorMsg)
        is LoginResult.WeChatLoginFail -> WxUserInfo(result.wxUserInfo)
        is LoginResult.GetVerifyCodeSuccess -> SendCodeSuccess()
        is LoginResult.CombineFail -> AccountBound()
        is LoginResult.CombineSuccess -> BindSuccess()
        else -> null
    }

    val loginState: LoginState? = when (result) {
        is LoginResult.LoginSuccess, is LoginResult.WeChatLoginSuccess, is LoginResult.SmsLoginSuccess -> LoginState.LoginSuccess()
        is LoginResult.GetVerifyCodeSuccess -> LoginState.LoginSmsSuccess(false, null, null)
        is LoginResult.WeChatLoginFail -> LoginState.LoginWxSuccess(false, result.wxUserInfo, LoginState.WxJointLoginBean(null), false, null)
        else -> null
    }

    sealed class Event
    class ShowSystemDialog(val isForgotPasswordBtn: Boolean, val displayMessage: String?) : Event()
    class LoginSuccess : Event()
    class WxUserInfo(val bean: WxUserINfoBean) : Event()
    class SendCodeSuccess : Event()
    class AccountBound : Event()
    class BindSuccess : Event()
}
