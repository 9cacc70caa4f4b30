/*
 * Wraps a SplashState so that a collector reads it through the state property.
 */
package splash

import com.lorvato.fsyuncai.main.ui.splash.vm.SplashState
import state.UiState

data class SplashUiState(val splashState: SplashState) : UiState {
    override val state: Any?
        get() = splashState
}
