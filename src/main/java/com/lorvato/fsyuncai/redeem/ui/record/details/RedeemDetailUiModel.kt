/*
 * Builds one stream for the detail screen out of the view model's single state flow. Each answers
 * call watches one field of uiStateFlow and lets a value through only when it differs from the
 * previous one. It then turns that value into a model or into null, and null is dropped. merge
 * collects the six streams together and passes on whatever any of them emits, in arrival order.
 * dismissLoading stands apart and only closes the shared loading dialog.
 */
package com.lorvato.fsyuncai.redeem.ui.record.details

import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.mvi.BaseUiModel
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.redeem.service.model.ActionState
import com.lorvato.fsyuncai.redeem.service.model.DrawResult
import com.lorvato.fsyuncai.redeem.service.model.OrderDetailResult
import com.lorvato.fsyuncai.redeem.service.model.OrderIntent
import com.lorvato.fsyuncai.redeem.service.model.OrderNoResult
import com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState
import com.lorvato.fsyuncai.redeem.service.model.RedeemOrderViewModel
import com.lorvato.fsyuncai.redeem.service.model.RefundReasonResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * The detail screen's view of RedeemOrderViewModel's state: each field that changes becomes a
 * BaseUiModel.Success tagged with the simple name of the intent that fills it.
 */
val RedeemOrderViewModel.uiModelFlow: Flow<BaseUiModel>
    get() = merge(
        answers({ it.queryOrderDetailState }) {
            // Both order variants carry orderInfo and take the same tag; any other
            // OrderDetailResult maps to null and emits nothing.
            when (it) {
                is OrderDetailResult.OrderSuccess -> BaseUiModel.Success(it.orderInfo, OrderIntent.QueryOrderDetailIntent::class.java.simpleName)
                is OrderDetailResult.YcOrderSuccess -> BaseUiModel.Success(it.orderInfo, OrderIntent.QueryOrderDetailIntent::class.java.simpleName)
                else -> null
            }
        },
        answers({ it.confirmReceiptState }) {
            // Complete carries no payload, so the model's data is null and only the tag signals
            // success.
            if (it is ActionState.Complete) BaseUiModel.Success(null, OrderIntent.ConfirmReceiptIntent::class.java.simpleName) else null
        },
        answers({ it.ownOrderConfirmReceiptState }) {
            if (it is OrderNoResult.Success) BaseUiModel.Success(it.orderNo, OrderIntent.OwnOrderConfirmReceiptIntent::class.java.simpleName) else null
        },
        answers({ it.cancelOrderState }) {
            if (it is RedeemOrderState.Success) BaseUiModel.Success(it.orderSn, OrderIntent.CancelOrderIntent::class.java.simpleName) else null
        },
        answers({ it.reasonListState }) {
            // The refund reasons are tagged with RefreshOrderIntent's name, so the screen must
            // match that tag to receive them.
            if (it is RefundReasonResult.RefundReasonSuccess) BaseUiModel.Success(it.list, OrderIntent.RefreshOrderIntent::class.java.simpleName) else null
        },
        answers({ it.reverseCancelOrderState }) {
            if (it is DrawResult.Success) BaseUiModel.Success(it.orderSn, OrderIntent.ReverseCancelOrderIntent::class.java.simpleName) else null
        }
    )

/**
 * field reads from redeem.state.RedeemOrderState, not from the service model class with the same
 * simple name. Because of distinctUntilChanged, a change to cancelOrderState re-emits the whole
 * state but leaves queryOrderDetailState equal, so the order detail is not sent again. A null
 * field is dropped before toModel runs.
 */
private fun <T> RedeemOrderViewModel.answers(
    field: (redeem.state.RedeemOrderState) -> T?,
    toModel: (T) -> BaseUiModel?
): Flow<BaseUiModel> = uiStateFlow.map(field).distinctUntilChanged().mapNotNull { it?.let(toModel) }

/** BaseVBVMActivity shows its loading dialog from loadUiIntentFlow; this hides it. */
fun BaseVBVMActivity<*, *>.dismissLoading() = LoadingDialog.dismiss()
