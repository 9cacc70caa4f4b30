/*
 * Reducer that sets goodsUiState to a fresh Initial event, the same result that ResetLoadingState
 * produces.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import goods.detail.repository.GoodsState

internal object ShowLoadingState : (GoodsState) -> GoodsState {
    
    override fun invoke(current: GoodsState): GoodsState {
        return current.copy(goodsUiState = GoodsDetailEvent.Initial())
    }
}
