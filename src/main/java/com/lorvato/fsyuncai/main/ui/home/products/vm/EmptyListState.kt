/*
 * Reducer that copies the old goods state with a successful tab result holding a new empty list,
 * applied when the response has no floor content.
 */
package com.lorvato.fsyuncai.main.ui.home.products.vm

import goods.GoodsUiState
import com.lorvato.fsyuncai.main.ui.home.products.vm.TabGoodsResult.TabGoodsResultSuccess

object EmptyListState : (GoodsUiState) -> GoodsUiState {

    override fun invoke(oldState: GoodsUiState): GoodsUiState {
        return oldState.withTabGoodsResult(
            TabGoodsResultSuccess(
                ArrayList()
            )
        )
    }

}
