/*
 * Retrofit declarations for checkout, the recycle bin, the purchase-field lists and the delivery
 * and pickup times. Suspend functions return the parsed entity or an ApiResult straight to a
 * coroutine, while the Observable<String> ones hand back the raw reply text for the caller to
 * parse. Every path is an ApiUrls constant, since annotation arguments must be compile-time
 * constants. Settle and submit come in pairs: the normal path and the pre path for scanned orders
 * share one body type.
 */
package api

import com.lorvato.fsyuncai.order.entity.CommitSucessEntity
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.CustomMaterialEntity
import com.lorvato.fsyuncai.order.entity.DNApplicationFormEntity
import com.lorvato.fsyuncai.order.entity.DNContractEntity
import com.lorvato.fsyuncai.order.entity.DNPurchaseMajorEntity
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import com.lorvato.fsyuncai.order.service.body.CommitOrderBody
import com.lorvato.fsyuncai.order.service.body.GetExpectedDeliveryTimeBody
import com.lorvato.fsyuncai.order.service.body.GetSelfTakeTimeBody
import com.lorvato.fsyuncai.order.service.body.MaterialCustomFieldSaveBody
import com.lorvato.fsyuncai.order.service.body.OrderConfirmBody
import com.lorvato.fsyuncai.order.service.body.OrderRestoreOrDeleteBody
import h5.BaseResponse
import io.reactivex.Observable
import result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 订单接口: checkout (settle and submit, also the pre/ ones of scanned orders), the order recycle bin,
 * the DaiNa purchase fields, the order setup and the delivery and pickup times. Paths are in [ApiUrls].
 */
interface OrderApi {

    /**
     * Takes the same body and gives the same reply as getScannerOrderDetail; only the path
     * differs.
     */
    @POST(ApiUrls.settleOrderPath)
    suspend fun getOrderDetail(@Body body: OrderConfirmBody): ConfirmOrderEntity

    @POST(ApiUrls.preSettleOrderPath)
    suspend fun getScannerOrderDetail(@Body body: OrderConfirmBody): ConfirmOrderEntity

    /**
     * Shares CommitOrderBody and the reply type with scannerCommitOrder; only the path differs.
     */
    @POST(ApiUrls.submitOrderPath)
    suspend fun commitOrder(@Body body: CommitOrderBody): CommitSucessEntity

    @POST(ApiUrls.preSubmitOrderPath)
    suspend fun scannerCommitOrder(@Body body: CommitOrderBody): CommitSucessEntity

    @POST(ApiUrls.queryStoreOrdersPath + "?delete_status=20") // the recycle bin: orders moved there (delete_status 20)
    suspend fun getRecycleBinList(@Body map: Map<Any, @JvmSuppressWildcards Any>): OrderListEntity

    /**
     * Returns only the base response, with no entity payload.
     */
    @POST(ApiUrls.orderDeleteStatusUpdatePath)
    suspend fun restoreOrDeleteOrder(@Body body: OrderRestoreOrDeleteBody): BaseResponse

    @GET(ApiUrls.daiNaContractsPath)
    suspend fun getDNContracts(): ApiResult<ArrayList<DNContractEntity>>

    @GET(ApiUrls.daiNaPurchaseMajorPath)
    suspend fun getDNPurchaseMajors(): ApiResult<ArrayList<DNPurchaseMajorEntity>>

    @GET(ApiUrls.daiNaApplicationFormsPath)
    suspend fun getDNApplicationForms(): ApiResult<ArrayList<DNApplicationFormEntity>>

    /**
     * contractId here and storeyId below are sent as URL query parameters, and the reply comes
     * back as unparsed text.
     */
    @GET(ApiUrls.daiNaStoreyPath)
    fun getContractDetail(@Query("contractId") contractId: String): Observable<String>

    @GET(ApiUrls.daiNaStoreyMajorPath)
    fun getStoreyInfo(@Query("storeyId") storeyId: String): Observable<String>

    @POST(ApiUrls.saveMaterielPath)
    fun saveMaterialCustomField(@Body body: MaterialCustomFieldSaveBody): Observable<String>

    /**
     * A POST that sends no body.
     */
    @POST(ApiUrls.queryOrderSetupPath)
    suspend fun queryOrderSetup(): ApiResult<CustomMaterialEntity>

    @POST(ApiUrls.expectedDeliveryTimePath)
    fun getExpectedDeliveryTime(@Body body: GetExpectedDeliveryTimeBody): Observable<String>

    @POST(ApiUrls.selfPickupTimePath)
    fun getSelfTakeTime(@Body body: GetSelfTakeTimeBody): Observable<String>
}
