@file:JvmName("VerifyCodeServiceCalls")

package logic.account

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.VerifyCodeService
import result.ApiResult

/** Kotlin call form of VerifyCodeServiceKt.getVerifyCode (its defaults: current member, type "4", source 5). */
suspend fun VerifyCodeService.getVerifyCode(
    phone: String?,
    memberId: Int = AccountManager.userInfo.memberId(),
    type: String = "4",
    source: Int = 5,
    accountType: Int = AccountManager.userInfo.accountType()
): ApiResult<Any> = getVerifyCode(phone, memberId, type, source, accountType)
