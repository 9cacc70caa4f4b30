/*
 * Wraps the order service calls for return (refund) and repair orders: loading their details,
 * refund amounts and the return address, and cancelling either kind of order. Each method builds a
 * new OrderApi proxy through ServiceFactory with a RequestInterceptor attached, and hands the call
 * to a BaseRepository helper that produces the ApiResult. The two detail loaders work differently:
 * they take the raw value from executeRequest3, cast it to String and parse it with Gson. They
 * also send along the current user's member id from AccountManager. Nothing is stored between
 * calls, so the methods can be called in any order.
 */
package elmeren

import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.data.RefundDetailEntity
import com.lorvato.fsyuncai.user.data.base.SiteAddress
import com.lorvato.fsyuncai.user.data.order.back.JsonRootBean
import com.lorvato.fsyuncai.user.data.order.repair.RepairOrderDetailEntity
import com.lorvato.fsyuncai.user.service.body.CancleRepairOrderBody
import com.lorvato.fsyuncai.user.service.body.CancleReturnOrderBody
import app.user.api.OrderApi
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor
import network.ServiceFactory

class ReturnAndRepairOrderDetailsRepository : BaseRepository() {


    suspend fun getDetailReturnOrder(refundId: String): ApiResult<JsonRootBean> {
        // The result starts out marked failed and only reaches success() once the request and the
        // parse have both finished. If Gson is handed a null string it returns null, so the result
        // can be a success with null data.
        val baseResultEntity = ApiResult<JsonRootBean>().fail()
        try {
            // The member id is turned into a string and sent together with refundId to identify
            // whose refund is being queried.
            val json = executeRequest3 {
                ServiceFactory
                    .getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(OrderApi::class.java)
                    .queryRefundDetails(
                        AccountManager.getUserInfo().memberId().toString(),
                        refundId
                    )
            }
            baseResultEntity.setData(GsonUtil.gson().fromJson(json as String?, JsonRootBean::class.java))
            baseResultEntity.success()
        } catch (e: Exception) {
            // a failed request or unparsable response leaves the result marked as failed
        }
        return baseResultEntity
    }

    /**
     * Here the refund id is an Int, unlike the String id taken by getDetailReturnOrder.
     */
    suspend fun getReturnAmount(refundId: Int): ApiResult<ArrayList<RefundDetailEntity>> {
        return executeRequestForAny({
            ServiceFactory
                .getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .queryRefundMoney(refundId)
        })
    }

    /**
     * A null body throws NullPointerException at the !! once the request lambda runs.
     */
    suspend fun cancelReturnOrder(cancelReturnOrderBody: CancleReturnOrderBody?): ApiResult<BaseResponse> {
        return executeRequest({
            ServiceFactory
                .getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .cancelReturnOrder(cancelReturnOrderBody!!)
        })
    }

    suspend fun getReceiveAddress(): ApiResult<SiteAddress> {
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .queryReturnAddresses()
        })
    }


    /**
     * Follows the same fail-then-success flow as getDetailReturnOrder, parsing into
     * RepairOrderDetailEntity and keyed by maintainId.
     */
    suspend fun getDetailRepairOrder(maintainId: String): ApiResult<RepairOrderDetailEntity> {
        val baseResultEntity = ApiResult<RepairOrderDetailEntity>().fail()
        try {
            val json = executeRequest3 {
                ServiceFactory
                    .getInstance()
                    .withInterceptor(RequestInterceptor())
                    .create(OrderApi::class.java)
                    .queryMaintainOrderDetails(
                        AccountManager.getUserInfo().memberId().toString(),
                        maintainId
                    )
            }
            baseResultEntity.setData(GsonUtil.gson().fromJson(json as String?, RepairOrderDetailEntity::class.java))
            baseResultEntity.success()
        } catch (e: Exception) {
            // a failed request or unparsable response leaves the result marked as failed
        }
        return baseResultEntity
    }

    /**
     * As with cancelReturnOrder, a null body throws NullPointerException at the !! inside the
     * lambda.
     */
    suspend fun cancelRepairOrder(cancleRepairOrderBody: CancleRepairOrderBody?): ApiResult<BaseResponse> {
        return executeRequest({
            ServiceFactory
                .getInstance()
                .withInterceptor(RequestInterceptor())
                .create(OrderApi::class.java)
                .cancelMaintainOrder(cancleRepairOrderBody!!)
        })
    }


}
