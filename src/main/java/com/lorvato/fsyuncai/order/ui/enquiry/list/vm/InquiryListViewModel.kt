/*
 * Turns an inquiry-list fetch intent into list UI states: handleIntent runs the repository request
 * through requestDataWithFlow and maps the outcome to a success or failure result, starting from
 * an idle state.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list.vm

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import enquiry.InquiryListRepository
import enquiry.state.InquiryListState

/**
 * ClassName:InquiryListViewModel
 * Description: 询价单列表Vm
 */
class InquiryListViewModel(val repository: InquiryListRepository) :
    BaseViewModel<InquiryListState, InquiryListIntent>() {
    override fun initUiState(): InquiryListState {
        return InquiryListState(InquiryListResult.InquiryListIdle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is InquiryListIntent.GetInquiryList -> {
                // Each result carries the body's pageNum, either whole or reduced to a first-page
                // flag.
                requestDataWithFlow(request = {
                    repository.fetchInquiryList(intent.inquiryBody)
                }, successCallback = {
                    if (it == null) {
                        sendUiState {
                            // A null response counts as failure; the flag is true only when
                            // pageNum is 1, so a failing page 3 gives false.
                            copy(InquiryListResult.InquiryListFailure(null,intent.inquiryBody.pageNum == 1))
                        }

                    } else {
                        // Only code "0" counts as success; any other code is a failure that keeps
                        // the response.
                        if (it.code == "0") {
                            sendUiState {
                                copy(InquiryListResult.InquiryListSuccess(it,intent.inquiryBody.pageNum))
                            }
                        } else {
                            sendUiState {
                                copy(InquiryListResult.InquiryListFailure(it,intent.inquiryBody.pageNum == 1))
                            }
                        }
                    }
                }, failCallback = {
                    sendUiState {
                        // Request errors also map to failure, flagged the same way for the first
                        // page.
                        copy(InquiryListResult.InquiryListFailure(it,intent.inquiryBody.pageNum == 1))
                    }
                })
            }
        }
    }
}
