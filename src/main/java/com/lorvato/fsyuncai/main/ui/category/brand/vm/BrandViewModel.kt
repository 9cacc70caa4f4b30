/*
 * Maps brand intents to repository requests and stores each outcome in the categoryState field of
 * BrandUiState. The initial intent loads recommended brands, and the list intent loads one
 * numbered page. Results arrive through requestDataWithFlow callbacks, and every new state is a
 * copy, so other fields keep their values.
 */
package com.lorvato.fsyuncai.main.ui.category.brand.vm

import app.brand.BrandRepository
import brand.BrandUiState
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class BrandViewModel(val brandRepo: BrandRepository) : BaseViewModel<BrandUiState, BrandIntent>() {

    /**
     * Before any intent is handled, the state is Idle.
     */
    override fun initUiState(): BrandUiState = BrandUiState(categoryState = com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState.Idle.INSTANCE)

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is BrandIntent.Initial -> {
                requestDataWithFlow(request = { brandRepo.requestBrandRecommend() }, successCallback = {
                    sendUiState {
                        copy(categoryState = com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState.BrandRecommendSuccess(it?.data))
                    }
                })
            }

            is BrandIntent.GetBrandList -> {
                // The page == 1 test marks a first page on success and on failure alike; page 3,
                // for example, gives false. Null response data is passed on as it is.
                requestDataWithFlow(request = { brandRepo.requestBrandList(intent.page) }, successCallback = {
                    sendUiState {
                        copy(
                            categoryState = com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState.BrandListSuccess(
                                it?.data,
                                intent.page == 1
                            )
                        )
                    }
                }, failCallback = {
                    sendUiState {
                        copy(
                            categoryState = com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState.BrandListFail(
                                intent.page == 1
                            )
                        )
                    }
                })
            }
        }
    }
}
