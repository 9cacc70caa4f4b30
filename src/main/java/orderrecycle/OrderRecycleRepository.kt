/*
 * Handles order recycle-bin calls through OrderApi and re-adds an order's items to the cart
 * through PurchasingService. Each method builds its service inside the executeRequest lambda with
 * a new RequestInterceptor. Account data (login account, member id, token, account type) comes
 * from AccountManager.userInfo, and city and warehouse come from FsyuncaiApp, all read at call
 * time. The repository keeps no state of its own between calls.
 */
package orderrecycle

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AddCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.PurchasingService
import com.lorvato.fsyuncai.logic.service.body.AddCartBody
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import com.lorvato.fsyuncai.order.service.body.OrderRestoreOrDeleteBody
import com.lorvato.fsyuncai.order.service.body.RecycleOrder
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor
import network.ServiceFactory
import api.OrderApi
import java.math.BigDecimal

class OrderRecycleRepository : BaseRepository() {

    /**
     * The filter map is forwarded unchanged to the recycle-bin endpoint.
     */
    suspend fun getRecycleBinList(map: Map<Any, Any>): ApiResult<OrderListEntity>? {
        return executeRequest({
            val interceptor = RequestInterceptor()
            val apiService: OrderApi =
                ServiceFactory.getInstance().withInterceptor(interceptor).create(OrderApi::class.java)
            apiService.getRecycleBinList(map)
        })
    }

    /**
     * 恢复或删除订单
     */
    suspend fun restoreOrDeleteOrder(
        isRecycle: Boolean,
        orderList: List<String>
    ): ApiResult<BaseResponse>? {
        val loginAccount = AccountManager.userInfo.loginAccount()
        // Each order number string is wrapped in one RecycleOrder, so an empty list produces a
        // body with an empty order array.
        val orderIds = arrayListOf<RecycleOrder>()
        orderList.forEach {
            orderIds.add(RecycleOrder(it))
        }
        // Code 30 is sent when isRecycle is true and 10 otherwise, as the first field of the body.
        val type = if (isRecycle) 30 else 10
        val body = OrderRestoreOrDeleteBody(
            type,
            loginAccount,
            orderIds,
        )

        return executeRequest({
            val interceptor = RequestInterceptor()
            val apiService: OrderApi =
                ServiceFactory.getInstance().withInterceptor(interceptor).create(OrderApi::class.java)
            apiService.restoreOrDeleteOrder(body)
        })
    }

    suspend fun addShoppingCart(buyGoodsEntities: List<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems>): ApiResult<AddCartEntity>? {

        val skuIdNumlist: ArrayList<AddCartBody.SkuNumList> = ArrayList()

        // map is used only for its side effect of filling skuIdNumlist, and its returned list is
        // discarded. Each order item becomes one entry.
        buyGoodsEntities.map {

            // A missing SKU code is sent as "0" rather than the item being skipped.
            val code = it.sku_code ?: "0"

            skuIdNumlist.add(
                AddCartBody.SkuNumList(
                    code,
                    BigDecimal(it.buyyer_count).toDouble(),
                    null
                )
            )
        }


        val addCartBody = AddCartBody().apply {
            cityId = FsyuncaiApp.cityId()
            warehouseId = FsyuncaiApp.warehouseId()
            memberId = AccountManager.userInfo.memberId()
            this.skuIdNumlist = skuIdNumlist
            token = AccountManager.userInfo.token()
            // isBuyAgain is true only for account type 10, the same type that keeps shop code 10
            // in the category requests.
            isBuyAgain = AccountManager.userInfo.accountType() == 10
            itemId = null
            opsRequestMisc = null
            requestId = null
        }

        return executeRequest({
            val apiService = ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(PurchasingService::class.java)
            apiService.addCartMVI(addCartBody)
        })

    }

}
