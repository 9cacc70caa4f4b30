package com.lorvato.fsyuncai.paysdk.ui.callback2.pay

import callback.order.CallbackOrderState
import com.lorvato.fsyuncai.paysdk.data.OrderResult
import com.lorvato.fsyuncai.paysdk.ui.callback2.vm.PayState

/**
 * The pay-result screen's view of CallbackOrderViewModel's state: which result arrived, with its
 * data. A new value for every state, so the screen handles each one.
 */
class CallbackUiState(
    val isPaySuccess: Boolean = false,
    val nextResultData: OrderResult? = null,
    val realTime: String? = null,
    val isPayFail: Boolean = false,
    val message: String? = null,
    val isHasDrawSuccess: Boolean = false,
    val hasDrawResultData: DrawResult? = null,
    val isAppBarInfoSuccess: Boolean = false,
    val appBarInfo: AppBarInfo? = null,
    val isPayLoading: Boolean = false
) {
    /** 抽奖资格: drawStyle is the draw's id (the lottery page to open), cashCoupon its coupon amount. */
    class DrawResult(val drawStyle: String?, val cashCoupon: String?)

    /** 支付后弹窗: open_type "1" full screen. The view model of this version sends none. */
    class AppBarInfo(val open_type: String?, val display_type: Int?, val extra: Any?, val message: String?)
}

val CallbackOrderState.callbackUiState: CallbackUiState
    get() = when (val state = callbackOrderState) {
        is PayState.PayInfoSuccess -> CallbackUiState(isPaySuccess = true, nextResultData = state.data, realTime = state.realTime)
        is PayState.PayInfoFail -> CallbackUiState(isPayFail = true)
        is PayState.HasPermissionSuccess ->
            CallbackUiState(isHasDrawSuccess = state.id > 0, hasDrawResultData = CallbackUiState.DrawResult(state.id.toString(), null))
        is PayState.HasPermissionGPSuccess ->
            CallbackUiState(isHasDrawSuccess = state.haveLuckDraw == true, hasDrawResultData = CallbackUiState.DrawResult(state.raffleId?.toString(), null))
        else -> CallbackUiState()
    }
