/*
 * Turns a paged invoice-record request into UI state, the same way the order list does. The state
 * starts Idle. A GetRecordList intent fetches the intent's page from the repository, then swaps
 * the state's result for a record success holding the response data, or for a record failure.
 */
package com.lorvato.fsyuncai.user.ui.invoice.vm.record

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import invoicerecord.InvoiceRecordRepository
import invoicerecord.InvoiceRecordUiState

class InvoiceCenterRecordViewModel(val invoiceCenterRecordRepository: InvoiceRecordRepository) : BaseViewModel<InvoiceRecordUiState, RecordIntent>() {

    override fun initUiState(): InvoiceRecordUiState {
        // Idle stays the result until the first GetRecordList request reports back.
        return InvoiceRecordUiState(RecordListResult.Idle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {

        // Only GetRecordList is handled; any other intent does nothing.
        when (intent) {

            is RecordIntent.GetRecordList -> {
                requestDataWithFlow(
                    request = { invoiceCenterRecordRepository.fetchInvoiceRecords(intent.page) },
                    successCallback = { response ->
                        sendUiState { copy(RecordListResult.GetRecordSuccess(response?.data)) }
                    },
                    failCallback = {
                        sendUiState { copy(RecordListResult.GetRecordFail()) }
                    })
            }
        }
    }
}
