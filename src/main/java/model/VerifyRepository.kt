/*
 * Each request builds its service anew with default options and runs through executeRequest or
 * executeRequestForAny. Uploads are delegated to a private UploadFileRepository instance rather
 * than inherited.
 */
package model

import android.content.Context
import app.user.api.MemberCertificationApi
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.UploadLicenseFile
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import repository.UploadFileRepository
import result.ApiResult

/**
 * Requests of the GP verification screen: the member's certification, the main categories, the
 * submit, and the picture uploads (a missing or too large file gives an empty result).
 */
class VerifyRepository : BaseRepository() {
    private val uploads = UploadFileRepository()

    /**
     * A new client per call, so it picks up whatever NetworkHelper interceptors exist at call
     * time.
     */
    private fun <T> api(service: Class<T>): T =
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(service)

    suspend fun queryMemberDetail() = executeRequest({
        // The current member id is sent as a string.
        api(MemberCertificationApi::class.java)
            .viewMemberCertification(MemberCertificationBody(memberId = AccountManager.userInfo.memberId().toString()))
    })

    suspend fun queryCategoryList() = executeRequestForAny({
        api(VerifyApi::class.java).queryMainCategoryList()
    })

    suspend fun submitVerifyInfo(body: MemberCertificationBody) = executeRequestForAny({
        api(MemberCertificationApi::class.java).submitMemberCertification(body)
    })

    /**
     * A null from the upload becomes an ApiResult with no data and a null state, so callers must
     * not read it as success.
     */
    suspend fun uploadLicenseFile(context: Context, path: String): ApiResult<UploadLicenseFile> =
        uploads.uploadLicenseFile(context, path) ?: ApiResult()

    suspend fun uploadFile(context: Context, path: String): ApiResult<UploadFileSuccessEntity> =
        uploads.uploadFile(context, path) ?: ApiResult()
}
