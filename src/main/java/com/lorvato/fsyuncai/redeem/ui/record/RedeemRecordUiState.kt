package com.lorvato.fsyuncai.redeem.ui.record

import com.lorvato.fsyuncai.logic.data.RefundReasonEntity
import com.lorvato.fsyuncai.redeem.data.IntegralRecordEntity
import com.lorvato.fsyuncai.redeem.data.YCIntegralRecordData
import com.lorvato.fsyuncai.redeem.service.model.DrawResult
import com.lorvato.fsyuncai.redeem.service.model.IntegralRecordResult
import com.lorvato.fsyuncai.redeem.service.model.RefundReasonResult
import redeem.state.RedeemOrderState

/**
 * The record list's view of RedeemOrderViewModel's state. A page answer (equal only to itself, as
 * IntegralRecordResult is): the records of one kind, or a failed later page (isError).
 */
data class RedeemRecordsUiState(val result: IntegralRecordResult) {
    val isError: Boolean get() = result is IntegralRecordResult.Failure
    val redempRecords: List<IntegralRecordEntity>? get() = (result as? IntegralRecordResult.IntegralSuccess)?.entityList
    val ycRecords: List<YCIntegralRecordData>? get() = (result as? IntegralRecordResult.YcIntegralSuccess)?.entityList
}

val RedeemOrderState.redeemOrderState: RedeemRecordsUiState?
    get() = queryRedeemOrderState?.takeUnless { it is IntegralRecordResult.Idle || it is IntegralRecordResult.Loading }
        ?.let { RedeemRecordsUiState(it) }

val RedeemOrderState.reverseCancelState: DrawResult?
    get() = reverseCancelOrderState

val RedeemOrderState.cancelReasonState: RefundReasonResult?
    get() = reasonListState

/** The order whose cancel was accepted. */
val com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState.orderSn: String?
    get() = (this as? com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState.Success)?.orderSn

/** The order whose cancel was withdrawn. */
val DrawResult.orderSn: String?
    get() = (this as? DrawResult.Success)?.orderSn

/** 退货原因 */
val RefundReasonResult.reasons: List<RefundReasonEntity>?
    get() = (this as? RefundReasonResult.RefundReasonSuccess)?.list
