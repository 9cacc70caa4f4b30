/*
 * Updater built from a fetched entity that puts its list into the state as a success result.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.county

import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity
import countyarea.CountyAreaUiState

class LoadedAreaStateUpdater(private val entity: AddressAreaEntity?) :
    (CountyAreaUiState) -> CountyAreaUiState {
    override fun invoke(state: CountyAreaUiState): CountyAreaUiState {
        // A null entity still gives a success result holding a null list, not a fail result.
        return state.copy(CountyResult.CountySuccess(entity?.list))
    }
}
