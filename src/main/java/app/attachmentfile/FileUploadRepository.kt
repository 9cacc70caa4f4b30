/*
 * Uploads a local file as a batch-import job and turns the server's JSON reply into an ApiResult.
 * buildCommonParams picks a display user name and a parameter map whose keys depend on the service
 * name. uploadFile reuses both: it sends the user name as createUserName and the map as the JSON
 * "param" form field. It then posts the multipart body through FileUploadApi.addJob. The raw reply
 * text is parsed once with fastjson to read "code" and "msg", and again with Gson into
 * BatchImportResponse when the code is "0".
 */
package app.attachmentfile

import android.text.TextUtils
import com.google.gson.Gson
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import attachment.api.FileUploadApi
import app.batchdata.BatchImportResponse
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FileUploadRepository : BaseRepository() {



    // 通用参数构建方法
    fun buildCommonParams(serviceName: String, inventoryId: Any?): Pair<String, MutableMap<String, Any?>> {
        // When employUser is non-empty the name becomes "login(employ)", for example
        // "acc01(emp7)"; when it is empty only the login account is used.
        val userName = if (!TextUtils.isEmpty(AccountManager.getUserInfo().employUser())) {
            "${AccountManager.getUserInfo().loginAccount()}(${AccountManager.getUserInfo().employUser()})"
        } else {
            AccountManager.getUserInfo().loginAccount()
        }

        val memberId = AccountManager.getUserInfo().memberId().toString()
        // Falls back to an empty string when the user, memberInfo or mainCustomerId is null.
        val mainCustomerId = AccountManager.getUseLocalData().user?.memberInfo?.mainCustomerId ?: ""

        val param = mutableMapOf<String, Any?>(
            "memberId" to memberId,
            "mainCustomerId" to mainCustomerId
        )

        // Only these three service names get customer, warehouse or operator fields; every other
        // name, including an unknown one, gets platformName and account_type instead.
        when(serviceName) {
            "fxInventoryProductDisposeService" -> {
                // inventoryId is read only in this branch and is stored as given, even when null;
                // the other services ignore it.
                param["inventoryId"] = inventoryId
                param["customerCode"] = AccountManager.getUserInfo().customerCode()
                param["cityCode"] = FsyuncaiApp.cityId()
            }
            "shopcartImport" -> {
                param["customerCode"] = AccountManager.getUserInfo().customerCode()
                param["warehouseId"] = FsyuncaiApp.warehouseId().toString()
            }
            "costCenterDisposeService" -> {
                param["customerCode"] = AccountManager.getUserInfo().customerCode()
                param["warehouseId"] = FsyuncaiApp.warehouseId().toString()
                param["operateUserId"] = AccountManager.getUserInfo().memberId().toString()
                param["operateUserName"] = userName
            }
            else -> {
                param["platformName"] = AccountManager.getUserInfo().platformType()
                param["account_type"] = AccountManager.getUserInfo().accountType()
            }
        }

        // The user name is returned with the map so uploadFile can send the same value as
        // createUserName.
        return Pair(userName, param)
    }

    suspend fun uploadFile(filePath: String, serviceName: String, inventoryId: Any?): ApiResult<BatchImportResponse> {
        val file = File(filePath)
        val (userName, param) = buildCommonParams(serviceName, inventoryId)

        // The service name, the file, the creator fields and the serialized parameter map all
        // travel as parts of one form request.
        val multipartBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("businessServices", serviceName)
            .addFormDataPart("file", file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
            .addFormDataPart("createUserId", AccountManager.getUserInfo().memberId().toString())
            .addFormDataPart("createUserName", userName)
            .addFormDataPart("param", Gson().toJson(param))
        val body = multipartBuilder.build()

        val result = executeRequest3 {
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(FileUploadApi::class.java).addJob(body)
        }

        // The reply is handled as raw JSON text so that it can be checked before it is mapped to a
        // typed object.
        val json = result as String
        val obj = com.alibaba.fastjson.JSON.parseObject(json)

        // The code is compared with the string "0", so a reply whose code is the number 0 does not
        // equal it and takes the fail branch.
        return if (obj["code"] == "0") {
            val res = GsonUtil.gson().fromJson(json, BatchImportResponse::class.java)
            ApiResult<BatchImportResponse>().success().also { it.data = res }
        } else {
            // When "msg" is absent, the null value's toString gives the text "null" as the
            // message.
            ApiResult<BatchImportResponse>().fail().also { it.msg = obj["msg"].toString() }
        }
    }
}
