/*
 * Wraps the shop's order requests as suspend functions that callers run from a coroutine. Each
 * method builds a payload (a map, a body object or a JSON request body), creates a RedeemApi or
 * SaleRefundService proxy from the ServiceFactory singleton with a new RequestInterceptor, and
 * passes that call as a lambda to a BaseRepository helper. All but queryOrderDetail return an
 * ApiResult; queryOrderDetail casts the helper's output to a nullable String. The class holds no
 * fields, so the methods can be called in any order.
 */
package app.redeem.order

import redeem.api.RedeemApi
import network.ServiceFactory
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.SaleRefundService
import com.lorvato.fsyuncai.logic.service.body.ExchangeApplyBody
import com.lorvato.fsyuncai.logic.service.response.ReasonListResponse
import com.lorvato.fsyuncai.redeem.service.body.CancelOwnOrderBody
import com.lorvato.fsyuncai.redeem.service.body.IntegralOrderBody
import com.lorvato.fsyuncai.redeem.service.body.YCIntegralOrderBody
import interceptor.RequestInterceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import result.ApiResult

/**
 * 商城订单无限类请求
 */
class RedeemOrderRepository: BaseRepository() {

    /**
     * 查询所有订单列表
     */
     suspend fun queryIntegralOrder(integralOrderBody: IntegralOrderBody): ApiResult<Any>{
        // The proxy and its interceptor are built inside the lambda, so nothing is cached between
        // calls.
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                .queryStoreIntegralOrders(integralOrderBody)
        })
    }

    /**
     * 查询所有订单列表
     */
    suspend fun queryYCIntegralOrder(integralOrderBody: YCIntegralOrderBody): ApiResult<Any> {
        // Same pattern as queryIntegralOrder, but it takes a YCIntegralOrderBody and calls
        // getIntegralOrderPage.
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                .getIntegralOrderPage(integralOrderBody)
        })
    }

    /**
     * 商城订单确认收货
     */
    suspend fun ownOrderConfirmReceipt(orderId:String): ApiResult<Any>{
        // The id is sent under the key "order_id". confirmReceipt below takes a map from the
        // caller, so the caller picks its keys.
        val param = HashMap<String,String>()
        param["order_id"] = orderId
       return  executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                .confirmReceipt(param)
        })
    }

    /**
     * 兑换订单确认收货
     */
    suspend fun confirmReceipt(param:HashMap<String,String>): ApiResult<Any>{
        return  executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                .confirmReceiptByIntegralOrder(param)
        })
    }

    /**
     * 取消自营订单
     */
    suspend fun cancelOrder(orderId:String,cancelOrderStatus:Int,cancelReason:Int): ApiResult<Any>{
        // Status and reason are sent as the ints received; no range check happens here.
        val param = CancelOwnOrderBody().apply {
            order_id = orderId
            cancel_order_status = cancelOrderStatus
            cancle_reason = cancelReason
        }
        return  executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                .cancelOrder(param)
        })
    }

    // 账号类型为10时按订单ID和会员ID查询，否则按订单号和仓库编码以JSON请求体查询
    suspend fun queryOrderDetail(orderNo: String): String?{
        val param = HashMap<String, String>()
        // The branch picks both the endpoint and the key names. For orderNo "A1", account type 10
        // sends the map {order_id=A1, member_id=<current member>}. Any other type sends the JSON
        // {"orderNo":"A1","warehouseCode":<warehouse id>}.
        return if (AccountManager.getUserInfo().accountType() == 10) {
            param["order_id"] = orderNo
            param["member_id"] = AccountManager.getUserInfo().memberId().toString()
            // The helper's result is cast with as String?. A non-null value of another type would
            // throw ClassCastException.
            executeRequest3 {
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                    .getStoreOrderDetails(param)
            } as String?
        } else{
            param["orderNo"] = orderNo
            param["warehouseCode"] = FsyuncaiApp.warehouseId().toString()
            // The map is serialized to JSON with Gson and wrapped as a UTF-8 JSON body, so this
            // endpoint gets a JSON body rather than a map.
            val paramToJson = GsonUtil.gson().toJson(param)
            val body = paramToJson.toRequestBody(
                "application/json; charset=utf-8".toMediaTypeOrNull()
            )
            executeRequest3 {
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                    .getOrderDetailByOrderNo(body)
            } as String?
        }
    }

    //获取售后原因
    suspend fun getReasonList(): ApiResult<ReasonListResponse> {
        // Uses SaleRefundService with the fixed argument "2" and returns a typed
        // ApiResult<ReasonListResponse>.
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(SaleRefundService::class.java)
                .getRefundReason("2")
        })
    }

    /**
     * 取消兑换订单
     */
    suspend fun reverseCancelOrder(orderId:String,skuId:String,reason:Int): ApiResult<Any>{
        // The refund application covers exactly one line: the given skuId with count 1.0. The
        // current user's member id and login account are recorded as the operator.
        val param = ExchangeApplyBody().apply {
            operate_userid = AccountManager.getUserInfo().memberId()
            order_id = orderId
            customer_refund_reason = reason
            // Refund type and operator role are fixed, so callers can only vary the order, the sku
            // and the reason.
            actual_refund_type = 1
            operate_role = 10
            listOrderRefundItems = ArrayList<ExchangeApplyBody.OrderRefundItems>().apply {
                this.add(ExchangeApplyBody.OrderRefundItems().apply {
                    sku_id = skuId
                    refund_count =1.0
                })
            }
            opreate_username = AccountManager.getUserInfo().loginAccount()
        }

        // The refund goes through RedeemApi.applyRefund, not through the SaleRefundService used
        // for the reason list.
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java)
                .applyRefund(param)
        })
    }

}
