/*
 * Splash-screen state holder that handles two intents through BaseViewModel's requestDataWithFlow.
 * It starts in Idle. A fetched special-city list is stored app-wide, and the start-resource fetch
 * always moves the state to Success, so the screen leaves Idle whether the request succeeds or
 * fails.
 */
package com.lorvato.fsyuncai.main.ui.splash.vm

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import splash.SplashRepository
import splash.SplashUiIntents
import splash.SplashUiState

class SplashViewModel(
    val splashRepo : SplashRepository
): BaseViewModel<SplashUiState,SplashUiIntents>() {
    override fun initUiState(): SplashUiState {
        return SplashUiState(SplashState.Idle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when(intent){
            is SplashUiIntents.GetSpecialCityList ->{
                requestDataWithFlow(request = {
                    splashRepo.fetchSpecialCityList()
                }, successCallback = { specialCity->
                    specialCity?.data?.let { list ->
                        if(list.isNotEmpty()){
                            // A null or empty list leaves any earlier stored list as it is.
                            FsyuncaiApp.setTempList(list)
                        }
                    }
                })
            }
            is SplashUiIntents.GetStartResource ->{
                // On failure the state is set to Success(null), so the screen handles a missing
                // resource the same way as a response with no data.
                requestDataWithFlow(request = {
                    splashRepo.fetchReadStartResource()
                }, successCallback = { resource->
                    sendUiState { copy(splashState = SplashState.Success(resource?.data)) }
                }, failCallback = {
                    sendUiState { copy(splashState = SplashState.Success(null)) }
                })
            }
        }
    }
}
