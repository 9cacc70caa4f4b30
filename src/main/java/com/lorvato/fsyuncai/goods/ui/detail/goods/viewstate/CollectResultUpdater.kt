/*
 * Reducer that copies the previous GoodsState with a GetGoodIsCollectSuccess event wrapping the
 * collect-status response entity unchanged.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity
import goods.detail.repository.GoodsState

internal class CollectResultUpdater(
    private val entity: GoodsCollectEntity,
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        return prev.copy(goodsUiState = GoodsDetailEvent.GetGoodIsCollectSuccess(entity))
    }
}
