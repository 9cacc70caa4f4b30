package com.lorvato.fsyuncai.logic.mvi.invoice

/**
 * The invoice apply screen's reading of an [InvoiceResult]: the code of the main invoice info
 * (priority "y") from a list query, or a successful apply; every other result is [Other].
 */
sealed class InvoiceUiState {
    data class DefInvoice(val invoiceCode: String?) : InvoiceUiState()
    object ApplySuccess : InvoiceUiState()
    object Other : InvoiceUiState()
}

fun InvoiceResult.toInvoiceUiState(): InvoiceUiState = when (this) {
    is InvoiceResult.QueryInvoiceListSuccess -> InvoiceUiState.DefInvoice(
        data?.invoiceIftResList?.firstOrNull { it.priority == "y" }?.invoiceCustomerCode
    )
    is InvoiceResult.ApplyInvoiceSuccess -> InvoiceUiState.ApplySuccess
    else -> InvoiceUiState.Other
}
