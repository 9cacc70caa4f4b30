package com.lorvato.fsyuncai.redeem.service.model

import com.lorvato.fsyuncai.redeem.data.RedeemDetailEntity

/**
 * 积分商品详情 as the detail screen shows it: the item, or the error code. random keeps two answers
 * apart, as in RedeemDetailResult.
 */
sealed class RedeemDetailUiState {
    data class SUCCESS(val data: RedeemDetailEntity, val random: Int) : RedeemDetailUiState()
    data class ERROR(val code: Int, val msg: String?, val random: Int) : RedeemDetailUiState()
}

/**
 * 兑换资格 as the detail screen shows it: the check's status code and message.
 */
sealed class RedeemExchangeUiState {
    data class RESULT(val code: Int, val msg: String?, val random: Int) : RedeemExchangeUiState()
}
