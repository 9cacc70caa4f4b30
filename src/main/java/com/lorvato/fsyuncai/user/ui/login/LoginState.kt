package com.lorvato.fsyuncai.user.ui.login

import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import com.lorvato.fsyuncai.user.data.WxUserINfoBean

/**
 * The SMS login screen's view of a [LoginUiState] (LoginUiState.loginState). Each state is its
 * own instance, so a new result is shown even when it looks like the last one.
 */
sealed class LoginState {
    class Loading : LoginState()
    class LoginSuccess : LoginState()
    class PrivacyAgreementCallback : LoginState()

    /** isLogin false: the SMS code was sent; true: logged in with info. */
    class LoginSmsSuccess(val isLogin: Boolean, val info: AccountEntity?, val msg: String?) : LoginState()
    class SendSmsFailed(val msg: String?) : LoginState()
    class LoginSmsFailed(val msg: String?) : LoginState()

    /** isLogin false: the WeChat account is not bound yet; wxJointLoginBean.phone empty: bind one. */
    class LoginWxSuccess(
        val isLogin: Boolean,
        val wxUserInfo: WxUserINfoBean?,
        val wxJointLoginBean: WxJointLoginBean?,
        val isScanner: Boolean,
        val msg: String?,
    ) : LoginState()

    class WxQuerySuccess(val msg: String?) : LoginState()
    class WxQueryFailed(val msg: String?) : LoginState()
    class BindPhoneSuccess(val msg: String?) : LoginState()
    class BindPhoneFailed(val msg: String?) : LoginState()

    /** The phone bound to the WeChat account, if any. */
    class WxJointLoginBean(val phone: String?)
}
