/*
 * Turns activity-screen intents into UI state updates for one state holder whose single field,
 * activeUiState, starts as Idle. A GetType intent only switches that field between Loading and
 * Initial. A GetActive intent is re-sent as either a GetAwards or a GetActivities intent. Those
 * two intents each run a repository query through requestDataWithFlow and publish a success or
 * QueryFail state.
 */
package com.lorvato.fsyuncai.user.ui.active

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import active.ActivityRepository
import active.ActivityUiState

class ActivityViewModel(private val repository: ActivityRepository) : BaseViewModel<ActivityUiState, ActiveIntent>() {

    override fun initUiState(): ActivityUiState {
        return ActivityUiState(ActiveResult.Idle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is ActiveIntent.GetType -> {
                when (intent.type) {
                    // Only types 0 and 1 change state; any other value leaves the current state
                    // untouched.
                    0 -> sendUiState { copy(activeUiState = ActiveResult.Loading.INSTANCE) }
                    1 -> sendUiState { copy(activeUiState = ActiveResult.Initial.INSTANCE) }
                }
            }

            is ActiveIntent.GetActive -> {
                // Type 0 selects awards and type 1 selects activities, the reverse order of the
                // GetType mapping. Any other type sends nothing.
                when (intent.type) {
                    // Only the intent is re-sent here, with page and pageSize passed through
                    // unchanged. The request runs in the GetAwards branch below.
                    0 -> sendUiIntent(ActiveIntent.GetAwards(intent.page, intent.pageSize))
                    1 -> sendUiIntent(ActiveIntent.GetActivities(intent.page, intent.pageSize))
                }

            }

            is ActiveIntent.GetActivities -> {
                // On failure the toast appears before QueryFail is published. A fresh QueryFail
                // instance is created on each failure.
                requestDataWithFlow(
                    request = {
                        repository.getActivities(intent.page, intent.pageSize)
                    },
                    successCallback = {
                        sendUiState { copy(activeUiState = ActiveResult.ActivitiesSuccess(it)) }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: "系统异常，请稍后重试")
                        sendUiState { copy(activeUiState = ActiveResult.QueryFail()) }
                    }
                )
            }

            is ActiveIntent.GetAwards -> {
                // Mirrors the GetActivities branch but calls getAwards and wraps the result in
                // AwardsSuccess. It shows the same fallback toast when the error has no msg.
                requestDataWithFlow(
                    request = {
                        repository.getAwards(intent.page, intent.pageSize)
                    },
                    successCallback = {
                        sendUiState { copy(activeUiState = ActiveResult.AwardsSuccess(it)) }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: "系统异常，请稍后重试")
                        sendUiState { copy(activeUiState = ActiveResult.QueryFail()) }
                    }
                )
            }
        }
    }

}
