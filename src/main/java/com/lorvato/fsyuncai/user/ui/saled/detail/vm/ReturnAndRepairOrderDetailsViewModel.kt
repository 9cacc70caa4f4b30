/*
 * Turns detail-screen intents into repository calls made through requestDataWithFlow, then
 * publishes each result by reducing a DetailState into the single DetailUiState. Every request
 * reports back through a success callback, and the return-amount request also reports failures.
 * The cancel intents check their request bodies before any network call is made.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail.vm

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.user.data.order.back.JsonRootBean
import com.lorvato.fsyuncai.user.data.order.repair.RepairOrderDetailEntity
import elmeren.DetailUiState
import elmeren.ReturnAndRepairOrderDetailsRepository

class ReturnAndRepairOrderDetailsViewModel(val returnAndReturnRepo: ReturnAndRepairOrderDetailsRepository) :
    BaseViewModel<DetailUiState, DetailIntent>() {


    /**
     * The screen starts in Idle until the first intent's response reduces a new state.
     */
    override fun initUiState(): DetailUiState {
        return DetailUiState(
            state = DetailState.Idle.INSTANCE
        )
    }


    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is DetailIntent.GetDetail ->
                getDetail(intent)
            is DetailIntent.GetReturnAmount -> {
                // Both outcomes reduce ReturnAmountSuccess tagged with the intent's refundId. On
                // failure the amount is null, so the UI still learns which refund the reply
                // belongs to.
                requestDataWithFlow(request = {
                    returnAndReturnRepo.getReturnAmount(intent.refundId)
                }, successCallback = {
                    sendUiState {
                        reduce(DetailState.ReturnAmountSuccess(it, intent.refundId))
                    }
                }, failCallback = {
                    sendUiState {
                        reduce(DetailState.ReturnAmountSuccess(null, intent.refundId))
                    }
                })
            }
            is DetailIntent.Refresh ->
                requestDataWithFlow(request = {
                    returnAndReturnRepo.getReceiveAddress()
                }, successCallback = {
                    sendUiState {
                        // A null response gives a null address, because `it?.data` short-circuits
                        // rather than throwing.
                        reduce(DetailState.ReceiveAddressSuccess(it?.data))
                    }
                })

            is DetailIntent.CancelReturnOrder -> {
                // A missing body ends handling with no toast and no request. Past this line the
                // compiler smart-casts the body to non-null.
                intent.cancelReturnOrderBody ?: return
                // A null refund_id shows a toast and returns before any request is sent.
                if (intent.cancelReturnOrderBody.refund_id == null) {
                    return ToastUtil.showToast("退货服务单号为空！")
                }
                requestDataWithFlow(request = {
                    returnAndReturnRepo.cancelReturnOrder(intent.cancelReturnOrderBody)
                }, successCallback = {
                    sendUiState { reduce(DetailState.Failure.INSTANCE) }
                })
            }
            is DetailIntent.CancelRepairOrder -> {
                intent.cancelRepairOrderBody ?: return
                // This mirrors the return-order check, keyed on maintain_id.
                if (intent.cancelRepairOrderBody.maintain_id == null) {
                    return ToastUtil.showToast("维修服务单号为空！")
                }
                requestDataWithFlow(request = {
                    returnAndReturnRepo.cancelRepairOrder(intent.cancelRepairOrderBody)
                }, successCallback = {
                    sendUiState { reduce(DetailState.Loading.INSTANCE) }
                })
            }
        }
    }


    fun getDetail(intent: DetailIntent.GetDetail) {
        // Only the exact strings "10", "30" and "40" load a return order, and only "20" loads a
        // repair order. Any other value sends nothing and leaves the state unchanged.
        when (intent.storeBackOrderType) {
            /** 订单类型 10、30、40 走退货详情，20维修 **/
            "10", "30", "40" -> {
                requestDataWithFlow(request = {
                    returnAndReturnRepo.getDetailReturnOrder(intent.id)
                }, successCallback = { it: JsonRootBean? ->
                    sendUiState { reduce(DetailState.ReturnDataSuccess(it)) }
                })
            }
            "20" -> {
                requestDataWithFlow(request = {
                    returnAndReturnRepo.getDetailRepairOrder(intent.id)
                }, successCallback = { it: RepairOrderDetailEntity? ->
                    sendUiState { reduce(DetailState.RepairDataSuccess(it)) }
                })
            }
        }
    }


}
