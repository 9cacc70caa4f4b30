/*
 * Scales a local image in the background, then uploads the scaled file as a multipart form to the
 * upload base URL and reports the outcome as an ApiResult holding the response text.
 * suspendCoroutine turns the scaling callback into a suspension point, so the upload only begins
 * after the scaled file arrives.
 */
package app.upload

import api.UploadService
import app.network2.ImageUtils
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.base.mvi.BaseRepository
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import interceptor.RequestInterceptor
import result.ApiResult
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CropUploadRepository : BaseRepository() {

    suspend fun loadUpImage(
        path: String,
        type: String,
    ): ApiResult<String> {

        // 等待图片处理完成后回调得到的文件
        val file = suspendCoroutine<File> { continuation ->
            ImageUtils.INSTANCE.scaleFileAsync(path) {
                // Resuming more than once throws IllegalStateException, and if the callback never
                // fires, this coroutine stays suspended.
                continuation.resume(it)
            }
        }

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("time", type) // 添加时间参数的键和对应的值
            .addFormDataPart(
                "file", // 添加文件参数的键
                file.name, // 将文件的名称作为文件名传递
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull()) // 添加文件作为Part
            )
            .build()


        val result = ApiResult<String>()
        try {
            // A fresh interceptor is created so that setBaseUrl applies to the service built for
            // this upload.
            val absRequestOptionsMvi = RequestInterceptor()
            absRequestOptionsMvi.setBaseUrl(BaseApi.baseUrlUpload())
            val json = executeRequest3 {
                ServiceFactory.getInstance()
                    .withInterceptor(absRequestOptionsMvi)
                    .create(UploadService::class.java)
                    .uploadImage(requestBody)
            }
            result.success()
            // A response that is not a String makes this cast throw, and the catch below reports
            // that as a failure.
            result.setData(json as String?)
        } catch (exception: Exception) {
            // Any Exception from the request or the cast leaves the result failed with no data
            // set.
            result.fail()
        }
        return result
    }
}
