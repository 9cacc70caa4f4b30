package upload

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.camera.ui.picture.vm.PictureResult

/**
 * The crop screen's state (UCropViewModel): the result of its picture upload. No file declared it;
 * written from its caller.
 */
data class UCropUiState(val pageResData: PictureResult) : IUiState
