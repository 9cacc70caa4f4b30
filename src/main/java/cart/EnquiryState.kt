package cart

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.enquiry.EnquiryResult

/**
 * The enquiry basket's state: the latest result (context), replaced by reduce.
 */
data class EnquiryState(val context: EnquiryResult?) : IUiState {

    fun reduce(result: EnquiryResult): EnquiryState = copy(context = result)
}
