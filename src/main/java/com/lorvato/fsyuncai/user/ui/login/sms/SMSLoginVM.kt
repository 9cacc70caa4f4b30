/*
 * Logs a user in with a mobile number and SMS code: a LoginBySms intent triggers the repository
 * login, and on success the user info is saved before the UI state gets an SmsLoginSuccess result,
 * while a failure only shows a toast with the server message or the repository's fallback text.
 */
package com.lorvato.fsyuncai.user.ui.login.sms

import app.user.login.LoginRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.user.ui.login.LoginIntent
import com.lorvato.fsyuncai.user.ui.login.LoginResult
import com.lorvato.fsyuncai.user.ui.login.LoginViewModel

class SMSLoginVM(
    private val repository: LoginRepository
) :
    LoginViewModel(repository) {
    override fun handleIntent(intent: IUiIntent) {
        // Runs the parent's handling first for every intent, so this class only adds the SMS
        // branch.
        super.handleIntent(intent)
        when (intent) {
            is LoginIntent.LoginBySms -> {
                requestDataWithFlowForAny(
                    request = {
                        repository.login(
                            mobile = intent.mobile,
                            loginSms = intent.code,
                            channelSource = intent.channelSource
                        )
                    },
                    successCallback = {
                        saveUserInfo(it, intent.mobile)
                        sendUiState {
                            copy(result = LoginResult.SmsLoginSuccess())
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }
            else -> {}
        }
    }
}
