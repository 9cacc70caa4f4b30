/*
 * Asks the server whether the current user may join a lottery and reports the result through
 * has(allowed, lotteryId, lotteryBeforeName). Account type 10 gets false at once. Otherwise a
 * HasDrawPermissionOptions request goes through HttpManager, and only errorCode 0 with a non-empty
 * data list yields true.
 */
package com.lorvato.fsyuncai.logic.data.model

import com.dalnevio.network.callback.ICommonInterface
import callback.HttpCallback
import cookie.CookieListener
import error.ApiErrorModel
import com.lorvato.fsyuncai.logic.data.HasDrawResponse
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.body.HasPermissionDrawBody
import com.lorvato.fsyuncai.logic.service.options.HasDrawPermissionOptions
import http.HttpManager

class HasDrawModel {

    fun hasDrawPermission(
        joinRequire: Int,
        orderAmount: String?,
        commonInterface: ICommonInterface,
        has: (Boolean, Int, String) -> Unit
    ) {
        // In that case has runs inline before hasDrawPermission returns, and no request is made.
        if (AccountManager.getUserInfo().accountType() == 10) {
            has(false, 0, "")
            return
        }
        val option = HasPermissionDrawBody(
            AccountManager.getUserInfo().accountType(),
            joinRequire,
            orderAmount
        )
        HttpManager.getInstance().request(
            HasDrawPermissionOptions(joinRequire, option), object : HttpCallback<HasDrawResponse>(
                commonInterface
            ) {
                override fun onSuccess(t: HasDrawResponse, listener: CookieListener) {
                    if (t.errorCode == 0) {//有抽奖权益
                        val data = t.data
                        // Null or empty data means no permission even when errorCode is 0. Only
                        // the first entry is used, and null fields fall back to 0 and an empty
                        // string.
                        if (data.isNullOrEmpty()) {
                            has(false, 0, "")
                        } else {
                            val item = data[0]
                            val lotteryId = item.lotteryId ?: 0
                            val lotteryBeforeName = item.lotteryBeforeName ?: ""
                            has(true, lotteryId, lotteryBeforeName)
                        }
                    } else {
                        has(false, 0, "")
                    }
                }

                override fun onError(e: ApiErrorModel?) {
                    if (e != null) {
                        e.message = "draw_error" + e.message
                    }
                    // The error goes to the base callback with draw_error prefixed, and then has
                    // reports false on every error.
                    super.onError(e)
                    has(false, 0, "")
                }


            })
    }
}
