/*
 * Maps avatar intents to repository calls and reduces each success into an AvatarEvent on
 * AccountSettingUiState. handleIntent branches on intent type, runs the call through
 * BaseViewModel's requestDataWithFlow, then emits state with sendUiState and reduce. Only
 * UpdateFile shows a toast on failure, using the error message or a fixed fallback text; other
 * branches pass no fail callback. Intents of any other type do nothing.
 */
package com.lorvato.fsyuncai.user.ui.account.setting

import app.account.AccountSettingRepository
import com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingUiState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class AccountSettingViewModel(private val repository: AccountSettingRepository):BaseViewModel<AccountSettingUiState,AvatarIntent>(){

    /**
     * The state starts at the Loading event before any intent is handled.
     */
    override fun initUiState(): AccountSettingUiState{
        return AccountSettingUiState(event = AvatarEvent.Loading.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when(intent){
            is AvatarIntent.UpdateFile ->{
                requestDataWithFlow(
                    request = {
                        repository.uploadFile(intent.file)
                    },
                    successCallback = {
                        sendUiState {
                            // A null upload result or null fullPath is reduced as an empty path.
                            reduce(AvatarEvent.UpdateFileSuccess(it?.fullPath ?: ""))
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: "系统异常，请稍后重试")
                    }
                )
            }

            is AvatarIntent.SetAvatar ->{
                requestDataWithFlow(
                    request = {
                        repository.setAvatar(intent.path)
                    },
                    successCallback = {
                        sendUiState {
                            // A null avatar result is reduced as an empty string.
                            reduce(AvatarEvent.SetAvatarSuccess(it ?: ""))
                        }
                    }
                )
            }

            is AvatarIntent.Clear ->{
                // Clear queries the pay-password status; a null result or null isSet reduces to an
                // empty string.
                requestDataWithFlow(
                    request = {
                        repository.hasSetPayPwd()
                    },
                    successCallback = {
                        sendUiState {
                            reduce(AvatarEvent.HasSetPayPwdSuccess(it?.isSet ?: ""))
                        }
                    }
                )
            }

            is AvatarIntent.Retry ->{
                // Retry calls wechatAccountRemove and, on success, resets the event to Idle.
                requestDataWithFlow(
                    request = {
                        repository.wechatAccountRemove()
                    },
                    successCallback = {
                        sendUiState {
                            reduce(AvatarEvent.Idle.INSTANCE)
                        }
                    }
                )
            }
        }
    }
}
