/*
 * Handles the detail list of one inquiry. A GetDetail intent runs a paged repository fetch through
 * requestDataWithFlow, and the outcome is pushed to the UI as a new state. A response with data
 * becomes ChoiceSuccess carrying the requested page number and type. A response whose data is null
 * only shows a toast, and an invalid response emits LoadFail and also toasts.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.list.vm

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.order.ui.enquiry.requestDataWithFlow
import enquiry.EnquiryRepository
import enquiry.InquiryUiState

class InquiryProductViewModel(val repository: EnquiryRepository) : BaseViewModel<InquiryUiState, EnquiryDetailListIntent>() {

    /**
     * Starts in IdleState, so the view has nothing to render until the first GetDetail result
     * arrives.
     */
    override fun initUiState(): InquiryUiState {
        val state = EnquiryDetailListState.IdleState.INSTANCE
        return InquiryUiState(state)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is EnquiryDetailListIntent.GetDetail -> {
                requestDataWithFlow(
                    doOnRequest = {
                        repository.fetchDetail(intent.inquiryId, intent.type, intent.pageNum, intent.pageSize)
                    },
                    doOnSuccess = { entity ->
                        if (entity?.data == null) {
                            // The fallback text is used when either the response itself or its msg
                            // is null.
                            val msg = entity?.msg ?: "服务器错误"
                            ToastUtil.showToast(msg)
                        } else {
                            sendUiState {
                                // The page number and type are echoed back so the view can tell a
                                // first page from an appended one and match the result to its tab.
                                withState(EnquiryDetailListState.ChoiceSuccess(entity, intent.pageNum, intent.type))
                            }
                        }
                    },
                    doOnInvalidate = { entity ->
                        sendUiState { withState(EnquiryDetailListState.LoadFail(entity)) }
                        val msg = entity?.msg ?: "服务器错误"
                        ToastUtil.showToast(msg)
                    }
                )
            }
        }
    }

}
