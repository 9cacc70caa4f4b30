/*
 * Turns a GetTabGoodsData intent into a repository request for one floor and reduces the answer
 * into GoodsUiState through one of three reducers. The state starts as loading.
 * requestDataWithFlow runs the request and passes the response to the success callback, which
 * picks the reducer.
 */
package com.lorvato.fsyuncai.main.ui.home.products.vm

import goods.detail.repository.GoodsRepository
import goods.GoodsUiState
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.main.data.ProductUIResponse
import com.lorvato.fsyuncai.main.ui.home.products.vm.TabGoodsResult.TabGoodsLoading

class TabListGoodsViewModel(val tabListGoodsRepo: GoodsRepository) :
    BaseViewModel<GoodsUiState, ProductsIntent>() {

    /**
     * 初始化UIState
     */
    override fun initUiState(): GoodsUiState {
        return GoodsUiState(
            tabGoodsResult = TabGoodsLoading.INSTANCE
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is ProductsIntent.GetTabGoodsData -> {
                requestDataWithFlow(
                    request = {
                        tabListGoodsRepo.getTabGoods(intent.floorId)
                    },
                    successCallback = { response: ProductUIResponse? ->
                        when {
                            // 响应为空
                            response == null || response.data == null -> {
                                // A null response or null data gives an empty success list, not an
                                // error state.
                                sendUiState(NullResponseState)
                            }
                            // 响应结果中无商品数据
                            response.data?.floorContentVo?.isEmpty() == true -> {
                                // Checked after the null case, so data is non-null here; an empty
                                // floor list also gives an empty success list.
                                sendUiState(EmptyListState)
                            }
                            // 正确获取商品数据
                            else -> {
                                // Also reached when floorContentVo is null, since null isEmpty()
                                // is not true; ProductListState then yields a null list through
                                // its safe-call chain.
                                sendUiState(ProductListState(response))
                            }
                        }
                    }
                )
            }
        }
    }


}
