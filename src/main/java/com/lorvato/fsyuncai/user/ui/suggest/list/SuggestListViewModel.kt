/*
 * Turns a QuerySuggestList intent into a repository query and publishes the outcome as a new
 * SuggestState. The request goes through the base class helper requestDataWithFlowForAny. On
 * success the list slot gets the result data; on failure a toast is shown and the list slot gets a
 * fail state. The detail and submit slots are carried over unchanged in both cases.
 */
package com.lorvato.fsyuncai.user.ui.suggest.list

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.suggest.SuggestIntent
import app.suggest.SuggestListState
import app.suggest.SuggestRepository
import app.suggest.SuggestState

class SuggestListViewModel(private val repository: SuggestRepository) : BaseViewModel<SuggestState, SuggestIntent>() {
    override fun initUiState(): SuggestState = SuggestState()

    override fun handleIntent(intent: IUiIntent) {
        when(intent){
            is SuggestIntent.QuerySuggestList ->{
                requestDataWithFlowForAny(
                    request = { repository.querySuggestList(intent.body) },
                    successCallback = { result -> sendUiState {
                        // Positional copy in the order list, detail, submit, so only the list slot
                        // changes; a null result passes null data into QuerySuggestListSuccess.
                        copy(SuggestListState.QuerySuggestListSuccess(result?.data), suggestDetailUiState, suggestSubmitUiState)
                    } },
                    failCallback = { result ->
                        ToastUtil.showToast(result?.msg ?: repository.emptyErrorMsg)
                        sendUiState {
                            copy(SuggestListState.QuerySuggestListFail(), suggestDetailUiState, suggestSubmitUiState)
                        }
                    }
                )
            }
        }
    }
}
