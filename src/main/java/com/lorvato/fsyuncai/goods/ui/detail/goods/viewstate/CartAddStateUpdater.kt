/*
 * Reducer that copies the previous GoodsState and sets an AddCartSuccess event carrying a display
 * message taken from the add-cart response.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.logic.data.AddCartEntity
import goods.detail.repository.GoodsState

internal class CartAddStateUpdater(
    private val entity: AddCartEntity?
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        // Only an exact "SUCCESS" is swapped for a fixed success text. Any other message passes
        // through as is, and a null becomes the string "null" through toString.
        val message = if (entity?.message == "SUCCESS") "加入购物车成功" else entity?.message
        return prev.copy(
            goodsUiState = GoodsDetailEvent.AddCartSuccess(message.toString())
        )
    }
}
