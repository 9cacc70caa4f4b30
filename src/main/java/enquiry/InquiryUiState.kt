package enquiry

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.vm.EnquiryDetailListState

/**
 * 询价单商品列表页的状态: the last result the view model handed to the page.
 */
data class InquiryUiState(val enquiryDetailUiState: EnquiryDetailListState) : IUiState {
    fun withState(state: EnquiryDetailListState) = copy(enquiryDetailUiState = state)
}
