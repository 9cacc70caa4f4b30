/*
 * Reducer that sets an AddGoodsCollectedSuccess event on a copy of the previous GoodsState. The
 * event pairs the skuCode from the upload intent with the collect response.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.ui.detail.goods.mv.GoodsDetailIntent
import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity
import goods.detail.repository.GoodsState

internal class CollectedStateUpdater(
    private val intent: GoodsDetailIntent.UploadIntent,
    private val entity: GoodsCollectEntity,
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        // Only goodsUiState changes in the copy, so the other fields of prev stay as they were.
        return prev.copy(
            goodsUiState = GoodsDetailEvent.AddGoodsCollectedSuccess(
                intent.skuCode,
                entity
            )
        )
    }
}
