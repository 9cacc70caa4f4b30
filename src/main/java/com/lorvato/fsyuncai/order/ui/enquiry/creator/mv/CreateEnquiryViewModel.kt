/*
 * Drives the enquiry-creation screen by turning three intents into repository calls and posting
 * each outcome as a new result in the state. Address loading, the warehouse lookup by city name
 * and enquiry submission each run through requestDataWithFlow. Each success copies the state with
 * a matching CreatorResult. A city response without data, or a failed submission, shows a toast
 * and leaves the state unchanged.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.creator.mv

import createenquiry.CreateEnquiryRepository
import app.state.enquiry.CreateEnquiryState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.order.ui.enquiry.requestDataWithFlow

class CreateEnquiryViewModel(
    val repository: CreateEnquiryRepository
) : BaseViewModel<CreateEnquiryState, CreatorIntent>() {

    override fun initUiState(): CreateEnquiryState {
        return CreateEnquiryState(CreatorResult.CreatorResultIdle.instance)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is CreatorIntent.CreatorIntentIdle -> {
                requestDataWithFlow(block = {
                    repository.getAddressList()
                }, onSuccess = {
                    sendUiState {
                        // A null response still gives a success result, carrying a null list
                        // rather than an error.
                        copy(CreatorResult.AddressListSuccess(it?.list))
                    }
                })
            }

            is CreatorIntent.GetWarehouseCodeIntent -> {
                requestDataWithFlow(block = {
                    repository.getCityInfo(intent.cityName)
                }, onSuccess = {
                    if (it?.data != null) {
                        // A missing or empty warehouse code falls back to "0"
                        val warehouseCode =
                            (it.data?.warehouse_code.takeIf { it?.isNotEmpty() == true } ?: "0").toInt()
                        // For example, a warehouse_code of "12" sends 12, while a null or empty
                        // code sends 0.
                        sendUiState {
                            copy(CreatorResult.WarehouseCodeSuccess(warehouseCode))
                        }
                    } else {
                        ToastUtil.showToast("您所在城市没有仓库，请选择其他城市")
                    }
                })
            }

            is CreatorIntent.SubmitEnquiryIntent -> {
                requestDataWithFlow(block = {
                    repository.submitEnquiry(intent.requestBody)
                }, onSuccess = {
                    sendUiState {
                        // A null response gives a null inquiry id, which is passed on unchanged in
                        // the success result.
                        copy(CreatorResult.SubmitSuccess(it?.inquiryId))
                    }
                }, onError = {
                    ToastUtil.showToast(it?.msg ?: "服务器错误")
                })
            }
        }
    }
}
