/*
 * Reducer that copies the previous GoodsState with a QueryCouponsSuccess event wrapping the single
 * coupon entity it was built with.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.data.GoodDetailCouponEntity
import goods.detail.repository.GoodsState

internal class CouponStateUpdater(
    private val entity: GoodDetailCouponEntity
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        return prev.copy(
            goodsUiState = GoodsDetailEvent.QueryCouponsSuccess(entity)
        )
    }
}
