/*
 * Reducer that copies the previous GoodsState with a GetMinProgramLinkSuccess event holding the
 * link path from the response.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.logic.data.MinProgramLinkResponse
import goods.detail.repository.GoodsState

internal class MiniProgramPathUpdater(
    private val response: MinProgramLinkResponse?
) : (GoodsState) -> GoodsState {

    override fun invoke(prev: GoodsState): GoodsState {
        // A null response or null data gives a null path in the event.
        return prev.copy(
            goodsUiState = GoodsDetailEvent.GetMinProgramLinkSuccess(response?.data?.path)
        )
    }
}
