/*
 * Reducer that copies the previous GoodsState with a QueryCouponsGpSuccess event holding the given
 * coupon list, which may be empty.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.logic.data.CouponBeansGPEntity
import goods.detail.repository.GoodsState

internal class CouponListStateUpdater(
    private val coupons: List<CouponBeansGPEntity>
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        return prev.copy(
            goodsUiState = GoodsDetailEvent.QueryCouponsGpSuccess(coupons)
        )
    }
}
