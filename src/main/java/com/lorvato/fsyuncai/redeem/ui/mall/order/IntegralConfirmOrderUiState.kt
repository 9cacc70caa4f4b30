package com.lorvato.fsyuncai.redeem.ui.mall.order

import com.lorvato.fsyuncai.redeem.service.model.ExchangeOutcome
import redeem.state.RedeemMallState

/**
 * 兑换下单的结果 as the confirm screen shows it: code, message and the order number (result).
 */
data class ExchangeGoodUiState(val code: String?, val message: String?, val result: String?, val random: Int)

/**
 * Both order kinds (云采 and 收菜) answer through RedeemMallState.exchangeGoodState in this version,
 * so the screen gets each result once, here; exchangeGoodForSCUiState stays null.
 */
val RedeemMallState.exchangeGoodUiState: ExchangeGoodUiState?
    get() = (exchangeGoodState as? ExchangeOutcome.Success)?.let { ExchangeGoodUiState(it.code, it.msg, it.orderId, it.random) }

val RedeemMallState.exchangeGoodForSCUiState: ExchangeGoodUiState?
    get() = null
