package home

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.home.vm.product.ProductUIResult

/** The home tab state of the default brand (YCHomeViewModel): the latest ProductUIResult. */
data class ProductUIState(val result: ProductUIResult) : IUiState {
    fun withResult(result: ProductUIResult): ProductUIState = copy(result = result)
}
