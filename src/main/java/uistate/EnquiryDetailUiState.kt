package uistate

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.order.ui.enquiry.detail.vm.EnquiryDetailState

/**
 * 询价单详情页的状态: the last result the view model handed to the page.
 */
data class EnquiryDetailUiState(val enquiryDetailState: EnquiryDetailState) : IUiState {
    fun updateState(state: EnquiryDetailState) = copy(enquiryDetailState = state)
}
