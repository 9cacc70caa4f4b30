package com.lorvato.fsyuncai.user.ui.invoice.vm.order

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.invoice.InvoiceOrderRepository
import app.invoice.InvoiceOrderUiState

class InvoiceCenterOrderViewModel(val repository: InvoiceOrderRepository) : BaseViewModel<InvoiceOrderUiState, OrderIntent>() {

    override fun initUiState(): InvoiceOrderUiState {
        return InvoiceOrderUiState(OrderListResult.Idle)
    }

    override fun handleIntent(intent: IUiIntent) {

        // Only GetOrderList is handled; other intents are ignored.
        when (intent) {

            is OrderIntent.GetOrderList -> {
                // A null response still counts as success and yields GetListSuccess with null
                // data; any failure replaces the result with a fresh GetListFail.
                requestDataWithFlow(
                    requestBlock = { repository.fetchInvoiceOrders(intent.page) },
                    onSuccess = { response ->
                        sendUiState { copy(OrderListResult.GetListSuccess(response?.data)) }
                    },
                    onFail = {
                        sendUiState { copy(OrderListResult.GetListFail()) }
                    })
            }
        }
    }
}
