/*
 * Builds a GoodsState reducer that puts the loaded product type, as a string, into goodsUiState.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.data.ProductTypeEntity
import goods.detail.repository.GoodsState

internal class ProductTypeLoaded(
    private val entity: ProductTypeEntity?
) : (GoodsState) -> GoodsState {
    
    override fun invoke(current: GoodsState): GoodsState {
        // If the entity, its data or the product type is null, the event carries the text "null"
        // rather than an empty value.
        return current.copy(
            goodsUiState = GoodsDetailEvent.GetProductTypeSuccess(
                entity?.data?.productType.toString()
            )
        )
    }
}
