package com.lorvato.gpyuncai

import com.lorvato.fsyuncai.main.data.CategoryAllEntity
import com.lorvato.fsyuncai.main.data.CategoryTopEntity
import com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState as VmCategoryState

/**
 * The category view model's states as the GP category tab handles them.
 */
sealed class GpCategoryState {
    object Loading : GpCategoryState()
    class TopSuccess(val data: List<CategoryTopEntity>?) : GpCategoryState()
    object TopError : GpCategoryState()
    class SecondSuccess(val data: List<CategoryAllEntity>?) : GpCategoryState()
    object SecondError : GpCategoryState()
    object None : GpCategoryState()

    companion object {
        fun of(state: VmCategoryState): GpCategoryState = when (state) {
            is VmCategoryState.TopCategorySuccess -> TopSuccess(state.data)
            is VmCategoryState.AllCategorySuccess -> SecondSuccess(state.data)
            is VmCategoryState.TopCategoryFail -> TopError
            else -> None
        }
    }
}

/** Top categories on the tab all come from the server. */
internal val CategoryTopEntity.isFromHttp: Boolean get() = true
