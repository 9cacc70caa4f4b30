package memberverified

import app.user.api.MemberCertificationApi
import com.lorvato.fsyuncai.logic.data.UploadLicenseFile
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.user.service.body.MemberCertificationBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import repository.UploadFileRepository
import result.ApiResult
import java.io.File

/**
 * Requests of the membership verify screens: the certification submit and the licence upload
 * (whose answer carries the recognised company name and credit code). The checked upload
 * (uploadLicenseFile(context, path)) comes from UploadFileRepository.
 */
class MemberVerifiedRepository : UploadFileRepository() {

    private fun <T> api(service: Class<T>): T =
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(service)

    suspend fun submitCertification(body: MemberCertificationBody): ApiResult<String> = executeRequestForAny({
        api(MemberCertificationApi::class.java).submitMemberCertification(body)
    })

    /** Uploads [file] as it is (the caller has checked that it exists and is small enough). */
    suspend fun uploadLicense(file: File): ApiResult<UploadLicenseFile> = executeRequestForAny({
        api(CommonService::class.java).uploadLicenseFileNew(
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("catalog", "13")
                .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                .build()
        )
    })
}
