/*
 * Sends each LoadUpImage intent to the crop upload repository and records the outcome in the UI
 * state, which starts out idle. Success and failure are both handled by state reducers passed to
 * sendUiState; each reducer copies the previous state and replaces only pageResData.
 */
package com.lorvato.fsyuncai.camera.ui.picture.vm

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import app.upload.CropUploadRepository
import upload.UCropUiState

class UCropViewModel(val uCropRepo: CropUploadRepository) : BaseViewModel<UCropUiState, PictureIntent>() {

    override fun initUiState(): UCropUiState {
        return UCropUiState(
            pageResData = PictureResult.LoadUpImgIdle.INSTANCE
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is PictureIntent.LoadUpImage -> {
                // The loading indicator is shown only when the intent type is exactly "1"; type
                // "2" uploads without it.
                requestDataWithFlow(
                    showLoading = intent.type == "1",
                    request = {
                        uCropRepo.loadUpImage(intent.path, intent.type)
                    },
                    successCallback = {
                        sendUiState(SendUiStateAction(it, intent))
                    },
                    failCallback = {
                        sendUiState(SendEmptyUiStateAction)
                    }
                )
            }
        }
    }

    /**
     * A failed upload replaces the result with a fail marker and keeps no path or type.
     */
    object SendEmptyUiStateAction : ((UCropUiState)->UCropUiState){
        override fun invoke(uiState: UCropUiState): UCropUiState {
            return uiState.copy(pageResData = PictureResult.LoadUpImgFail())
        }
    }

    /**
     * The success reducer keeps the returned string, which may be null, together with the intent's
     * path and type.
     */
    class SendUiStateAction(private val value:String?, private val intent:PictureIntent.LoadUpImage): ((UCropUiState)->UCropUiState){
        override fun invoke(uiState: UCropUiState): UCropUiState {
            return uiState.copy(pageResData = PictureResult.LoadUpImgSuccess(value, intent.path, intent.type))
        }
    }
}
