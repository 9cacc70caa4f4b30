/*
 * Turns each ProductUIIntent into a repository request through requestDataWithFlow, then publishes
 * the outcome as a ProductUIResult with sendUiState. The state starts as Loading, and each
 * branch's success and fail callbacks replace only its result. Product and banner failures are
 * sent as success results carrying nulls, while category failures get their own CategoryFail
 * result.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.product

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.home.YCHomeRepository as HomeRepository
import home.ProductUIState

class YCHomeViewModel(val ycHomeRepo: HomeRepository) : BaseViewModel<ProductUIState, ProductUIIntent>() {

    override fun initUiState(): ProductUIState {
        // Loading stays the result until the first request callback replaces it.
        return ProductUIState(result = ProductUIResult.Loading.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is ProductUIIntent.Initial -> {
                // The six product sections are read separately from the response, so any one of
                // them may be null while the others are filled.
                requestDataWithFlow(
                    request = {
                        ycHomeRepo.requestProductUIData()
                    }, successCallback = { responseList ->
                        sendUiState {
                            withResult(result = ProductUIResult.ProductSuccess(responseList?.data?.floorContentVo,
                                responseList?.data?.newProductsList,
                                responseList?.data?.productPromotionList, responseList?.data?.privateBrandList, responseList?.data?.brandRankingList, responseList?.data?.productRankingList))
                        }
                    }, failCallback = {
                        sendUiState {
                            // A failed product request sends the same shape as an empty success,
                            // with all six sections null, so observers cannot tell the two apart.
                            withResult(result = ProductUIResult.ProductSuccess(null, null, null, null, null, null))
                        }
                    }
                )
            }
            is ProductUIIntent.Refresh -> {
                // Refresh reloads only the top categories, not the product sections fetched by
                // Initial.
                requestDataWithFlow(
                    request = {
                        ycHomeRepo.requestTopCategoryData()
                    }, successCallback = { responseList ->
                        if (!responseList?.data.isNullOrEmpty()){
                            // The non-null assertion below relies on the isNullOrEmpty check
                            // above. With 25 categories, indices 0 to 18 are kept (19 items), and
                            // a list of 10 is kept whole.
                            sendUiState {
                                // only the first 19 categories are shown
                                withResult(result = ProductUIResult.CategorySuccess(responseList?.data!!.filterIndexed { index, categoryTopEntity ->
                                    index < 19
                                }))
                            }
                        }else{
                            // A null or empty category list is reported the same way as a failed
                            // request.
                            sendUiState {
                                withResult(result = ProductUIResult.CategoryFail())
                            }
                        }
                    }, failCallback = {
                        sendUiState {
                            withResult(result = ProductUIResult.CategoryFail())
                        }
                    }
                )
            }
            is ProductUIIntent.GetBannerList -> {
                requestDataWithFlow(
                    request = {
                        ycHomeRepo.requestBannerList(intent.warehouseId)
                    }, successCallback = { responseList ->
                        sendUiState {
                            // The payload sits two data levels down, and null is passed through
                            // when either level is missing.
                            withResult(result = ProductUIResult.BannerSuccess(responseList?.data?.data))
                        }
                    }, failCallback = {
                        sendUiState {
                            // A failed banner request gives the same null list as a missing
                            // payload.
                            withResult(result = ProductUIResult.BannerSuccess(null))
                        }
                    }
                )
            }
        }
    }

}
