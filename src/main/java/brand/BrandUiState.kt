/*
 * Wraps a BrandState so that it can serve as an IUiState.
 */
package brand

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.category.brand.vm.BrandState

data class BrandUiState(val categoryState: BrandState) : IUiState
