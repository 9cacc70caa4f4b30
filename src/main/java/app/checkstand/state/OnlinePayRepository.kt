/*
 * Builds and sends the network requests for an online checkout: pre-paying an order, paying it,
 * querying credit, checking whether a pay password is set, looking up a pay result and sending a
 * verification code. Each method builds a request body or arguments, creates a fresh service
 * through ServiceFactory with a new RequestInterceptor, and passes that call to executeRequest
 * from BaseRepository, which returns an ApiResult. The repository keeps no state of its own. User
 * details such as account type, member id, token and mobile are read from AccountManager.userInfo
 * each time a call is made, and nothing in this class ties one call to another.
 */
package app.checkstand.state

import app.ext.base64Encode
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.IsSetPayPwdEntity
import com.lorvato.fsyuncai.logic.data.entity.QueryCreditEntity
import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse
import com.lorvato.fsyuncai.logic.data.entity.response.PrePayResponse
import com.lorvato.fsyuncai.logic.service.AccountService
import com.lorvato.fsyuncai.logic.service.PayNewService
import com.lorvato.fsyuncai.logic.service.body.FinancialBody
import com.lorvato.fsyuncai.logic.service.body.OrderInfoEntity
import com.lorvato.fsyuncai.logic.service.body.PayInfoBody
import com.lorvato.fsyuncai.logic.service.body.PrePayBody
import com.lorvato.fsyuncai.paysdk.data.PayResultEntity
import com.lorvato.fsyuncai.paysdk.data.PayVerifyCodeEntity
import com.lorvato.fsyuncai.paysdk.data.enums.MODE
import com.lorvato.fsyuncai.paysdk.service.body.PayVerifyCodeBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import payment.PaymentApi
import result.ApiResult

class OnlinePayRepository : BaseRepository() {

    /**
     * Every parameter defaults to null and is copied into the body as is, so any argument the
     * caller leaves out reaches the body as null.
     */
    suspend fun prePay(
        payType: String? = null,
        orderType: String? = null,
        orderId: String? = null,
        totalAmount: String? = null,
        combineOrderList: MutableList<OrderInfoEntity>? = null,
        payMethodCode: String? = null
    ): ApiResult<PrePayResponse> {
        val body = PrePayBody().apply {
            this.payType = payType
            this.orderType = orderType
            this.orderId = orderId
            this.totalAmount = totalAmount
            this.combineOrderList = combineOrderList
            this.payMethodCode = payMethodCode
            // The platform comes from the account type. Type 10 gives "SC", type 39 or 40 gives
            // "FX", and any other value, such as 1, gives "YC". The same mapping is repeated in
            // pay, so both must change together.
            platform = if (AccountManager.userInfo.accountType() == 10) "SC"
            else if (AccountManager.userInfo.accountType() == 39 || AccountManager.userInfo.accountType() == 40) "FX"
            else "YC"
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PayNewService::class.java)
                .prePayMVI(body)
        })
    }

    /**
     * online chooses the pay way through its onlinePayName. The other arguments default to null
     * and pass through unchanged, except the password.
     */
    suspend fun pay(
        online: MODE.ONLINE,
        payId: String? = null,
        payableAmount: String? = null,
        payInfoTotalAmount: String? = null,
        mobile: String? = null,
        uuid: String? = null,
        verifyCode: String? = null,
        accountPwd: String? = null
    ): ApiResult<PayInfoResponse> {
        val body = PayInfoBody().apply {
            this.payId = payId
            this.payWayUnifyCode = online.onlinePayName
            this.payableAmount = payableAmount
            this.payInfoTotalAmount = payInfoTotalAmount
            this.mobile = mobile
            this.uuid = uuid
            this.veryfyCode = verifyCode
            // The password is Base64-encoded before it is set. A null password skips encoding and
            // stays null in the body.
            this.accountPwd = accountPwd?.base64Encode()
            platform = if (AccountManager.userInfo.accountType() == 10) "SC"
            else if (AccountManager.userInfo.accountType() == 39 || AccountManager.userInfo.accountType() == 40) "FX"
            else "YC"
            // accountFlag is 1 for exactly the account types that map to "SC" or "FX" (10, 39, 40)
            // and 0 for those that map to "YC". It must stay in step with the platform mapping
            // above.
            accountFlag = if (AccountManager.userInfo.accountType() == 10 ||
                AccountManager.userInfo.accountType() == 39 ||
                AccountManager.userInfo.accountType() == 40
            ) 1 else 0
        }

        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PayNewService::class.java)
                .payMVI(body)
        })
    }

    /**
     * Queries the customer's credit information, sending a FinancialBody built with the fixed
     * argument 1.
     */
    suspend fun queryCredit(): ApiResult<QueryCreditEntity> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PaymentApi::class.java)
            .queryCustomerInfo(FinancialBody(1))
    })

    /**
     * Sends the current user's member id as a string together with their token. This is the only
     * call here that passes a second argument, 1, to executeRequest.
     */
    suspend fun hasPayPwd(): ApiResult<IsSetPayPwdEntity> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AccountService::class.java)
            .hasSetPayPwd(
                AccountManager.userInfo.memberId().toString(),
                AccountManager.userInfo.token()
            )
    }, 1)

    /**
     * Looks up the outcome of a payment by its serial number through queryAliPaySuccess.
     */
    suspend fun payResult(paySerialnoId: String): ApiResult<PayResultEntity> = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PaymentApi::class.java)
            .queryAliPaySuccess(paySerialnoId)
    })

    /**
     * The code is sent to the current user's stored mobile number, not to one supplied by the
     * caller. The type argument is passed through unchanged.
     */
    suspend fun sendVerifyCode(type: String,): ApiResult<PayVerifyCodeEntity> {
        val body = PayVerifyCodeBody(type, AccountManager.userInfo.mobile())
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PaymentApi::class.java)
                .sendVerifyCode(body)
        })
    }

}
