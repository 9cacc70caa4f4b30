package request

import io.reactivex.Observable
import network.BaseRequest
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Asks whether the member may buy in the scanned unmanned warehouse; the answer's sub_code "0"
 * means yes.
 */
class PurchaseOrderRequest(private val memberId: Int, private val houseId: Int?) : BaseRequest<String>() {

    override fun createService(retrofit: Retrofit): Observable<String> {
        return retrofit.create(PurchaseOrderService::class.java).checkPurchasePermission(memberId, houseId)
    }

    interface PurchaseOrderService {
        @FormUrlEncoded
        @POST("unmanned/checkPurchasePermission")
        fun checkPurchasePermission(@Field("memberId") memberId: Int, @Field("houseId") houseId: Int?): Observable<String>
    }
}
