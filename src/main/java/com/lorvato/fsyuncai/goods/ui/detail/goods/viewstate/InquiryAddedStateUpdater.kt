/*
 * Reducer that copies the previous GoodsState with an AddGoodsInquirySuccess event carrying a
 * message from the inquiry response.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import h5.BaseResponse
import goods.detail.repository.GoodsState

internal class InquiryAddedStateUpdater(
    private val response: BaseResponse?
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        // The server msg wins whenever present, and the fixed text is used only for a null
        // response or msg.
        val message = response?.msg ?: "加入询价篮成功"
        return prev.copy(
            goodsUiState = GoodsDetailEvent.AddGoodsInquirySuccess(message)
        )
    }
}
