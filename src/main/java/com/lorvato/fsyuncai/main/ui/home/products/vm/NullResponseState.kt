/*
 * Reducer giving the same successful empty-list tab result as EmptyListState, applied when the
 * response itself or its data is null.
 */
package com.lorvato.fsyuncai.main.ui.home.products.vm

import goods.GoodsUiState
import com.lorvato.fsyuncai.main.ui.home.products.vm.TabGoodsResult.TabGoodsResultSuccess

object NullResponseState : (GoodsUiState) -> GoodsUiState {

    override fun invoke(oldState: GoodsUiState): GoodsUiState {
        return oldState.withTabGoodsResult(
            TabGoodsResultSuccess(
                ArrayList()
            )
        )
    }

}
