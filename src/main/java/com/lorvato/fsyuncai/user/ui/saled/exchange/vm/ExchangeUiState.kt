package com.lorvato.fsyuncai.user.ui.saled.exchange.vm

import com.lorvato.fsyuncai.logic.data.RefundReasonEntity
import com.lorvato.fsyuncai.user.data.ExchangeDetailBean

/**
 * What the after-sale apply screen shows: the order's detail, the reason list, or that the
 * request was filed.
 */
sealed class ExchangeUiState {
    object Loading : ExchangeUiState()
    data class GoodsDetail(val data: ExchangeDetailBean?) : ExchangeUiState()
    data class ReasonList(val data: List<RefundReasonEntity>?) : ExchangeUiState()
    object CommitSuccess : ExchangeUiState()
}
