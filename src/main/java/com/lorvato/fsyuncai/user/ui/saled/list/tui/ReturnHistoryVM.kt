/*
 * Turns after-sale intents into repository calls and publishes each outcome as a copy of
 * AfterSaleState holding a QueryResult variant. handleIntent acts on two intents, the
 * return-history list query and the refund-amount query, and does nothing for any other intent.
 * Each request runs through requestDataWithFlowForAny, whose success and failure callbacks map to
 * paired success and failure results.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.tui

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.AfterSaleState
import aftersale.QueryResult

class ReturnHistoryVM(private val repository: AfterSaleRepository) :
    BaseViewModel<AfterSaleState, AfterSaleIntent>() {
    override fun initUiState(): AfterSaleState {
        return AfterSaleState()
    }

    override fun handleIntent(intent: IUiIntent) {
        if (intent is AfterSaleIntent.QueryReturnHistoryList) {
            requestDataWithFlowForAny(request = {
                repository.queryReturnHistoryList(intent.body)
            }, successCallback = { result ->
                sendUiState({
                    // The request body is echoed back with the data, so the result records which
                    // query produced it.
                    copy(QueryResult.QueryReturnHistoryListSuccess(intent.body, result?.data))
                })
            }, failCallback = {
                ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                sendUiState({
                    copy(QueryResult.QueryReturnHistoryListFail())
                })
            })
        } else if (intent is AfterSaleIntent.QueryReturnAmount) {
            //查询退款详情
            requestDataWithFlowForAny(request = {
                repository.queryReturnAmount(intent.refundId)
            }, successCallback = { result ->
                sendUiState({
                    // The refundId is carried in both the success and failure results, so each
                    // result names the refund it belongs to.
                    copy(QueryResult.QueryReturnAmountSuccess(intent.refundId, result?.data))
                })
            }, failCallback = {
                sendUiState({
                    copy(QueryResult.QueryReturnAmountFail(intent.refundId))
                })
            })
        }
    }

}
