/*
 * Sends the request to set a pay password through the account API, adding the current user's login
 * account and member id read from AccountManager at call time, and wraps the reply through
 * executeRequestForAny.
 */
package paypwd

import com.dalnevio.repo.base.mvi.BaseRepository
import app.user.api.AccountApi
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

class PayPwdRepository : BaseRepository() {

    suspend fun setPayPwd(verificationCode: String, oncePwd: String, conPwd: String): ApiResult<Any> {
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java).setPayPwd(verificationCode, oncePwd, conPwd, "60", AccountManager.getUserInfo().loginAccount(), AccountManager.getUserInfo().memberId())
        })
    }
}
