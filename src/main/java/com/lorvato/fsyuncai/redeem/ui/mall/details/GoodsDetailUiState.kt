/*
 * Maps the mall state's detail result and exchange-check result to the detail screen's UI states.
 * Each state keeps the result's random value, so two equal answers still differ, and any other
 * result, or none, gives null.
 */
package com.lorvato.fsyuncai.redeem.ui.mall.details

import com.lorvato.fsyuncai.redeem.service.model.ExchangeResult
import com.lorvato.fsyuncai.redeem.service.model.RedeemDetailResult
import com.lorvato.fsyuncai.redeem.service.model.RedeemDetailUiState
import com.lorvato.fsyuncai.redeem.service.model.RedeemExchangeUiState
import redeem.state.RedeemMallState

/**
 * The detail screen's view of RedeemMallViewModel's state.
 */
val RedeemMallState.detailUiState: RedeemDetailUiState?
    get() = when (val result = queryRedeemGoodDetailState) {
        is RedeemDetailResult.DetailSuccess -> RedeemDetailUiState.SUCCESS(result.data, result.random)
        is RedeemDetailResult.Error -> RedeemDetailUiState.ERROR(result.code, result.msg, result.randomCode)
        else -> null
    }

/**
 * Only ExchangeResult.Success yields a state, and its status becomes the RESULT code.
 */
val RedeemMallState.exchangeUiState: RedeemExchangeUiState?
    get() = when (val result = checkExchangeStatueState) {
        is ExchangeResult.Success -> RedeemExchangeUiState.RESULT(result.status, result.msg, result.random)
        else -> null
    }
