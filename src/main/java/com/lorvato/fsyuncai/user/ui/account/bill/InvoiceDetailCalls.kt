package com.lorvato.fsyuncai.user.ui.account.bill

import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.mvi.invoice.InvoiceResult
import invoice.InvoiceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/*
 * What InvoiceDetailActivity collects (no file declared them; written from its listenToUiState):
 * the invoice results of its view model, and how the screen answers them.
 */

/** The results of the invoice requests, out of the screen state. */
fun Flow<InvoiceState>.wrapUiStateFlow(): Flow<InvoiceResult> = map { it.invoiceUiState }

/** A saved or deleted header closes the screen; a refused save lets the user submit again. */
class UiStateCollector(private val activity: InvoiceDetailActivity) : FlowCollector<InvoiceResult> {
    override suspend fun emit(value: InvoiceResult) {
        when (value) {
            is InvoiceResult.UpdateInvoiceInfoSuccess, is InvoiceResult.DeleteInvoiceSuccess -> activity.finish()
            is InvoiceResult.UpdateInvoiceInfoFail -> {
                activity.viewBinding.tvConfirm.isEnabled = true
                ToastUtil.showToast("保存失败")
            }
            else -> Unit
        }
    }
}
