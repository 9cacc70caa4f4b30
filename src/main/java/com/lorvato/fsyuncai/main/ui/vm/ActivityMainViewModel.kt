/*
 * Keeps the home screen's color state, which starts as Colorful. An Init intent asks the
 * repository for getHomeMournType, then reduces the state to the request's outcome.
 */
package com.lorvato.fsyuncai.main.ui.vm

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import home.UiIntents
import app.home3.ActivityMainRepository
import home.HomeUiState

/**
 * 主页的状态管理
 */
class ActivityMainViewModel(private val repository: ActivityMainRepository) :
    BaseViewModel<HomeUiState, UiIntents>() {

    override fun initUiState(): HomeUiState {
        // This is the state before Init's request reports success or failure.
        return HomeUiState(ColorState.Colorful.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        if (intent is UiIntents.Init) {
            requestDataWithFlow(request = {
                repository.getHomeMournType()
            }, successCallback = {
                sendUiState {
                    reduce(
                        ColorState.BlackAndWhiteSuccess(it?.data?.getOrNull(0)?.confValue == "20")
                    )
                }
            }, failCallback = {
                sendUiState {
                    // A failed request falls back to Default, not to the starting Colorful state.
                    reduce(ColorState.Default.INSTANCE)
                }
            })
        }
    }
}
