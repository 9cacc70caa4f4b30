/*
 * Reducer that sets a DeleteGoodsCollectedSuccess event on a copy of the previous GoodsState. The
 * event pairs the skuCode from the delete intent with the collect response.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.ui.detail.goods.mv.GoodsDetailIntent
import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity
import goods.detail.repository.GoodsState

internal class CollectIntentStateUpdater(
    private val intent: GoodsDetailIntent.DeleteGoodsCollected,
    private val entity: GoodsCollectEntity
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        // Only goodsUiState changes in the copy, and every other field of prev is kept.
        return prev.copy(
            goodsUiState = GoodsDetailEvent.DeleteGoodsCollectedSuccess(
                intent.skuCode,
                entity
            )
        )
    }
}
