/*
 * Wraps account-setting network calls, each building its service through ServiceFactory with a
 * fresh RequestInterceptor and running it through the BaseRepository request helpers. The
 * pay-password check returns executeRequest's ApiResult directly. Avatar update, file upload and
 * WeChat unbinding take the raw reply from executeRequest3 and turn it into an ApiResult. They
 * mark success only when the reply's errorCode is zero. The current user's identity is read from
 * AccountManager on every call.
 */
package app.account

import interceptor.RequestInterceptor
import network.ServiceFactory
import result.ApiResult
import app.user.api.WeChatApi
import com.google.gson.Gson
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.IsSetPayPwdEntity
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import com.lorvato.fsyuncai.logic.service.AccountService
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.service.body.UpdateAvatarBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File

class AccountSettingRepository : BaseRepository() {
    suspend fun hasSetPayPwd():ApiResult<IsSetPayPwdEntity>{
        // The member id and token are read from AccountManager each time, so the check always uses
        // the currently stored login.
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).
                create(AccountService::class.java).hasSetPayPwd(AccountManager.userInfo.memberId().toString(),AccountManager.userInfo.token())

        },1)
    }
    suspend fun setAvatar(picturePath: String): ApiResult<String> {
        val jsonResult =  executeRequest3(){
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).
                create(AccountService::class.java).updateAvatarNew(UpdateAvatarBody(picturePath))
        }
      // The raw reply is cast to String and parsed with org.json; a non-string reply or a missing
      // errorCode key throws instead of yielding a failed result.
      return  JSONObject(jsonResult as String).let {
            val jsonData = if(it.getString("errorCode") == "0") {
                ApiResult<String>().success()
            } else{
                ApiResult<String>().fail()
            }
            // The returned data is the path that was sent, whether the call succeeded or failed.
            jsonData.data = picturePath
            jsonData
        }
    }
    suspend fun uploadFile(file: File): ApiResult<UploadFileSuccessEntity> {
        // The body is a multipart form with a fixed catalog field and one file part named after
        // the file.
        val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        multipartBuilder.addFormDataPart("catalog", "13")
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        multipartBuilder.addFormDataPart("file", file.name, fileBody)
        val multipartBody = multipartBuilder.build()
        val jsonResult = executeRequest3() {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor())
                .create(CommonService::class.java).uploadFileMVI(multipartBody)
        }
        var jsonStr = jsonResult.toString()
        // the response may wrap the entity in a JSON array; keep only its content
        if(jsonStr.contains('[')){
            // For example, a reply of [{"errorCode":0}] is cut to {"errorCode":0} before Gson
            // parses it.
            jsonStr = jsonStr.substring(jsonStr.indexOf('[')+1,jsonStr.lastIndexOf(']'))
        }
        val uploadFileSuccessEntity = Gson().fromJson<UploadFileSuccessEntity>(jsonStr, UploadFileSuccessEntity::class.java)
        val jsonData = if (uploadFileSuccessEntity.errorCode == 0) {
            ApiResult<UploadFileSuccessEntity>().success()
        } else {
            ApiResult<UploadFileSuccessEntity>().fail()
        }
        jsonData.data = uploadFileSuccessEntity
        return jsonData
    }
    suspend fun wechatAccountRemove(): ApiResult<String> {
        val jsonResult =  executeRequest3(){
            // When the stored user or its WeChat info is null, an empty unionid is sent.
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).
                create(WeChatApi::class.java).relieveWechatAssociation(AccountManager.userInfo.loginAccount(),AccountManager.useLocalData.user?.authWechatInfo?.unionid ?: "")
        }
        // Only success or failure is reported; no data is attached.
        return JSONObject(jsonResult as String).let {
            if (it.getString("errorCode") == "0") {
               ApiResult<String>().success()
            }else{
               ApiResult<String>().fail()
            }
        }
    }
}
