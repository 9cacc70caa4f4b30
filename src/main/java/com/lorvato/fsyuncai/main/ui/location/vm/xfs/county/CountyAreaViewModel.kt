/*
 * Turns county-area intents into UI state, starting from a loading result. A GetCountyArea intent
 * asks the repo for its code through requestDataWithFlow. Success sends an updater that stores the
 * loaded list, and failure sends one that sets a fail result. Any other intent is ignored.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.county

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import countyarea.CountyAreaRepo
import countyarea.CountyAreaUiState

class CountyAreaViewModel(val countyAreaRepo: CountyAreaRepo) : BaseViewModel<CountyAreaUiState, CountyIntent>() {
    override fun initUiState(): CountyAreaUiState = CountyAreaUiState(CountyResult.CountyLoading.INSTANCE)
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is CountyIntent.GetCountyArea -> {
                requestDataWithFlow(
                    request = { countyAreaRepo.getCountyArea(intent.code) },
                    successCallback = { sendUiState(LoadedAreaStateUpdater(it)) },
                    failCallback = { sendUiState(EmptyAreaStateUpdater) }
                )
            }

            else -> {}
        }
    }
}
