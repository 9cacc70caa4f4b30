/*
 * Wraps after-sale queries on OrderApi as suspend calls that return ApiResult values. Each method
 * builds its own OrderApi proxy through ServiceFactory with a new RequestInterceptor and hands the
 * call to a BaseRepository helper. Four methods use executeRequestForAny, while one uses
 * executeRequest3 and builds its own result. The class keeps no fields, so its methods can be
 * called in any order.
 */
package aftersale

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.user.data.RefundDetailEntity
import com.lorvato.fsyuncai.user.data.saled.THistoryEntity
import com.lorvato.fsyuncai.user.data.saled.TXApplyEntity
import com.lorvato.fsyuncai.user.data.saled.TXGoodsListChoiceEntity
import com.lorvato.fsyuncai.user.data.saled.XHistoryEntity
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import com.lorvato.fsyuncai.user.service.body.TXGoodsListBody
import interceptor.RequestInterceptor
import network.ServiceFactory
import app.user.api.OrderApi
import result.ApiResult
import java.util.ArrayList

class AfterSaleRepository : BaseRepository() {
    /*
    *  售后历史维修申请列表
    **/
    suspend fun queryMaintenanceHistoryList(
        body: SaledJsonBody,
    ): ApiResult<XHistoryEntity> {

        // The request is passed as a lambda, so the proxy is built and the call is made only when
        // executeRequestForAny invokes it.
        return executeRequestForAny({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .queryMaintainRecords(body)
        })
    }

    /*
    *  查询退款记录明细
    **/
    suspend fun queryReturnAmount(
        refundId: Int,
    ): ApiResult<ArrayList<RefundDetailEntity>> {

        // refundId is passed unchanged to queryRefundMoney, and the result's data is a list of
        // refund detail entries.
        return executeRequestForAny({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .queryRefundMoney(refundId)
        })
    }

    /*
    *  查询退货款记录列表
    **/
    suspend fun queryReturnHistoryList(
        body: SaledJsonBody,
    ): ApiResult<THistoryEntity> {
        // This shares the SaledJsonBody type with the maintenance history query but goes to
        // queryRefundRecords and yields a THistoryEntity.
        return executeRequestForAny({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .queryRefundRecords(body)
        })
    }

    /*
    *  查询订单商品列表
    **/
    suspend fun queryTGoodsList(
        body: TXGoodsListBody,
    ): ApiResult<TXGoodsListChoiceEntity> {
        // The goods list is fetched through OrderApi.applyReturn with the given TXGoodsListBody.
        return executeRequestForAny({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .applyReturn(body)
        })
    }

    /*
    *  查询退款申请列表
    **/
    suspend fun queryTXApplyList(body: SaledJsonBody): ApiResult<TXApplyEntity> {

        val entity = executeRequest3 {
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .queryMaintainOrders(body)
        }
        // 包装成成功结果返回
        val result = ApiResult<TXApplyEntity>().success()
        // The nullable cast passes a null entity through as null data, but a non-null value of
        // another type throws ClassCastException; the result is marked success whatever
        // executeRequest3 returned.
        result.data = entity as TXApplyEntity?
        return result
    }

}
