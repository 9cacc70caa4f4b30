/*
 * Wraps the invoice endpoints of InvoiceService in suspend calls that return ApiResult. Each call
 * builds a fresh service through ServiceFactory with a RequestInterceptor. Most calls go through
 * executeRequestForAny with a non-null assertion, so a null return from the service call throws
 * before a result exists. applyInvoice instead uses executeRequest and has no assertion.
 */
package invoice

import android.util.ArrayMap
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListBean
import com.lorvato.fsyuncai.logic.data.CrmInvoiceListItemBean
import com.lorvato.fsyuncai.logic.data.InvoiceEmailData
import com.lorvato.fsyuncai.logic.service.InvoiceService
import com.lorvato.fsyuncai.logic.service.body.DeleteCrmInvoiceBody
import com.lorvato.fsyuncai.logic.service.body.GetCrmInvoiceListBody
import com.lorvato.fsyuncai.logic.service.body.InvoiceApplyBody
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor
import network.ServiceFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

open class InvoiceRepository:BaseRepository() {
    /**
     * Defaults to invoice type 1, and the body carries two empty strings next to the type.
     */
    suspend fun queryInvoiceList(invoiceType: Int? = 1): ApiResult<CrmInvoiceListBean> {
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(
                RequestInterceptor()
            ).create(InvoiceService::class.java).queryCrmInvoiceList(
                GetCrmInvoiceListBody(invoiceType, "", ""))!!
        })
    }

    /**
     * Without an argument, an empty id is sent in the delete body.
     */
    suspend fun deleteInvoice(invoiceId:String? = ""): ApiResult<Any> {
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(
                RequestInterceptor()
            ).create(InvoiceService::class.java).deleteCrmInvoice(DeleteCrmInvoiceBody(invoiceId, "", ""))!!
        })
    }

    /**
     * The edited item bean is sent unchanged as the request body.
     */
    suspend fun updateInvoiceInfo(invoiceInfo: CrmInvoiceListItemBean): ApiResult<Any> {
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(
                RequestInterceptor()
            ).create(InvoiceService::class.java).editCrmInvoice(invoiceInfo)!!
        })
    }

    /**
     * Unlike its neighbours, this call returns a BaseResponse and passes the service result
     * through without a non-null assertion.
     */
    suspend fun applyInvoice(body: InvoiceApplyBody): ApiResult<BaseResponse> {
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(
                RequestInterceptor()
            ).create(InvoiceService::class.java).applyInvoice(body)
        })
    }



    /**
     * 查询开票电子邮箱
     */
    suspend fun queryInvoiceEmail(): ApiResult<InvoiceEmailData> {
        // The map stays empty, so the JSON body has no fields.
        val params = ArrayMap<String, Any?>()
        val json: String = GsonUtil.gson().toJson(params)
        // The body is sent with a UTF-8 JSON content type.
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(
                RequestInterceptor()
            ).create(InvoiceService::class.java).queryInvoiceEmailNew(body)!!
        })
    }

    /**
     * 更新开票电子邮箱
     */
    suspend fun updateInvoiceEmail(body: InvoiceEmailData): ApiResult<Any> {
        // The email data object is passed straight to the service as the body.
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(
                RequestInterceptor()
            ).create(InvoiceService::class.java).updateInvoiceEmailNew(body)!!
        })
    }
}
