/*
 * Wraps the backend calls of a purchase exchange flow as suspend functions that each return an
 * ApiResult. Each method builds a new service proxy from the ServiceFactory singleton with a fresh
 * RequestInterceptor and hands the call, as a lambda, to executeRequest from BaseRepository. The
 * class keeps no fields of its own, so its methods do not depend on one another's call order.
 */
package exchange

import app.user.api.OrderApi
import network.ServiceFactory
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.service.SaleRefundService
import com.lorvato.fsyuncai.logic.service.body.ExchangeApplyBody
import com.lorvato.fsyuncai.logic.service.response.ReasonListResponse
import com.lorvato.fsyuncai.user.data.base.SaleResult
import com.lorvato.fsyuncai.user.service.body.ExchangePurchaseBody
import interceptor.RequestInterceptor
import result.ApiResult
import h5.BaseResponse

class ExchangePurchaseRepository: BaseRepository() {

    /**
     * The refundType is passed unchanged to getRefundReason. This is the only method that uses
     * SaleRefundService rather than OrderApi.
     */
    suspend fun getReasonList(refundType: String): ApiResult<ReasonListResponse> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(SaleRefundService::class.java)
                .getRefundReason(refundType)
        })
    }

    // T 类商品详情
    suspend fun getRejectionApplyGoodsDetail(body: ExchangePurchaseBody): ApiResult<SaleResult> {
        // The body is sent unchanged to queryRejectionDetail.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .queryRejectionDetail(body)
        })
    }

    // T类商品申请退货-下一步要提交的参数
    suspend fun getTGoodsDetail(body: ExchangePurchaseBody): ApiResult<SaleResult> {
        // Shares its body and result types with getXGoodsDetail but calls applyReturnNextStep, so
        // the caller's choice of method picks the return path.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .applyReturnNextStep(body)
        })
    }

    // X类商品申请退货-下一步要提交的参数
    suspend fun getXGoodsDetail(body:ExchangePurchaseBody): ApiResult<SaleResult> {
        // Calls applyMaintainNextStep, the maintenance counterpart of getTGoodsDetail.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .applyMaintainNextStep(body)
        })
    }

    // T类商品退货提交
    suspend fun submitGoodsDetail(body: ExchangeApplyBody): ApiResult<BaseResponse> {
        // Takes an ExchangeApplyBody, not the ExchangePurchaseBody used by the detail calls, and
        // posts it to applyRefund.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .applyRefund(body)
        })
    }

    // X类商品维修提交
    suspend fun submitXGoodsDetail(body: ExchangeApplyBody): ApiResult<BaseResponse> {
        // Same body type as submitGoodsDetail but posts to applyMaintain.
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .applyMaintain(body)
        })
    }

}
