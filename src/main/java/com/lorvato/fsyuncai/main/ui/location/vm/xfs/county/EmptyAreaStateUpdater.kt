/*
 * A stateless updater that swaps the county result for a fail result by copying the state.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.county

import countyarea.CountyAreaUiState

object EmptyAreaStateUpdater : (CountyAreaUiState) -> CountyAreaUiState {
    override fun invoke(state: CountyAreaUiState): CountyAreaUiState {
        return state.copy(CountyResult.CountyFail())
    }
}
