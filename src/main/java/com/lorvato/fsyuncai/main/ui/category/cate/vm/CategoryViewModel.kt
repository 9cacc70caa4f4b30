/*
 * Maps category intents to repository requests and stores each result in the categoryState field
 * of CategoryUiState, always through copy so other fields stay. The initial intent loads top
 * categories, and the all-category intent forwards its level, code and ids to the repository.
 */
package com.lorvato.fsyuncai.main.ui.category.cate.vm

import category.CategoryRepository
import category.CategoryUiState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

class CategoryViewModel(val categoryRepo: CategoryRepository) :
    BaseViewModel<CategoryUiState, CategoryIntent>() {

    override fun initUiState(): CategoryUiState =
        CategoryUiState(categoryState = CategoryState.Idle.INSTANCE)

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is CategoryIntent.Initial -> {
                requestDataWithFlow(request = {
                    categoryRepo.requestTopCategory()
                }, successCallback = {
                    sendUiState {
                        copy(categoryState = CategoryState.TopCategorySuccess(it?.data))
                    }
                }, failCallback = {
                    sendUiState {
                        // A failed top-category load still moves the state to TopCategoryFail
                        // instead of leaving the last success in place.
                        copy(categoryState = CategoryState.TopCategoryFail())
                    }
                })
            }
            is CategoryIntent.AllCategory -> {
                // Failure here only shows a toast with the error message, so categoryState keeps
                // its previous value.
                requestDataWithFlow(request = {
                    categoryRepo.requestAllCategory(intent.level, intent.code, intent.ids)
                }, successCallback = {
                    sendUiState {
                        copy(categoryState = CategoryState.AllCategorySuccess(it?.data))
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.errorMessage)
                })
            }
        }
    }


}
