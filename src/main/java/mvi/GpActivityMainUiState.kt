package mvi

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.gpyuncai.vm.GpActivityMainState

/**
 * The GP main screen's state; blackWhiteMode is null until the mourning setting is known.
 */
data class GpActivityMainUiState(val state: GpActivityMainState) : IUiState {
    val blackWhiteMode: Boolean?
        get() = when (state) {
            is GpActivityMainState.MournType -> state.mourn
            GpActivityMainState.Empty -> false
            else -> null
        }
}
