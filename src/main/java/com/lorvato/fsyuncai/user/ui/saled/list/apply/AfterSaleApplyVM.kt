/*
 * Handles after-sale apply-list query intents by calling the repository and publishing the outcome
 * as a state updater. Success sends the query body and data through ApplyStateUpdater. Failure
 * shows a toast and sends ClearStateUpdater. Other intents are ignored.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.apply

import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.AfterSaleState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class AfterSaleApplyVM(private val repository: AfterSaleRepository) : BaseViewModel<AfterSaleState,AfterSaleIntent>() {
    override fun initUiState(): AfterSaleState {
        return AfterSaleState()
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AfterSaleIntent.QueryTXApplyList -> {
                // The toast uses the server's msg and falls back to the repository's emptyErrorMsg
                // when the error data or its msg is null.
                requestDataWithFlowForAny(
                    request = { repository.queryTXApplyList(intent.body) },
                    successCallback = { data -> sendUiState(ApplyStateUpdater(intent, data)) },
                    failCallback = { errorData ->
                        ToastUtil.showToast(errorData?.msg ?: repository.emptyErrorMsg)
                        sendUiState(ClearStateUpdater)
                    }
                )
            }
            else -> {}
        }
    }
}
