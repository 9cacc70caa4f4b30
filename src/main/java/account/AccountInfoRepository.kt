/*
 * Sends account-related requests: a workflow list query and two profile updates, ordinary and
 * community (社群). Each call builds its API interface through ServiceFactory with a new
 * RequestInterceptor and passes the request to a base-class helper as a lambda. The two updates
 * read the helper's result as a JSON string, parse it into BaseEntity and turn errorCode into
 * success or fail. Calls share no state and can be made in any order.
 */
package account

import app.user.api.AccountApi
import app.user.api.WorkFlowApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.entity.BaseEntity
import com.lorvato.fsyuncai.user.data.WorkFlowData
import com.lorvato.fsyuncai.user.data.WorkFlowParameter
import com.lorvato.fsyuncai.user.service.body.UpdateUserInfoBody
import com.lorvato.fsyuncai.user.service.body.UpdateVIPUserInfoBody
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

class AccountInfoRepository : BaseRepository(){
    /**
     * Returns whatever executeRequest produces for the query.
     */
    suspend fun queryWorkFlowInfo(workFlowParameter: WorkFlowParameter):ApiResult<WorkFlowData> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(WorkFlowApi::class.java)
            .queryWorkFlowList(workFlowParameter)    
    })

    //更新用户资料
    suspend fun updateInfo(name: String, mail: String):ApiResult<String> {
        val resultStr = executeRequest3 {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                .updateUserInfo(UpdateUserInfoBody(name, mail))
        }
        // The helper's result is cast to String? and parsed only for errorCode, so any data in the
        // reply is dropped.
        val any = GsonUtil.gson().fromJson(resultStr as String?, BaseEntity::class.java)
        // Only errorCode 0 counts as success, and the success result carries no data; errorCode 1,
        // for example, gives fail().
        if (any.errorCode == 0){
            return ApiResult<String>().success()
        }else{
            return ApiResult<String>().fail()
        }
    }

    /**
     * 更新社群资料
     */
    suspend fun updateInfoForSC(name: String, email: String,
                                memberDept: String, memberCustomize: String
    ):ApiResult<String> {
        // Same flow as updateInfo, but it calls updateVipUserInfo and also sends memberDept and
        // memberCustomize.
        val resultStr = executeRequest3 {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                .updateVipUserInfo(UpdateVIPUserInfoBody(name, email, memberDept, memberCustomize))
        }
        val any = GsonUtil.gson()
            .fromJson(resultStr as String?, BaseEntity::class.java)
        if (any.errorCode == 0){
            return ApiResult<String>().success().apply { data = "" } // requestDataWithFlow passes data on as non-null
        }else{
            return ApiResult<String>().fail()
        }
    }
}
