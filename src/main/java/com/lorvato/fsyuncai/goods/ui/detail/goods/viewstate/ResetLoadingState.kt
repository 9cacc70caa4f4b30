/*
 * Reducer that puts goodsUiState back to a fresh Initial event and leaves other fields alone.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import goods.detail.repository.GoodsState

internal object ResetLoadingState : (GoodsState) -> GoodsState {
    
    override fun invoke(current: GoodsState): GoodsState {
        return current.copy(goodsUiState = GoodsDetailEvent.Initial())
    }
}
