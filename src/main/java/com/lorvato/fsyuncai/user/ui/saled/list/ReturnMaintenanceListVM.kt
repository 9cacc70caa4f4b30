/*
 * Runs the after-sale goods-list query for the return and repair screens and turns its outcome
 * into UI state. handleIntent answers only the QueryTGoodsList intent; it sends the intent's body
 * to the repository and waits for success or failure. On success, the returned data goes into
 * AfterSaleState as a success result. On failure, a toast is always shown, but the state changes
 * only for one error code.
 */
package com.lorvato.fsyuncai.user.ui.saled.list

import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.AfterSaleState
import aftersale.QueryResult
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class ReturnMaintenanceListVM(
    private val repository: AfterSaleRepository
) : BaseViewModel<AfterSaleState, AfterSaleIntent>() {

    override fun initUiState(): AfterSaleState {
        return AfterSaleState()
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is AfterSaleIntent.QueryTGoodsList -> {
                requestDataWithFlowForAny(request = { repository.queryTGoodsList(intent.body) },
                    successCallback = {
                        sendUiState { copy(QueryResult.QueryTGoodsListSuccess(it?.data)) }
                    },
                    failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                        if (it?.errorCode == 499) {
                            sendUiState { copy(QueryResult.QueryTGoodsListFail()) }
                        }
                    })
            }
        }
    }
}
