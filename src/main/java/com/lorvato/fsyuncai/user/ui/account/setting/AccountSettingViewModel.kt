package com.lorvato.fsyuncai.user.ui.account.setting

import app.account.AccountSettingRepository
import com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingUiState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class AccountSettingViewModel(private val repository: AccountSettingRepository):BaseViewModel<AccountSettingUiState,AvatarIntent>(){

    override fun initUiState(): AccountSettingUiState{
        // Starts in the Loading event before any intent has been handled.
        return AccountSettingUiState(event = AvatarEvent.Loading)
    }

    override fun handleIntent(intent: IUiIntent) {
        // Any other intent type matches no branch and is ignored.
        when(intent){
            is AvatarIntent.UpdateFile ->{
                // Only this branch shows a toast on failure. The other branches pass no onCatch.
                requestDataWithFlow(
                    block = {
                        repository.uploadFile(intent.file)
                    },
                    onSuccess = {
                        sendUiState {
                            // A null response or null fullPath still reports success, with an
                            // empty path.
                            reduce(AvatarEvent.UpdateFileSuccess(it?.fullPath ?: ""))
                        }
                    },
                    onCatch = {
                        ToastUtil.showToast(it?.msg ?: "系统异常，请稍后重试")
                    }
                )
            }

            is AvatarIntent.SetAvatar ->{
                requestDataWithFlow(
                    block = {
                        repository.setAvatar(intent.path)
                    },
                    onSuccess = {
                        sendUiState {
                            // A null result becomes an empty string rather than skipping the
                            // success event.
                            reduce(AvatarEvent.SetAvatarSuccess(it ?: ""))
                        }
                    }
                )
            }

            is AvatarIntent.Clear ->{
                requestDataWithFlow(
                    block = {
                        repository.hasSetPayPwd()
                    },
                    onSuccess = {
                        sendUiState {
                            reduce(AvatarEvent.HasSetPayPwdSuccess(it?.isSet() ?: ""))
                        }
                    }
                )
            }

            is AvatarIntent.Retry ->{
                requestDataWithFlow(
                    block = {
                        repository.wechatAccountRemove()
                    },
                    onSuccess = {
                        sendUiState {
                            // Success carries no result and returns the state to Idle.
                            reduce(AvatarEvent.Idle)
                        }
                    }
                )
            }
        }
    }
}
