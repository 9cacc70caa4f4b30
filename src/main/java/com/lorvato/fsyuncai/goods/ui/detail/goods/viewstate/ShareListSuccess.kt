/*
 * Builds a reducer that stores the share-list data as a plan inventory success and leaves
 * goodsUiState unchanged.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import com.lorvato.fsyuncai.goods.data.ShareListResponse
import goods.detail.repository.GoodsState

internal class ShareListSuccess(
    private val response: ShareListResponse?
) : (GoodsState) -> GoodsState {
    
    override fun invoke(current: GoodsState): GoodsState {
        // A null response still yields Success, holding null data.
        return current.copy(
            goodsPlanInventoryState = PlanInventoryResult.Success(response?.data)
        )
    }
}
