/*
 * Queries order endpoints by order id: draw permission for an order, a raffle order check, and the
 * payment result. Each method builds a body or query map from the id, creates a fresh service
 * proxy through ServiceFactory with a new RequestInterceptor, and passes the suspend call to
 * executeRequest, which returns an ApiResult. The methods share no state and can be called in any
 * order.
 */
package callback.order

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.HasDrawResponse
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.CommonAwardService
import com.lorvato.fsyuncai.logic.service.body.HasGPPermissionDrawBody
import com.lorvato.fsyuncai.logic.service.body.HasPermissionDrawBody
import com.lorvato.fsyuncai.paysdk.data.OrderResultInfo
import interceptor.RequestInterceptor
import network.ServiceFactory
import payment.PaymentApi
import result.ApiResult

class CallbackOrderRepository:BaseRepository() {
    suspend fun requestDraw(orderId:String): ApiResult<HasDrawResponse> {
        // The body holds the current account type from AccountManager, the fixed value 20 and the
        // order id.
        val body = HasPermissionDrawBody(
            AccountManager.userInfo.accountType(),
            20,
            orderId)
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor( RequestInterceptor()).create(
                CommonAwardService::class.java).hasDrawPermissionFromOrder(body)
        })
    }

    suspend fun requestGPDraw(orderId: String)= HasGPPermissionDrawBody(orderId).let { body ->
        executeRequest({
            ServiceFactory.getInstance().withInterceptor( RequestInterceptor()).create(
                PaymentApi::class.java).queryRaffleOrder(body)
        })
    }

    /**
     * 请求支付结果
     * 预计到达时间
     */
    suspend fun requestPayInfo(orderId:String): ApiResult<OrderResultInfo> {
        // The map carries the id under the single key order_id.
        val map = mutableMapOf<String,String>()
        map["order_id"] = orderId
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor( RequestInterceptor()).create(
                PaymentApi::class.java).queryMayArrivedIn(map)
        })
    }

}
