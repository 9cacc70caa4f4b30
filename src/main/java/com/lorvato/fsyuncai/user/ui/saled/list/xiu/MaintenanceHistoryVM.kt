/*
 * Turns a maintenance-history query intent into a repository request and publishes the outcome as
 * a QueryResult inside a copied AfterSaleState. It ignores other intents, and the initial state is
 * an empty AfterSaleState.
 */
package com.lorvato.fsyuncai.user.ui.saled.list.xiu

import aftersale.AfterSaleIntent
import aftersale.AfterSaleRepository
import aftersale.AfterSaleState
import aftersale.QueryResult
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class MaintenanceHistoryVM constructor(val repository: AfterSaleRepository) : BaseViewModel<AfterSaleState,AfterSaleIntent>() {
    override fun initUiState(): AfterSaleState {
        return AfterSaleState()
    }

    override fun handleIntent(intent: IUiIntent) {
       when(intent){
           is AfterSaleIntent.QueryMaintenanceHistoryList->{
               // Both callbacks receive a response that may be null. Success passes its data, or
               // null. Failure toasts the response's msg, falling back to
               // repository.emptyErrorMsg, before publishing a fail result.
               requestDataWithFlowForAny(request = {
                   repository.queryMaintenanceHistoryList(intent.body)
               }, successCallback = {
                   sendUiState {
                       copy(QueryResult.QueryMaintenanceHistoryListSuccess(intent.body,it?.data))
                   }
               }, failCallback = {
                   val msg=it?.msg?:repository.emptyErrorMsg
                   ToastUtil.showToast(msg)
                   sendUiState {
                       copy(QueryResult.QueryMaintenanceHistoryListFail())
                   }
               })}
       }
    }
}
