/*
 * Maps a paged order-invoice list request onto UI state. The state starts Idle. A GetOrderList
 * intent asks the repository for the intent's page, then replaces the state's result with success
 * (carrying the response data) or with failure.
 */
package com.lorvato.fsyuncai.user.ui.invoice.vm.order

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.invoice.InvoiceCenterOrderRepository
import app.invoice.InvoiceOrderUiState

class InvoiceCenterOrderViewModel(val repository: InvoiceCenterOrderRepository) : BaseViewModel<InvoiceOrderUiState, OrderIntent>() {

    override fun initUiState(): InvoiceOrderUiState {
        // Idle stays the result until the first GetOrderList request reports back.
        return InvoiceOrderUiState(OrderListResult.Idle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {

        // Intents other than GetOrderList match no branch and are ignored.
        when (intent) {

            is OrderIntent.GetOrderList -> {
                requestDataWithFlow(
                    request = { repository.getOrderInvoiceList(intent.page) },
                    successCallback = { response ->
                        sendUiState { copy(OrderListResult.GetListSuccess(response?.data)) }
                    },
                    failCallback = {
                        sendUiState { copy(OrderListResult.GetListFail()) }
                    })
            }
        }
    }
}
