/*
 * Turns the idle add-enquiry intent into a repository call and publishes the outcome as UI state.
 * The state starts with an idle result. handleIntent runs the request through requestDataWithFlow
 * and, on success, wraps the response in a success result.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.add.mv

import addenquiry.AddGoodsEnquiryRepository
import addenquiry.AddGoodsEnquiryState
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.order.ui.enquiry.requestDataWithFlow

class AddGoodsEnquiryViewModel(val repository: AddGoodsEnquiryRepository) :
    BaseViewModel<AddGoodsEnquiryState, AddInquiryIntent>() {

    override fun initUiState(): AddGoodsEnquiryState {
        return AddGoodsEnquiryState(AddInquiryResult.AddInquiryResultIdle.instance)
    }

    override fun handleIntent(intent: IUiIntent) {
        // Only the idle intent has a branch, so any other intent passes through unhandled.
        when (intent) {
            is AddInquiryIntent.AddInquiryIdle -> {
                requestDataWithFlow(
                    block = {
                        repository.addGoodsEnquiry()
                    },
                    onSuccess = {
                        sendUiState {
                            // The copy replaces just addInquiryResult and keeps the other state
                            // fields as they were.
                            copy(
                                addInquiryResult = AddInquiryResult.AddInquiryResultSuccess(it)
                            )
                        }
                    }
                )
            }
        }
    }
}
