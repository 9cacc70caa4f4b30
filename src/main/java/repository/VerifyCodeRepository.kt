/*
 * Requests verification codes through VerifyCodeService. Each method creates the service with a
 * RequestInterceptor and hands the call to the inherited executeRequestForAny. getMobileCode also
 * reads account type and member id from AccountManager.userInfo at call time.
 */
package repository

import interceptor.RequestInterceptor
import result.ApiResult
import network.ServiceFactory
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.VerifyCodeService
import com.lorvato.fsyuncai.logic.service.body.NewLoginVerifyCodeBody
import logic.account.getVerifyCode

open class VerifyCodeRepository: BaseRepository() {
    /**
     * Wraps the mobile number in NewLoginVerifyCodeBody. Unlike the other two methods, it passes
     * no second argument to executeRequestForAny.
     */
    suspend fun getLoginVerifyCode(mobile: String): ApiResult<Any> {
        return executeRequestForAny({
            val apiService = ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(VerifyCodeService::class.java)
            return@executeRequestForAny apiService.getLoginVerifyCode(NewLoginVerifyCodeBody(mobile))
        })
    }
    /**
     * mobile may be null and is passed through unchanged, while memberId is converted to a string
     * before sending.
     */
    suspend fun getMobileCode(mobile: String?, templateId: Int, verifyType: String): ApiResult<Any> {
        return executeRequestForAny(
            block = {
                val apiService = ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(VerifyCodeService::class.java)
                return@executeRequestForAny apiService.mobileCode(
                    mobile,
                    AccountManager.userInfo.accountType(),
                    AccountManager.userInfo.memberId().toString(),
                    templateId,
                    verifyType
                )
            }, 1
        )
    }

    /**
     * Sends the raw mobile string with the same second argument 1 that getMobileCode uses.
     */
    suspend fun getVerifyCode(mobile: String): ApiResult<Any> {
        return executeRequestForAny(
            block = {
                val apiService = ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(VerifyCodeService::class.java)
                return@executeRequestForAny apiService.getVerifyCode(mobile)
            }, 1
        )
    }
}
