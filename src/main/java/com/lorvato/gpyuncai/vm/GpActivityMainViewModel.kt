/*
 * Turns the FetchMournType intent into UI state. It calls the repository through
 * requestDataWithFlow and, on success, emits MournType, which is true only when the first returned
 * entry's confValue equals "20"; on failure it emits Empty. The state starts as Initial until that
 * intent is handled.
 */
package com.lorvato.gpyuncai.vm

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import mvi.GpActivityMainContract
import mvi.GpActivityMainRepository
import mvi.GpActivityMainUiState

class GpActivityMainViewModel(val repository: GpActivityMainRepository) : BaseViewModel<GpActivityMainUiState, GpActivityMainContract>() {


    override fun initUiState(): GpActivityMainUiState {
        return GpActivityMainUiState(
            state = GpActivityMainState.Initial
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is GpActivityMainContract.FetchMournType -> {
                requestDataWithFlow(
                        request = {
                            repository.fetchMournType()
                        },
                        successCallback = {
                            sendUiState {
                                // A null response, an empty data list or a null confValue all give
                                // MournType(false), not Empty.
                                copy(state = GpActivityMainState.MournType(it?.data?.getOrNull(0)?.confValue == "20"))
                            }
                        }, failCallback = {
                            sendUiState {
                                copy(state = GpActivityMainState.Empty)
                            }
                        }
                )
            }
        }
    }
}
