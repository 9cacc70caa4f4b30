package invoicerecord

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.ui.invoice.vm.record.RecordListResult

/**
 * State of the invoice center's record list: the result of the last page request.
 */
data class InvoiceRecordUiState(val recordListResult: RecordListResult) : IUiState
