/*
 * Binds a phone account to WeChat profile data through AccountApi, with each request run by
 * executeRequestForAny inherited from LoginRepository. Both methods create a fresh
 * RequestInterceptor carrying the message "绑定中" and build the API through ServiceFactory with it.
 */
package app.login.joint

import network.ServiceFactory
import interceptor.RequestInterceptor
import app.user.api.AccountApi
import app.user.api.combineAccountToWx
import app.user.api.combineAnotherAccountToWx
import app.user.login.LoginRepository

class LoginJointRepository : LoginRepository() {

    /**
     * All eight values are passed to the API in declaration order.
     */
    suspend fun combineAccountToWx(
        mobilePhone: String,
        verifyCode: String,
        nickname: String,
        openid: String,
        unionId: String,
        headImgUrl: String,
        refreshToken: String,
        channelSource: Int
    ) = executeRequestForAny({
        val interceptor = RequestInterceptor().apply {
            message = "绑定中"
        }
        ServiceFactory.getInstance().withInterceptor(interceptor)
            .create(
                AccountApi::class.java
            ).combineAccountToWx(
            mobilePhone,
            verifyCode,
            nickname,
            openid,
            unionId,
            headImgUrl,
            refreshToken,
            channelSource
        )
    })

    /**
     * Follows the same flow as combineAccountToWx but without channelSource, calling the API's
     * combineAnotherAccountToWx.
     */
    suspend fun combineAnotherAccountToWx(
        mobilePhone: String,
        verifyCode: String,
        nickname: String,
        openid: String,
        unionId: String,
        headImgUrl: String,
        refreshToken: String
    ) = executeRequestForAny({
        val interceptor = RequestInterceptor().apply {
            message = "绑定中"
        }
        ServiceFactory.getInstance().withInterceptor(interceptor)
            .create(AccountApi::class.java).combineAnotherAccountToWx(
                mobilePhone, verifyCode, nickname, openid, unionId,
                headImgUrl,
                refreshToken
            )
    })
}
