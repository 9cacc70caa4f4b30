/*
 * Loads one suggestion's detail by id and writes the result into the detail slot of the shared
 * suggestion state. On failure it shows a toast and leaves the state as it was. Intents other than
 * QueryDetail are ignored.
 */
package com.lorvato.fsyuncai.user.ui.suggest.detail

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.suggest.SuggestDetailState
import app.suggest.SuggestIntent
import app.suggest.SuggestRepository
import app.suggest.SuggestState

class SuggestDetailViewModel(
    private val repository: SuggestRepository
) :
    BaseViewModel<SuggestState, SuggestIntent>() {

    override fun initUiState() = SuggestState()

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is SuggestIntent.QueryDetail -> {
                requestDataWithFlowForAny(
                    request = {
                        repository.queryDetail(intent.suggestId)
                    },
                    successCallback = { data ->
                        sendUiState {
                            // The list and submit states are passed back unchanged, so only the
                            // detail state is replaced; null response data still gives a success
                            // holding null.
                            copy(suggestListUiState, SuggestDetailState.QueryDetailSuccess(data?.data), suggestSubmitUiState)
                        }
                    }, failCallback = { data ->
                        ToastUtil.showToast(data?.msg ?: repository.emptyErrorMsg)
                    })
            }
            else -> Unit
        }
    }
}
