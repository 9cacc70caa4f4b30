/*
 * Runs the licence upload and the certification submit through MemberVerifiedRepository, each in
 * the view's lifecycle scope. A success calls the view. Any other answer shows a toast with the
 * server message, or the repository's default text when there is none.
 */
package com.lorvato.fsyuncai.user.ui.vip.mvp.verifed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody
import kotlinx.coroutines.launch
import memberverified.MemberVerifiedRepository
import result.ResultState

/**
 * Uploads the licence picture and sends the certification of the membership verify screen (no
 * file declared it; written from VerifiedMemberActivity, over memberverified.MemberVerifiedRepository).
 */
class VerifiedMemberPresenter(view: VerifiedMemberView) : ABasePresenter<VerifiedMemberView>(view) {

    private val repository = MemberVerifiedRepository()

    fun uploadFile(context: Context, path: String) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            // A null result ends quietly, with no toast and no view call.
            val result = repository.uploadLicenseFile(context, path) ?: return@launch
            val url = result.data?.fileUrl
            // A successful answer whose fileUrl is null or empty is treated as a failure and
            // toasts.
            if (result.state == ResultState.Success && !url.isNullOrEmpty()) mView.showImageUrl(url)
            else ToastUtil.showToast(result.msg ?: repository.emptyErrorMsg)
        }
    }

    fun submitCertification(body: MemberCertificationBody) {
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.submitCertification(body)
            if (result.state == ResultState.Success) mView.onSubmitSuccess()
            else ToastUtil.showToast(result.msg ?: repository.emptyErrorMsg)
        }
    }
}
