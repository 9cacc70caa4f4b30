/*
 * Fetches one page of orders not yet invoiced, building the request body here and passing the
 * network call to the inherited executeRequest, whose ApiResult is returned as is.
 */
package app.invoice

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderResponse
import com.lorvato.fsyuncai.user.service.body.InvoiceOrderBody
import app.user.api.InvoiceApi
import result.ApiResult
import interceptor.RequestInterceptor
import network.ServiceFactory

/**
 * 发票中心订单列表数据仓库
 */
class InvoiceCenterOrderRepository : BaseRepository() {

    suspend fun getOrderInvoiceList(pageIndex: Int): ApiResult<InvoiceOrderResponse> {
        // Page size is fixed at 10, and pageIndex is passed on without any range check.
        val body = InvoiceOrderBody(pageIndex, 10)
        return executeRequest({
            // The service and a new RequestInterceptor are built inside the lambda on every call,
            // so executeRequest is what runs them.
            ServiceFactory.getInstance()
                .withInterceptor(RequestInterceptor())
                .create(InvoiceApi::class.java)
                .queryUnInvoiced(body)
        })
    }
}
