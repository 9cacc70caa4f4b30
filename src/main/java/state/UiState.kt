package state

import com.dalnevio.repo.base.mvi.IUiState

/**
 * A screen's state that hands its current value to a collector as [state].
 */
interface UiState : IUiState {
    val state: Any?
}
