/*
 * View model for the detail screen, holding a DetailState that starts idle. An Initial intent asks
 * the repository for the app version and reduces the result into the state through
 * AppUpdateLoaded. A BehaviorCollection intent sends tracking fields to the repository and throws
 * away the reply. Neither request shows a loading indicator.
 */
package com.lorvato.fsyuncai.goods.ui.detail.vm

import app.goods.detail.DetailRepository
import app.goods.detail.DetailState
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent

// com.lorvato.fsyuncai.goods.ui.detail.vm.DetailViewModel
class DetailViewModel(
    private val detailRepository: DetailRepository
) : BaseViewModel<DetailState, DetailIntent>() {

    override fun initUiState(): DetailState {
        return DetailState(UpdateState.UpdateStateIdle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        // Intents of any other type match no branch and are ignored.
        when (intent) {
            is DetailIntent.Initial -> {
                requestDataWithFlow(
                    showLoading = false,
                    request = { detailRepository.checkAppVersion() },
                    successCallback = { entity ->
                        sendUiState { AppUpdateLoaded(entity)(this) }
                    }
                )
            }

            is DetailIntent.BehaviorCollection -> {
                // The intent's five fields are passed in this order, and a success leaves the
                // state unchanged.
                requestDataWithFlow(
                    showLoading = false,
                    request = {
                        detailRepository.behaviorCollection(
                            intent.scanSpuCode,
                            intent.skuCode,
                            intent.behaviorItemid,
                            intent.behaviorOpsrequestmisc,
                            intent.behaviorRequestid
                        )
                    },
                    successCallback = IgnoreResultHandler
                )
            }
        }
    }
}
