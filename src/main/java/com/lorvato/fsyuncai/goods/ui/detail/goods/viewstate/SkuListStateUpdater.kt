/*
 * Reducer that copies the previous GoodsState with a GetDetailSuccess event. The event combines
 * the SKU list with the basic attribute list taken from the detail result.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.data.DetailResultEntity
import com.lorvato.fsyuncai.goods.data.SkuInfoEntity
import goods.detail.repository.GoodsState

internal class SkuListStateUpdater(
    private val dataList: List<SkuInfoEntity>,
    private val entity: DetailResultEntity?
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        // A null entity passes a null attribute list, while dataList is always passed unchanged.
        return prev.copy(
            goodsUiState = GoodsDetailEvent.GetDetailSuccess(
                dataList,
                entity?.spuBasicAttributesDtos
            )
        )
    }
}
