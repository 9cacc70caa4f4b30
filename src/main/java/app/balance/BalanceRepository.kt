/*
 * Wraps order, contract, invoice, demand-description and cart endpoints as suspend calls that each
 * return an ApiResult. Every method creates its service on demand through ServiceFactory with a
 * new RequestInterceptor, makes one request inside a lambda, and passes that lambda to
 * executeRequest or executeRequestForAny. The class holds no fields of its own. Request bodies
 * come either from the arguments or from city, warehouse and account data read when the call is
 * made.
 */
package app.balance

import api.OrderApi
import com.dalnevio.repo.art.uitls.GsonUtil
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AddCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.InvoiceService
import com.lorvato.fsyuncai.logic.service.PurchasingService
import com.lorvato.fsyuncai.logic.service.SaveDemandDescService
import com.lorvato.fsyuncai.logic.service.body.AddCartBody
import com.lorvato.fsyuncai.logic.service.body.GetCrmInvoiceNewListBody
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity
import com.lorvato.fsyuncai.order.entity.CustomMaterialEntity
import com.lorvato.fsyuncai.order.service.body.CommitOrderBody
import com.lorvato.fsyuncai.order.service.body.OrderConfirmBody
import interceptor.RequestInterceptor
import invoice.InvoiceRepository
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import result.ApiResult

/**
 * Declared open, so subclasses may build further request methods on top of these and those of
 * InvoiceRepository.
 */
open class BalanceRepository : InvoiceRepository() {


    suspend fun getDNContracts() =
        executeRequestForAny(
            {
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).getDNContracts()
            }
        )

    suspend fun queryInvoiceNewList() = executeRequestForAny(
        {
            // The customer classification is read through safe calls, so a missing user or current
            // project sends null in the body; the trailing !! throws NullPointerException inside
            // the lambda if the service returns null.
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(InvoiceService::class.java).queryCrmInvoiceListNew(
                GetCrmInvoiceNewListBody(
                    AccountManager.useLocalData.user?.mCurrentProject?.customerClassify
                )
            )!!
        }
    )

    /**
     * 保存立项编号
     */
    suspend fun saveDemandDesc(pageSource: String, demandDescribe: String, skuCode: String): ApiResult<Any> {
        // skuCode is written under both skuCode and targetSkuCode, so skuCode "A1" yields a body
        // carrying "A1" twice plus the description.
        val map = HashMap<String, String>()
        map.put("skuCode", skuCode)
        map.put("targetSkuCode", skuCode)
        map.put("demandDescribe", demandDescribe)
        // The map is serialised to JSON by Gson and sent as a UTF-8 JSON body, with key order
        // following HashMap iteration.
        val requestBody: RequestBody = GsonUtil.gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val mService = ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(SaveDemandDescService::class.java)
        // The body and service are built once before the branch, so the save and update endpoints
        // receive identical JSON, and the !! applies to whichever branch ran.
        return executeRequestForAny({
            // page source "40" saves a new description, any other source updates it
            if ("40" == pageSource) {
                mService.saveDemandDesc(requestBody)
            } else {
                mService.updateDemandDesc(requestBody)
            }!!
        })
    }

    /**
     * Uses the same OrderConfirmBody type as getScannerOrderDetail but calls the non-scanner
     * detail endpoint.
     */
    suspend fun getOrderDetail(orderConfirmBody: OrderConfirmBody) = executeRequest(
        {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).getOrderDetail(orderConfirmBody)
        }
    )

    suspend fun getDNPurchaseMajors() = executeRequestForAny(
        {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).getDNPurchaseMajors()
        }
    )

    suspend fun getDNApplicationForms() = executeRequestForAny(
        {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).getDNApplicationForms()
        }
    )

    /**
     *  扫研单提交
     */
    suspend fun scannerCommitOrder(body: CommitOrderBody): ApiResult<CommitSucessEntity> {
        return executeRequest(
                {
                    ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).scannerCommitOrder(body)
                }
        )
    }


    suspend fun getScannerOrderDetail(orderConfirmBody: OrderConfirmBody) = executeRequest(
        {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).getScannerOrderDetail(orderConfirmBody)
        }
    )

    /**
     * 添加加入购物车
     */
    suspend fun addShoppingCart(
        list: List<AddCartBody.SkuNumList>,
        itemId: String? = null,
        opsRequestMisc: String? = null,
        requestId: String? = null,
        buyAgain: Boolean? = false
    ): ApiResult<AddCartEntity> {
        // City, warehouse, member id and token are read when this method runs, so the request
        // reflects the current selection and login.
        val addCartBody = AddCartBody()
        addCartBody.cityId = FsyuncaiApp.cityId()
        addCartBody.warehouseId = FsyuncaiApp.warehouseId()
        addCartBody.memberId = AccountManager.userInfo.memberId()
        addCartBody.skuIdNumlist = list
        addCartBody.token = AccountManager.userInfo.token()
        // buyAgain defaults to false while itemId, opsRequestMisc and requestId default to null,
        // and each is copied into the body unchanged.
        addCartBody.isBuyAgain = buyAgain
        addCartBody.itemId = itemId
        addCartBody.opsRequestMisc = opsRequestMisc
        addCartBody.requestId = requestId
        return executeRequest(
            {
                val purchasingService = ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(PurchasingService::class.java)
                purchasingService.addCartMVI(addCartBody)
            }
        )
    }


    /**
     * 查询下单配置
     */
    suspend fun queryOrderSetup(): ApiResult<CustomMaterialEntity> {
        // The declared return type fixes what callers receive as ApiResult<CustomMaterialEntity>,
        // although this goes through executeRequestForAny.
        return executeRequestForAny(
            {
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).queryOrderSetup()
            }
        )
    }

    /**
     * Takes the same CommitOrderBody as scannerCommitOrder but posts to the regular commit
     * endpoint.
     */
    suspend fun commitOrder(body: CommitOrderBody) = executeRequest(
        {
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(OrderApi::class.java).commitOrder(body)
        }
    )

}
