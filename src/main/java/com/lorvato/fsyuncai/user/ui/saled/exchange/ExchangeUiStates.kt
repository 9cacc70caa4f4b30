package com.lorvato.fsyuncai.user.ui.saled.exchange

import com.lorvato.fsyuncai.user.ui.saled.exchange.vm.ExchangeState
import com.lorvato.fsyuncai.user.ui.saled.exchange.vm.ExchangeUiState
import exchange.ExchangePurchaseState

/**
 * The screen's reading of the view model's state: Empty is what a successful submit leaves.
 */
val ExchangePurchaseState.exchangeUiState: ExchangeUiState
    get() = when (val state = exchangePurchaseState) {
        is ExchangeState.GoodsDetailSuccess -> ExchangeUiState.GoodsDetail(state.data)
        is ExchangeState.ReasonListSuccess -> ExchangeUiState.ReasonList(state.list)
        is ExchangeState.Empty -> ExchangeUiState.CommitSuccess
        else -> ExchangeUiState.Loading
    }
