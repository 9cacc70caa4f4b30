/*
 * Turns account-screen intents into repository calls and publishes each outcome as a new
 * AccountInfoState. Every request runs through the base class's requestDataWithFlow, and its
 * success handler copies the current state with a WorkFlowInfoState naming the result, so the
 * screen reads one field for loading, success or error. Only the workflow query supplies a failure
 * handler.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info

import account.AccountInfoRepository
import account.AccountInfoState
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class AccountInfoViewModel(private val repository: AccountInfoRepository) :
    BaseViewModel<AccountInfoState, InfoIntent>() {

    override fun initUiState(): AccountInfoState {
        // The screen starts in the loading state until a query result arrives.
        return AccountInfoState(WorkFlowInfoState.QueryWorkFlowInfoLoading.INSTANCE)
    }

    /**
     * An intent of any other type matches no branch and does nothing.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is InfoIntent.UpdateInfo -> {
                requestDataWithFlow(
                    request = { repository.updateInfo(intent.name, intent.mail) },
                    successCallback = {
                        sendUiState {
                            // The success state carries the submitted name and mail, not data
                            // returned by the repository.
                            copy(WorkFlowInfoState.UpdateInfoSuccess(intent.name, intent.mail))
                        }
                    }
                )
            }
            is InfoIntent.QueryWorkFlowInfo -> {
                requestDataWithFlow(
                    request = { repository.queryWorkFlowInfo(intent.workFlowParameter) },
                    successCallback = { data ->
                        sendUiState {
                            copy(WorkFlowInfoState.QueryWorkFlowInfoSuccess(data))
                        }
                    },
                    failCallback = { _ ->
                        sendUiState {
                            // A new error each time, so a failure right after another one still
                            // reaches the screen.
                            copy(WorkFlowInfoState.QueryWorkFlowInfoError())
                        }
                    }
                )
            }
            is InfoIntent.SCUpdateInfo -> {
                requestDataWithFlow(
                    request = { repository.updateInfoForSC(intent.name, intent.email,intent.memberDept, intent.memberCustomize) },
                    successCallback = {
                        sendUiState {
                            // memberCustomizes reaches the success state but is not passed to the
                            // repository call.
                            copy(WorkFlowInfoState.SCUpdateInfoSuccess(intent.name, intent.email,intent.memberDept,intent.memberCustomize,intent.memberCustomizes))
                        }
                    }
                )
            }
        }
    }

}
