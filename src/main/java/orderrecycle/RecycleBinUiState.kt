/*
 * reduce returns a copy holding the newest RecycleBinState and leaves the old state untouched.
 */
package orderrecycle

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.order.ui.recycle.vm.RecycleBinState

/**
 * 订单回收站页面状态: holds the latest RecycleBinState.
 */
data class RecycleBinUiState(val recycleBinUiState: RecycleBinState) : IUiState {
    fun reduce(state: RecycleBinState): RecycleBinUiState = copy(recycleBinUiState = state)
}
