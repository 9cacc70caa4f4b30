/*
 * Wraps a CategoryState so that it can serve as an IUiState.
 */
package category

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.category.cate.vm.CategoryState

data class CategoryUiState(val categoryState: CategoryState) : IUiState
