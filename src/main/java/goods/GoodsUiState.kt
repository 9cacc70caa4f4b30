package goods

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.home.products.vm.TabGoodsResult

/** The home tab goods list state (TabListGoodsViewModel). */
data class GoodsUiState(val tabGoodsResult: TabGoodsResult) : IUiState {
    fun withTabGoodsResult(tabGoodsResult: TabGoodsResult): GoodsUiState = copy(tabGoodsResult = tabGoodsResult)
}
