/*
 * Sends the two payment requests, pre-pay and pay, to PayNewService, building each body from the
 * caller's arguments plus the logged-in account type. Both methods read AccountManager.userInfo at
 * call time and map its account type to a platform code in the same way, and pay also derives an
 * account flag from it. Each call creates its own service proxy with a fresh RequestInterceptor
 * and returns the executeRequest result as an ApiResult; the class itself holds no state.
 */
package flutter.state

import app.ext.base64Encode
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse
import com.lorvato.fsyuncai.logic.data.entity.response.PrePayResponse
import com.lorvato.fsyuncai.logic.service.PayNewService
import com.lorvato.fsyuncai.logic.service.body.OrderInfoEntity
import com.lorvato.fsyuncai.logic.service.body.PayInfoBody
import com.lorvato.fsyuncai.logic.service.body.PrePayBody
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

internal class PaymentRepository : BaseRepository() {

    /**
     * Every parameter defaults to null and is copied into the body as given, so callers may omit
     * any of them.
     */
    suspend fun pay(
            payChannelCode: String? = null,
            payMethodCode: String? = null,
            payableAmount: String? = null,
            payInfoTotalAmount: String? = null,
            mobile: String? = null,
            uuid: String? = null,
            veryfyCode: String? = null,
            accountPwd: String? = null,
    ): ApiResult<PayInfoResponse> {
        val body =
                PayInfoBody().also {
                    // The channel code is sent as payId and the method code as payWayUnifyCode.
                    it.payId = payChannelCode
                    it.payWayUnifyCode = payMethodCode
                    it.payableAmount = payableAmount
                    it.payInfoTotalAmount = payInfoTotalAmount
                    it.mobile = mobile
                    it.uuid = uuid
                    it.veryfyCode = veryfyCode
                    // The password is base64 encoded before sending; the safe call leaves a null
                    // password as null.
                    it.accountPwd = accountPwd?.base64Encode()
                    // For example, account type 10 gives "SC", 39 or 40 gives "FX", and any other
                    // value, such as 0, gives "YC".
                    it.platform =
                            if (AccountManager.userInfo.accountType() == 10) {
                                "SC"
                            } else if (AccountManager.userInfo.accountType() == 39 ||
                                            AccountManager.userInfo.accountType() == 40
                            ) {
                                "FX"
                            } else {
                                "YC"
                            }
                    // Account types 10, 39 and 40 give 1 and all others give 0, so the flag is 1
                    // exactly when the platform above is not "YC".
                    it.accountFlag =
                            if (AccountManager.userInfo.accountType() == 10 ||
                                            AccountManager.userInfo.accountType() == 39 ||
                                            AccountManager.userInfo.accountType() == 40
                            ) {
                                1
                            } else {
                                0
                            }
                }
        return executeRequest({
            ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(PayNewService::class.java)
                    .payMVI(body)
        })
    }

    /**
     * All parameters default to null and are copied unchanged; combineOrderList lets one pre-pay
     * cover several orders.
     */
    suspend fun prePay(
            payType: String? = null,
            orderType: String? = null,
            orderId: String? = null,
            totalAmount: String? = null,
            combineOrderList: List<OrderInfoEntity>? = null,
            payMethodCode: String? = null
    ): ApiResult<PrePayResponse> {
        val body =
                PrePayBody().also {
                    it.payType = payType
                    it.orderType = orderType
                    it.orderId = orderId
                    it.totalAmount = totalAmount
                    it.combineOrderList = combineOrderList
                    it.payMethodCode = payMethodCode
                    // Same account type mapping as in pay, but no account flag is set on this
                    // body.
                    it.platform =
                            if (AccountManager.userInfo.accountType() == 10) {
                                "SC"
                            } else if (AccountManager.userInfo.accountType() == 39 ||
                                            AccountManager.userInfo.accountType() == 40
                            ) {
                                "FX"
                            } else {
                                "YC"
                            }
                }

        // As in pay, the request runs when executeRequest invokes the lambda.
        return executeRequest({
            ServiceFactory.getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(PayNewService::class.java)
                    .prePayMVI(body)
        })
    }
}
