/*
 * Builds a GoodsState reducer that shows the cart count; a null entity or null data becomes the
 * text "null", since Kotlin's nullable toString is used.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.logic.data.ShoppingCartNumEntity
import goods.detail.repository.GoodsState

internal class CartNumLoaded(
    private val entity: ShoppingCartNumEntity?
) : (GoodsState) -> GoodsState {
    
    override fun invoke(current: GoodsState): GoodsState {
        // Only goodsUiState is replaced, so every other field of the current state carries over.
        return current.copy(
            goodsUiState = GoodsDetailEvent.GetCartNum(entity?.data.toString())
        )
    }
}
