/*
 * Collects UiState values from a flow and hands the data of each SplashState.Success to the splash
 * activity, while Idle states are ignored.
 */
package com.lorvato.fsyuncai.main.ui.splash

import com.lorvato.fsyuncai.main.ui.splash.vm.SplashState
import state.UiState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val activity: SplashActivity): FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        // Only Idle and Success are matched, so any other state value passes through with no
        // effect.
        when(val data = value.state){
            is SplashState.Idle -> {
                // nothing to do while idle
            }
            is SplashState.Success -> {
                activity.handleResource(data.data)
            }
        }
    }
}
