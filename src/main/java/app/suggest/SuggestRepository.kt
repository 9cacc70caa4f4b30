/*
 * Fetches feedback details and lists, and submits new feedback. Each method creates FeedbackApi
 * through ServiceFactory with a new RequestInterceptor and passes the call to executeRequestForAny
 * from the UploadFileRepository base class. Only submit changes its input first.
 */
package app.suggest

import app.agreement.DebugLog
import app.user.api.FeedbackApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.lorvato.fsyuncai.user.data.SuggestDetailEntity
import com.lorvato.fsyuncai.user.data.SuggestListEntity
import com.lorvato.fsyuncai.user.service.body.SuggestListBody
import com.lorvato.fsyuncai.user.service.body.SuggestSubmitBody
import result.ApiResult
import interceptor.RequestInterceptor
import app.network2.AccountHelper
import network.ServiceFactory
import repository.UploadFileRepository

class SuggestRepository:UploadFileRepository() {
    /**
     * 查询帮助和反馈详情
     */
    suspend fun queryDetail(mSuggestId:Int): ApiResult<SuggestDetailEntity> {
        val executeRequest = executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(FeedbackApi::class.java)
                .searchFeedbackDetail(mSuggestId) as ApiResult<SuggestDetailEntity>
        })

        // Logs the whole result as Gson JSON, then returns it unchanged.
        DebugLog.logDebug("queryDetail==${GsonUtil.gson().toJson(executeRequest)}")
        return executeRequest
    }


    /**
     * 查询帮助和反馈列表
     */
    suspend fun querySuggestList(body: SuggestListBody): ApiResult<SuggestListEntity> {
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(FeedbackApi::class.java)
                .searchFeedbackList(body)
        })
    }


    /**
     * 提交反馈
     */
    suspend fun submit(body: SuggestSubmitBody): ApiResult<Any> {
        // On the Gongpin platform, accountType and account_type are both set to "40". This
        // overwrites the caller's values in the body object that was passed in.
        if (AccountHelper.isGongpinPlatform()){
            body.accountType = "40"
            body.account_type = "40"
        }
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(FeedbackApi::class.java)
                .addFeedback(body)
        })
    }


}
