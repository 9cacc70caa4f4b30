/*
 * Each suspend extension passes its arguments to a Defaults helper of AccountApi or WeChatApi and
 * fills each parameter it leaves out with null. The bit mask that follows the continuation marks
 * those null slots as ones whose defaults apply, bit i standing for parameter i counted from zero.
 * suspendCoroutineUninterceptedOrReturn gives the helper the caller's continuation, and whatever
 * the helper returns, a result or the suspended marker, is returned unchanged. The JvmName keeps
 * ApiDefaultsKt as the class Java sees.
 */
@file:JvmName("ApiDefaultsKt")

package app.user.api

import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import com.lorvato.fsyuncai.user.data.AccessTokenBean
import result.ApiResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Kotlin call forms of the API methods whose trailing arguments have defaults: each passes the
 * given arguments on to the interface's Defaults helper, which fills in the rest.
 */

suspend fun AccountApi.login(code: String?, loginAccount: String, password: String, uuid: String?): AccountEntity =
    suspendCoroutineUninterceptedOrReturn {
        // 16 or 32 or 64 or 128 is 240 and marks slots 4 to 7, the four nulls after uuid.
        AccountApi.AccountApiDefaults.`login$default`(this, code, loginAccount, password, uuid, null, null, null, null, it, 16 or 32 or 64 or 128, null)
    }

suspend fun AccountApi.gpLogin(code: String?, loginAccount: String, password: String, uuid: String?): AccountEntity =
    suspendCoroutineUninterceptedOrReturn {
        // Same layout and the same mask, 240, as login.
        AccountApi.AccountApiDefaults.`gpLogin$default`(this, code, loginAccount, password, uuid, null, null, null, null, it, 16 or 32 or 64 or 128, null)
    }

suspend fun AccountApi.loginByWeChat(nickname: String, openid: String, unionid: String, headimgurl: String, refreshToken: String): AccountEntity =
    suspendCoroutineUninterceptedOrReturn {
        // Five given arguments, so 32 or 64 or 128, which is 224, marks slots 5 to 7.
        AccountApi.AccountApiDefaults.`loginByWeChat$default`(this, nickname, openid, unionid, headimgurl, refreshToken, null, null, null, it, 32 or 64 or 128, null)
    }

suspend fun AccountApi.loginBySms(mobile: String, veryfyCode: String, channelSource: Int?): AccountEntity =
    suspendCoroutineUninterceptedOrReturn {
        // Three given arguments, so the mask is 248, marking slots 3 to 7.
        AccountApi.AccountApiDefaults.`loginBySms$default`(this, mobile, veryfyCode, channelSource, null, null, null, null, null, it, 8 or 16 or 32 or 64 or 128, null)
    }

suspend fun AccountApi.gpLoginSms(mobile: String, veryfyCode: String, channelSource: Int?): AccountEntity =
    suspendCoroutineUninterceptedOrReturn {
        AccountApi.AccountApiDefaults.`gpLoginSms$default`(this, mobile, veryfyCode, channelSource, null, null, null, null, null, it, 8 or 16 or 32 or 64 or 128, null)
    }

suspend fun WeChatApi.getWechatToken(code: String, grantType: String): ApiResult<AccessTokenBean> =
    suspendCoroutineUninterceptedOrReturn {
        // The helper is named queryWeChatToken, unlike this function; the mask 4 marks slot 2.
        WeChatApi.WeChatApiDefaults.`queryWeChatToken$default`(this, code, grantType, null, it, 4, null)
    }

suspend fun AccountApi.combineAccountToWx(mobilePhone: String, veryfyCode: String, nickname: String, openid: String, unionid: String, headimgurl: String, refreshToken: String, channelSource: Int?): ApiResult<Any> =
    suspendCoroutineUninterceptedOrReturn {
        // Eight given arguments, so 256 or 512, which is 768, marks slots 8 and 9.
        AccountApi.AccountApiDefaults.combineAccountToWxDefaults(this, mobilePhone, veryfyCode, nickname, openid, unionid, headimgurl, refreshToken, channelSource, null, null, it, 256 or 512, null)
    }

suspend fun AccountApi.combineAnotherAccountToWx(mobilePhone: String, veryfyCode: String, nickname: String, openid: String, unionid: String, headimgurl: String, refreshToken: String): ApiResult<Any> =
    suspendCoroutineUninterceptedOrReturn {
        // Seven given arguments, so the mask 128 marks slot 7 alone.
        AccountApi.AccountApiDefaults.combineAnotherAccountToWxDefaults(this, mobilePhone, veryfyCode, nickname, openid, unionid, headimgurl, refreshToken, null, it, 128, null)
    }
