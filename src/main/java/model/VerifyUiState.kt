/*
 * The screen reads verifyUiState, which maps five VerifyState results to small view classes and
 * passes any other state through unchanged.
 */
package model

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.gpyuncai.verify.VerifyState

/**
 * The GP verification screen's state: the last VerifyState, and what the screen shows for it.
 */
data class VerifyUiState(val verifyState: VerifyState) : IUiState {

    fun withState(state: VerifyState): VerifyUiState = copy(verifyState = state)

    /**
     * Typed Any because unmatched states come out as themselves, so callers have to check the
     * type.
     */
    val verifyUiState: Any
        get() = when (val s = verifyState) {
            is VerifyState.QueryCategorySuccess -> CategoryList(s.categoryList)
            is VerifyState.UploadLicenseImgSuccess ->
                LicenseRecognized(s.file?.fileUrl ?: "", s.file?.businessLicenseNum, s.file?.companyName)
            is VerifyState.UploadLicenseImgFail -> LicenseRecognizeFailed(s.random)
            is VerifyState.UploadImgSuccess -> ImageUploaded(s.path, s.requestCode)
            is VerifyState.SubmitVerifyInfoSuccess -> SubmitSuccess(s.random)
            else -> s
        }

    class CategoryList(val list: ArrayList<CategoryItem>)
    class LicenseRecognized(val licencePath: String, val licenseNum: String?, val companyName: String?)
    /**
     * As data classes these compare by random, so a repeat only looks new when random differs.
     */
    data class LicenseRecognizeFailed(val random: Int)
    class ImageUploaded(val path: String, val type: Int)
    data class SubmitSuccess(val random: Int)
}
