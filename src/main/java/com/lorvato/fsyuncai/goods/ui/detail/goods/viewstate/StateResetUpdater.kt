/*
 * Reducer that sets goodsUiState to a new GetDetailFail event and keeps every other field of the
 * previous state.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import goods.detail.repository.GoodsState

internal object StateResetUpdater : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        return prev.copy(goodsUiState = GoodsDetailEvent.GetDetailFail())
    }
}
