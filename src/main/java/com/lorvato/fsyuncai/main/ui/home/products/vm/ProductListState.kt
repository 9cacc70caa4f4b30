/*
 * Reducer that keeps a product response and, when invoked, copies the old state with a success
 * result holding floor 0's product list; get(0) needs a non-empty floorContentVo.
 */
package com.lorvato.fsyuncai.main.ui.home.products.vm

import goods.GoodsUiState
import com.lorvato.fsyuncai.main.data.ProductUIResponse
import com.lorvato.fsyuncai.main.ui.home.products.vm.TabGoodsResult.TabGoodsResultSuccess

class ProductListState(private val response: ProductUIResponse) :
    (GoodsUiState) -> GoodsUiState {

    override fun invoke(oldState: GoodsUiState): GoodsUiState {
        return oldState.withTabGoodsResult(
            TabGoodsResultSuccess(
                response.data?.floorContentVo?.get(0)?.floorProductList
            )
        )
    }

}
