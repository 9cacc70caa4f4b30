package home

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.vm.ColorState

/**
 * The main activity's state: the colour mode. mournType is true only for BlackAndWhiteSuccess(true).
 */
data class HomeUiState(val colorState: ColorState) : IUiState {

    val mournType: Boolean?
        get() = (colorState as? ColorState.BlackAndWhiteSuccess)?.isBlackAndWhite

    fun reduce(state: ColorState): HomeUiState = copy(colorState = state)
}
