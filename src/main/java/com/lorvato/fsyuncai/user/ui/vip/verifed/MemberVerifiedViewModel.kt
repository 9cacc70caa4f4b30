/*
 * Drives member certification through two intents: submitting a certification body and uploading a
 * license image, each run through the base view model's request helper. The state starts idle, and
 * each outcome replaces only verifyState via copy. Uploads are checked locally first, so a missing
 * or oversized file never reaches the repository.
 */
package com.lorvato.fsyuncai.user.ui.vip.verifed

import memberverified.MemberVerifiedRepository
import memberverified.MemberVerifiedUiState
import util.FileSizeUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.widget.SystemDialog

class MemberVerifiedViewModel (private val repository: MemberVerifiedRepository) : BaseViewModel<MemberVerifiedUiState, VerifyIntent>() {

    override fun initUiState(): MemberVerifiedUiState {
        return MemberVerifiedUiState(
            verifyState = VerifyState.IdleState.INSTANCE
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is VerifyIntent.UpgradeNowIntent -> {
                // A failed submission only shows a toast with the response message or the
                // repository's fallback; no state is sent, so verifyState keeps its previous
                // value.
                requestDataWithFlowForAny(request = {
                    repository.submitCertification(intent.body)
                }, successCallback = {
                    sendUiState {
                        copy(
                            verifyState = VerifyState.UpgradeNowSuccessState()
                        )
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                })
            }

            is VerifyIntent.UploadLicenseIntent -> {
                // A missing file shows a toast and returns before sizing or uploading.
                if(!intent.file.exists()){
                    ToastUtil.showToast("图片不存在")
                    return
                }
                val size = FileSizeUtil.fileSizeMb(intent.file,  3)
                // A size of exactly 10 still passes; only a larger size opens a dialog built on
                // intent.context and stops the upload.
                if(size > 10){
                    SystemDialog.Builder(intent.context)
                        .setTitle("提示")
                        .setMessage("1.文件大小需小于10M。")
                        .setConfirmBtn("知道了",null)
                        .build()
                        .show()
                    return
                }
                // On success the response data, possibly null, goes into the state; on failure a
                // fail state is sent and, unlike submission, no toast is shown.
                requestDataWithFlowForAny(request = {
                    repository.uploadLicense(intent.file)
                }, successCallback = {
                    sendUiState {
                        copy(
                            verifyState = VerifyState.UploadLicenseSuccessState(it?.data)
                        )
                    }
                }, failCallback = {
                    sendUiState{
                        copy(
                            verifyState = VerifyState.UploadLicenseFailState()
                        )
                    }
                })
            }
        }
    }
}
