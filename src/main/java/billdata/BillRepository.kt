/*
 * Builds the request body for each offline-payment step and sends it through a PaymentApi or
 * PayNewService. Each service is created per call from ServiceFactory with a fresh
 * RequestInterceptor, and BaseRepository.executeRequest wraps the reply in an ApiResult. The
 * member id and the account type are read from AccountManager.userInfo at call time, so they
 * follow the currently signed-in account. getPrePayInfo sends nothing itself and hands the work to
 * OnlinePayRepository.prePay.
 */
package billdata

import app.checkstand.state.OnlinePayRepository
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse
import com.lorvato.fsyuncai.logic.data.entity.response.PrePayResponse
import com.lorvato.fsyuncai.logic.service.PayNewService
import com.lorvato.fsyuncai.logic.service.body.PayInfoBody
import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoResponse
import com.lorvato.fsyuncai.paysdk.service.body.OrderSavePayBody
import com.lorvato.fsyuncai.paysdk.service.body.OrderSendSmsBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import payment.PaymentApi
import paymodel.BankTransferResult
import result.ApiResult

/**
 * 线下付款 (bank transfer / draft): the bank account to pay to, the SMS with it, the pre-pay info and
 * the offline pay record.
 */
class BillRepository : BaseRepository() {

    suspend fun getPayInfo(orderId: String): ApiResult<AccountPayInfoResponse> {
        val body = OrderSavePayBody().apply {
            this.orderId = orderId
            // The member id is turned into text with toString() before it goes into the body.
            this.memberId = AccountManager.userInfo.memberId().toString()
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PaymentApi::class.java)
                .getBankInfo(body)
        })
    }

    /**
     * phone may be null and goes into the body as telephone as it is.
     */
    suspend fun sendSms(orderId: String, phone: String?): ApiResult<BankTransferResult> {
        val body = OrderSendSmsBody().apply {
            this.order_id = orderId
            this.telephone = phone
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PaymentApi::class.java)
                .sendBankTransferMsg(body)
        })
    }

    /**
     * Creates a new OnlinePayRepository for each call and passes it only the pay type, order id
     * and total amount.
     */
    suspend fun getPrePayInfo(
        customerCode: String?,
        orderId: String?,
        totalAmount: String?,
        type: String?
    ): ApiResult<PrePayResponse> =
        OnlinePayRepository().prePay(payType = type, orderId = orderId, totalAmount = totalAmount)

    suspend fun offLinePay(orderId: String, payId: String, payType: String?): ApiResult<PayInfoResponse> {
        val body = PayInfoBody().apply {
            this.payId = payId
            this.payWayUnifyCode = payType
            // The platform code comes from the account type: 10 gives "SC", 39 or 40 gives "FX",
            // and any other type gives "YC". For example, an account of type 40 sends "FX".
            platform = if (AccountManager.userInfo.accountType() == 10) "SC"
            else if (AccountManager.userInfo.accountType() == 39 || AccountManager.userInfo.accountType() == 40) "FX"
            else "YC"
        }
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PayNewService::class.java)
                .payMVI(body)
        })
    }
}
