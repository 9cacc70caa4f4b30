package app.invoice

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.user.ui.invoice.vm.order.OrderListResult

/**
 * State of the invoice center's order list: the result of the last page request.
 */
data class InvoiceOrderUiState(val orderListResult: OrderListResult) : IUiState
