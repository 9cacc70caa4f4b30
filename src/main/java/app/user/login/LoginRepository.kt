/*
 * Provides login by password, SMS code, WeChat profile and PC scan confirmation, on top of
 * VerifyCodeRepository. The password and SMS logins check AccountHelper.isGongpinPlatform() when
 * the request runs and choose between two AccountApi endpoints that take the same arguments. The
 * WeChat helpers exchange an authorization code for a token and fetch a user profile. For the
 * profile fetch, the base URL is overridden on that call's own interceptor, and the result is then
 * passed through success(). Every method builds a new service instance per call.
 */
package app.user.login

import app.ext.base64Encode
import app.network2.AccountHelper
import app.user.api.AccountApi
import app.user.api.WeChatApi
import app.user.api.getWechatToken
import app.user.api.gpLogin
import app.user.api.gpLoginSms
import app.user.api.login
import app.user.api.loginBySms
import app.user.api.loginByWeChat
import com.lorvato.fsyuncai.user.service.body.PcScanLoginBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import repository.VerifyCodeRepository

open class LoginRepository : VerifyCodeRepository() {


    /**
     * The password is Base64-encoded before sending on both platforms; code and uuid may be null
     * and are forwarded unchanged.
     */
    suspend fun login(username: String, password: String, code: String?, uuid: String?) = executeRequest({
        if (AccountHelper.isGongpinPlatform()){
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                    .gpLogin(code, username, password.base64Encode(), uuid)
        }else{
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                    .login(code, username, password.base64Encode(), uuid)
        }
    })

    /**
     * SMS code login; channelSource 10 for the app, 20 for the scanner.
     */
    suspend fun login(mobile: String, loginSms: String, channelSource: Int) = executeRequest({
        // The platform check is inside the request lambda, so the endpoint follows the platform
        // state at the moment of the call.
        if (AccountHelper.isGongpinPlatform()) {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                    .gpLoginSms(mobile, loginSms, channelSource)
        } else {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                    .loginBySms(mobile, loginSms, channelSource)
        }
    })

    suspend fun loginByWeChat(nickname: String, openid: String, unionId: String, headImgUrl: String, refreshToken: String) = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                .loginByWeChat(nickname, openid, unionId, headImgUrl, refreshToken)
    })

    suspend fun pcScanLogin(uuid: String) = executeRequestForAny({
        // The confirmation body carries only the uuid given by the caller.
        val pcScanLoginBody = PcScanLoginBody(uuid = uuid)
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountApi::class.java)
                .confirmScanLogin(pcScanLoginBody)
    })

    suspend fun queryWeChatAccessToken(code: String) = executeRequestForAny({
        // The code is sent with the grant type fixed to "authorization_code"; this call keeps the
        // interceptor's default base URL.
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(WeChatApi::class.java)
                .getWechatToken(code, "authorization_code")
    })

    suspend fun queryWeChatUserInfo(accessToken: String, openid: String) = executeRequest({
        val  requestInterceptor = RequestInterceptor().apply {
            // Only this interceptor is pointed at the WeChat host, so other services built
            // elsewhere keep their own base URL.
            setBaseUrl("https://api.weixin.qq.com/")
        }
        ServiceFactory.getInstance().withInterceptor(requestInterceptor).create(WeChatApi::class.java)
                .getWxUserInfo(accessToken, openid)
    }).success()


}
