/*
 * Uploads one local file as a multipart form with a fixed catalog field and exposes the server's
 * reply as an Observable of String.
 */
package com.lorvato.fsyuncai.logic.service.options

import network.BaseRequest
import com.lorvato.fsyuncai.logic.service.CommonService
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit

class UploadFileOptions(private val file: File) : BaseRequest<String>() {

    override fun createService(retrofit: Retrofit): Observable<String> {
        val requestBody: RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("catalog", "13")
            .addFormDataPart(
                "file", file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            ).build()
        val create = retrofit.create(CommonService::class.java)
        // Unlike the other options, this returns the service's Observable directly with no
        // fromCallable or runBlocking wrapper. When the upload runs therefore depends on how
        // CommonService.uploadFile is declared.
        return create.uploadFile(requestBody)
    }
}
