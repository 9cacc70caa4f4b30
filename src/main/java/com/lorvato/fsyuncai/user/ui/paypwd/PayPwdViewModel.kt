/*
 * Sets a payment password: the state starts idle, and a SetPayPwd intent sends the verification
 * code and both password entries to the repository, then writes the outcome into the UI state.
 * Success gives SetPayPwdSuccess(true), and any failure first shows a toast with the server
 * message or the repository's fallback text.
 */
package com.lorvato.fsyuncai.user.ui.paypwd

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import paypwd.PayPwdRepository
import paypwd.PayPwdUiState

class PayPwdViewModel(private val repository: PayPwdRepository) :
    BaseViewModel<PayPwdUiState, PayPwdIntent>() {
    override fun initUiState(): PayPwdUiState {
        return PayPwdUiState(SetPayPwdState.SetPayPwdIdle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is PayPwdIntent.SetPayPwd -> {
                requestDataWithFlowForAny(
                    request = {
                        repository.setPayPwd(
                            intent.verificationCode,
                            intent.oncePwd,
                            intent.conPwd
                        )
                    },
                    successCallback = {
                        sendUiState {
                            copy(state = SetPayPwdState.SetPayPwdSuccess(true))
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                        sendUiState {
                            // Only a failure whose message equals this exact text about three
                            // repeated or sequential digits becomes SetPayPwdSuccess(false); any
                            // other failure, including a null error, becomes SetPayPwdError.
                            copy(
                                state = if (it?.msg == "密码不能连续3位相同或者顺序的数字") {
                                    SetPayPwdState.SetPayPwdSuccess(false)
                                } else {
                                    SetPayPwdState.SetPayPwdError()
                                }
                            )

                        }
                    }
                )
            }

            else -> {}
        }
    }
}
