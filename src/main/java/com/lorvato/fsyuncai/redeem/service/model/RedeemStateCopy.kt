/*
 * Gives RedeemMallState and RedeemOrderState a copy with named arguments. Each parameter defaults
 * to the receiver's current field, so state.copy(queryGoodListState = x) keeps the other six
 * fields. The body passes all seven values by position, so their order here must match the
 * parameter order of the Java copy.
 */
package com.lorvato.fsyuncai.redeem.service.model

import redeem.state.RedeemMallState
import redeem.state.RedeemOrderState

/**
 * Kotlin call forms of the redeem UI states' copy (Java classes), with the parameters named as the
 * states' fields, as the view models name them.
 */
fun RedeemMallState.copy(
    queryIntegerAndCoinNumState: CoinState? = this.queryIntegerAndCoinNumState,
    queryGoodCategoryListState: CategoryState? = this.queryGoodCategoryListState,
    queryGoodListState: GoodListState? = this.queryGoodListState,
    queryRedeemGoodDetailState: RedeemDetailResult? = this.queryRedeemGoodDetailState,
    checkExchangeStatueState: ExchangeResult? = this.checkExchangeStatueState,
    exchangeGoodState: ExchangeOutcome? = this.exchangeGoodState,
    queryAddressState: ClaimResult? = this.queryAddressState
): RedeemMallState = copy(
    queryIntegerAndCoinNumState, queryGoodCategoryListState, queryGoodListState,
    queryRedeemGoodDetailState, checkExchangeStatueState, exchangeGoodState, queryAddressState
)

/**
 * cancelOrderState spells out its full name because the receiver type,
 * redeem.state.RedeemOrderState, shares the simple name RedeemOrderState with this service model
 * class.
 */
fun RedeemOrderState.copy(
    queryRedeemOrderState: IntegralRecordResult? = this.queryRedeemOrderState,
    cancelOrderState: com.lorvato.fsyuncai.redeem.service.model.RedeemOrderState? = this.cancelOrderState,
    reverseCancelOrderState: DrawResult? = this.reverseCancelOrderState,
    queryOrderDetailState: OrderDetailResult? = this.queryOrderDetailState,
    confirmReceiptState: ActionState? = this.confirmReceiptState,
    ownOrderConfirmReceiptState: OrderNoResult? = this.ownOrderConfirmReceiptState,
    reasonListState: RefundReasonResult? = this.reasonListState
): RedeemOrderState = copy(
    queryRedeemOrderState, cancelOrderState, reverseCancelOrderState, queryOrderDetailState,
    confirmReceiptState, ownOrderConfirmReceiptState, reasonListState
)
