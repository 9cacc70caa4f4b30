/*
 * Handles two intents: uploading a file and submitting a suggestion body. Both go through
 * requestDataWithFlowForAny. On success only the submit slot of SuggestState is replaced, while
 * the list and detail slots are copied over. On failure a toast is shown and no new state is sent,
 * so observers keep the previous submit state.
 */
package com.lorvato.fsyuncai.user.ui.suggest.submit

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.suggest.SuggestIntent
import app.suggest.SuggestRepository
import app.suggest.SuggestState
import app.suggest.SuggestSubmitState
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import result.ApiResult

class SuggestSubmitViewModel(private val repository: SuggestRepository) : BaseViewModel<SuggestState, SuggestIntent>() {
    override fun initUiState(): SuggestState = SuggestState()

    override fun handleIntent(intent: IUiIntent) {
        when(intent){
            is SuggestIntent.UploadFile ->{
                requestDataWithFlowForAny(
                    request = { repository.uploadFile(intent.context,intent.filePath) ?: ApiResult<UploadFileSuccessEntity>().fail() },
                    successCallback = { result -> sendUiState {
                        // A result missing data or fullPath still counts as UploadSuccess, with an
                        // empty string as the path.
                        copy(suggestListUiState, suggestDetailUiState, SuggestSubmitState.UploadSuccess(result?.data?.fullPath?:""))
                    } },
                    failCallback = { result ->
                        ToastUtil.showToast(result?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is SuggestIntent.SubmitSuggest ->{
                requestDataWithFlowForAny(
                    request = { repository.submit(intent.body) },
                    successCallback = { it -> sendUiState {
                        // The response body is ignored, and SubmitSuccess carries no data from it.
                        copy(suggestListUiState, suggestDetailUiState, SuggestSubmitState.SubmitSuccess())
                    } },
                    failCallback = { result ->
                        ToastUtil.showToast(result?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }
        }
    }
}
