package api

import io.reactivex.Observable
import network.BaseRequest
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The approval steps of an order (OrderApprovalProcessActivity parses the reply into
 * OrderApprovalAccountEntity). No file declares this request; the path is the backend
 * stand-in's (notes/backend.md).
 */
interface FunTypeSignService {
    @GET("order/orderApprove/queryOrderApproveProcess")
    fun queryOrderApproveProcess(@Query("orderId") orderId: String): Observable<String>
}

fun apiFunTypeSign(orderId: String): BaseRequest<String> = object : BaseRequest<String>() {
    override fun createService(retrofit: Retrofit): Observable<String> =
        retrofit.create(FunTypeSignService::class.java).queryOrderApproveProcess(orderId)
}
