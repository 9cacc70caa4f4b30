/*
 * Wraps account and home-screen network calls as suspend functions that return ApiResult, and adds
 * an avatar upload built on the inherited uploadFile. Most methods get a service proxy from the
 * ServiceFactory singleton with a new RequestInterceptor attached. They then pass the call as a
 * lambda to executeRequest, which produces the ApiResult. Request bodies are either typed body
 * objects or maps serialized to JSON with Gson. requestOrderNum differs: it takes the raw response
 * as a String from executeRequest3 and parses it itself.
 */
package app.state.personal

import android.content.Context
import android.util.ArrayMap
import net.ellazo.AccountApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.lorvato.fsyuncai.logic.data.HomeMournTypeResponse
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.QueryCreditEntity
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity
import com.lorvato.fsyuncai.logic.service.AccountService
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.logic.service.body.FinancialBody
import com.lorvato.fsyuncai.logic.service.body.HomeMournTypeBody
import com.lorvato.fsyuncai.logic.service.body.OrderNumBody
import com.lorvato.fsyuncai.logic.service.body.UpdateAvatarBody
import com.lorvato.fsyuncai.logic.service.options.CustomerCode
import com.lorvato.fsyuncai.logic.service.response.AccountAmountResponse
import com.lorvato.fsyuncai.main.data.InquiryNumberEntity
import com.lorvato.fsyuncai.main.data.OrderNumEntity
import network.ServiceFactory
import interceptor.RequestInterceptor
import app.home.model.AccountApproveResponse
import app.home.model.NumberEntity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import repository.UploadFileRepository
import result.ApiResult

class PersonalRepository : UploadFileRepository() {

    /**
     * The body carries only the fixed key "CUSTOMER_SERVICE_TELEPHONE", so every call asks for the
     * same entry.
     */
    suspend fun fetchHomeMournType(): ApiResult<HomeMournTypeResponse> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(CommonService::class.java).getHomeMournType(
            HomeMournTypeBody(
                "CUSTOMER_SERVICE_TELEPHONE"
            )
        )
    })


    suspend fun queryAccountApproveRecord(): ApiResult<AccountApproveResponse> {
        // Gson serializes an empty map as {}, so the request sends an empty JSON object rather
        // than no body.
        val hashMap: HashMap<String, Any> = HashMap()
        val body: RequestBody = GsonUtil.gson().toJson(hashMap)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return executeRequest({
            (ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)).queryAccountApproveNum(body)
        })
    }

    suspend fun queryAvailableCredit(): ApiResult<AccountAmountResponse> {
        val hashMap = ArrayMap<String, Any>()
        // The list always holds exactly one CustomerCode, built from the signed-in user's info at
        // call time, so the JSON is {"creditList":[{...}]}.
        hashMap["creditList"] =
                        mutableListOf(CustomerCode(AccountManager.getUserInfo().customerCodePe()))
        val body: RequestBody = GsonUtil.gson().toJson(hashMap)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountService::class.java).queryAvailableCreditNew(body)
        })
    }

    /**
     * 查询融资额度
     */
    suspend fun queryCredit(): ApiResult<QueryCreditEntity> {
        return executeRequest({
            (ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)).queryCustomerInfo(
                FinancialBody(
                    1
                )
            )
        })
    }

    suspend fun requestCouponNum(): ApiResult<NumberEntity> {
        return executeRequest({
            // The member id is read from AccountManager on each call, so the count follows
            // whichever user is current.
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                .getCouponNum(AccountManager.getUserInfo().memberId(), 20)
        })
    }


    suspend fun requestInquiryNumber(): ApiResult<InquiryNumberEntity> {
        return executeRequest({ ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java).inquiryNum("") })
    }

    suspend fun requestOrderNum(): ApiResult<OrderNumEntity> {
        // executeRequest3 yields the unparsed response, which is cast to String here and decoded
        // below.
        val json = executeRequest3({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java).orderNum(OrderNumBody())
        }) as String
        // The result is marked success before parsing, so a reply that fails to decode still
        // returns success, with data left as this new ApiResult holds it.
        val entity = ApiResult<OrderNumEntity>().success()
        // Any exception from Gson is caught and dropped.
        try {
            entity.data = GsonUtil.gson().fromJson(json, OrderNumEntity::class.java)
        } catch (_: Exception) {
        }
        return entity
    }

    suspend fun uploadAvatar(
        fileName: String,
        context: Context
    ): ApiResult<UploadFileSuccessEntity> {
        // uploadFile takes the context first and the name second, the reverse of this method's
        // parameters. Its null (a missing or too large file, already told to the user) is a failure.
        return this.uploadFile(context, fileName) ?: ApiResult<UploadFileSuccessEntity>().fail()
    }

    /**
     * The path is sent as-is in UpdateAvatarBody, and the return type is inferred from
     * executeRequest.
     */
    suspend fun setAvatar(picturePath: String) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountService::class.java)
            .updateAvatarMVI(UpdateAvatarBody(picturePath))
    })
}
