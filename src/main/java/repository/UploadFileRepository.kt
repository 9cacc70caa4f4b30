/*
 * Validates a local file and uploads it as a multipart form with a fixed catalog field, returning
 * an ApiResult, or null when validation fails. uploadFile takes documents and images, and
 * uploadLicenseFile takes license files. Both check that the file exists and is within 10 MB, and
 * show a toast or dialog when it is not. Images are scaled first, and the scaling callback is
 * bridged into the coroutine. Every network call passes through a connectivity guard that returns
 * a locally built "4001" result instead of calling CommonService when offline.
 */
package repository

import android.annotation.SuppressLint
import android.content.Context
import interceptor.RequestInterceptor
import app.network.NetworkHelper
import app.agreement.FileUtils
import app.network2.ImageUtils
import result.ApiResult
import result.ResultState
import network.ServiceFactory
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.UploadLicenseFile
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class UploadFileRepository : BaseRepository() {

    /**
     * Size comes from FileUtils in megabytes and the test is strictly greater, so 10.5 fails while
     * exactly 10 passes. The Context is needed only to build the dialog.
     */
    private fun checkFile(context: Context, file: File): Boolean {
        if (!file.exists()) {
            ToastUtil.showToast("文件不存在")
            return false
        }
        val size = FileUtils.INSTANCE.getFileSize(file.path, FileUtils.UNIT_MB)
        if (size > 10) {
            SystemDialog.Builder(context)
                .setTitle("提示")
                .setMessage("1.文档附件仅支持WORD、EXCEL、PDF。\n2.图片附件格式支持BMP、JPG、JPEG、PNG。\n3.文件大小需小于10M。")
                .setConfirmBtn("知道了", null)
                .build()
                .show()
            return false
        }
        return true
    }


    // Without a network connection, a single "4001" placeholder entry is returned instead of calling the block
    private suspend fun uploadFileList(block: suspend () -> List<UploadFileSuccessEntity>): List<UploadFileSuccessEntity> {
        return if (NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) block()
        else mutableListOf<UploadFileSuccessEntity>().apply {
            add(UploadFileSuccessEntity().also {
                it.code = "4001"
                it.errorInfo = "4001"
                it.msg = "暂无网络"
            })
        }
    }

    /**
     * Same guard as uploadFileList, but for the license endpoint. Offline it returns one ApiResult
     * with code "4001" and errorCode 4001, which uploadLicenseFile then marks as Error because the
     * code is not "0".
     */
    private suspend fun uploadLicenseRequest(block: suspend () -> ApiResult<UploadLicenseFile>): ApiResult<UploadLicenseFile> {
        return if (NetworkHelper.getInstanceHolder().value.isNetworkAvailable()) block()
        else ApiResult<UploadLicenseFile>().also {
            it.code = "4001"
            it.errorCode = 4001
            it.msg = "暂无网络"
        }
    }

    /**
     * The service returns a list, and only its first entry is kept as data. An empty list leaves
     * data null, so code, errorCode and msg fall back to result.fail().
     */
    private suspend fun upload(body: MultipartBody): ApiResult<UploadFileSuccessEntity> {
        val resultList = uploadFileList {
            val uploadEsApi = ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonService::class.java)
            return@uploadFileList uploadEsApi.uploadFileNew(body)
        }
        return ApiResult<UploadFileSuccessEntity>().also { result ->
            result.data = if (resultList.isNotEmpty()) resultList[0] else null
            result.code = result.data?.code ?: result.fail().code
            result.errorCode = result.data?.errorCode ?: result.fail().errorCode
            result.msg = result.data?.errorMessage ?: result.fail().errorMessage
            result.msg = result.data?.msg ?: result.fail().msg
            // Success only when the first entry's errorCode is 0. A null entry or a null errorCode
            // defaults to 1 and gives Error.
            result.state = if ((result.data?.errorCode ?: 1) == 0) ResultState.Success else ResultState.Error
        }
    }


    /**
     * Returns null when checkFile rejects the file, after the user has already seen the toast or
     * dialog.
     */
    @SuppressLint("CheckResult")
    suspend fun uploadFile(context: Context, path: String): ApiResult<UploadFileSuccessEntity>? {
        val file = File(path)
        if (!checkFile(context, file)) return null

        // Extensions are matched case-insensitively and without a dot, so "report.PDF" and
        // "xyzpdf" both go straight to upload. Every other path is treated as an image.
        return if (path.endsWith("pdf", true) || path.endsWith("doc", true) ||
            path.endsWith("docx", true) || path.endsWith("xlsx", true) || path.endsWith("xls", true)
        ) {
            uploadFileBody(file)
        } else {
            // Images are scaled first and the scaled file is uploaded
            val scaleFile = suspendCoroutine<File> { continuation ->
                ImageUtils.INSTANCE.scaleFileAsync(path) {
                    continuation.resume(it)
                }
            }
            return uploadFileBody(scaleFile)
        }
    }

    /**
     * The form carries catalog "13" plus the file part named after the file. uploadLicenseFile
     * builds the same layout inline.
     */
    private suspend fun uploadFileBody(file: File): ApiResult<UploadFileSuccessEntity> {
        return upload(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("catalog", "13")
            .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            .build())
    }

    /**
     * Repeats the existence and 10 MB checks with its own messages instead of calling checkFile,
     * and returns null on either failure.
     */
    suspend fun uploadLicenseFile(context: Context, path: String): ApiResult<UploadLicenseFile>? {
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.showToast("图片不存在")
            return null
        }
        val size = FileUtils.INSTANCE.getFileSize(file.path, FileUtils.UNIT_MB)
        if (size > 10) {
            SystemDialog.Builder(context)
                .setTitle("提示")
                .setMessage("1.文件大小需小于10M。")
                .setConfirmBtn("知道了", null)
                .build()
                .show()
            return null
        }
        val imageBody: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("catalog", "13")
            .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            .build()
        // State is derived from code alone: "0" gives Success, and anything else, including the
        // offline "4001", gives Error.
        return uploadLicenseRequest {
            val uploadEsApi = ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(CommonService::class.java)
            return@uploadLicenseRequest uploadEsApi.uploadLicenseFileNew(imageBody)
        }.also { result ->
            result.state = if (result.code == "0") ResultState.Success else ResultState.Error
        }
    }
}
