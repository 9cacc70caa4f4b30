/*
 * Fetches one page of issued-invoice records through executeRequest, building InvoiceApi with
 * default request options on every call.
 */
package invoicerecord

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderResponse
import com.lorvato.fsyuncai.user.service.body.InvoiceOrderBody
import app.user.api.InvoiceApi
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

/**
 * 发票中心开票记录数据仓库
 */
class InvoiceRecordRepository : BaseRepository() {

    suspend fun fetchInvoiceRecords(pageIndex: Int): ApiResult<InvoiceOrderResponse> {
        // The page size is fixed at 10, and pageIndex is passed on unchanged.
        val body = InvoiceOrderBody(pageIndex, 10)
        return executeRequest({
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(InvoiceApi::class.java)
                .queryHasInvoiced(body)
        })
    }
}
