package com.lorvato.fsyuncai.camera.ui.qrcode

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.upload.CropUploadRepository
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.weiget.LoadingDialog
import com.dalnevio.repo.base.mvi.LoadUiIntent
import com.lorvato.fsyuncai.camera.R
import com.lorvato.fsyuncai.camera.ui.imagesearch.ImageSearchDataActivity
import com.lorvato.fsyuncai.camera.ui.picture.vm.PictureIntent
import com.lorvato.fsyuncai.camera.ui.picture.vm.PictureResult
import com.lorvato.fsyuncai.camera.ui.picture.vm.UCropViewModel
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The crop's result (CropHelper's uCrop screen): the cropped picture goes up to the picture search
 * through UCropViewModel, with its loading shown, and what the search recognised opens the image
 * search on the picture. Each crop has its own view model, so an earlier crop's answer is never
 * taken for this one's.
 */
fun CameraActivity.searchCroppedImage(result: Intent?) {
    val path = result?.let { UCrop.getOutput(it)?.path } ?: return
    val viewModel = UCropViewModel(CropUploadRepository())
    lifecycleScope.launch {
        viewModel.loadUiIntentFlow.take(2).collect {
            if (it is LoadUiIntent.Loading && it.isShow) LoadingDialog.show(this@searchCroppedImage, it.loadingText) else LoadingDialog.dismiss()
        }
    }
    lifecycleScope.launch {
        when (val upload = viewModel.uiStateFlow.first { it.pageResData !is PictureResult.LoadUpImgIdle }.pageResData) {
            is PictureResult.LoadUpImgSuccess -> startActivity(Intent(this@searchCroppedImage, ImageSearchDataActivity::class.java)
                .putExtra("INTENT_FILE_KEY", upload.path).putExtra("SEARCH_IMAGE_IMAGE_JSON", upload.imageJson))
            else -> ToastUtil.showToast(getString(R.string.system_busy_please_try_again_later))
        }
    }
    viewModel.sendUiIntent(PictureIntent.LoadUpImage(path, "1"))
}
