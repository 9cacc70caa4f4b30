/*
 * Asks the backend for a self-pickup order's pick-up details. createService builds the service
 * from the Retrofit that BaseRequest supplies and returns its Observable. The order id is sent as
 * the form field order_id of a POST.
 */
package delivery

import com.lorvato.fsyuncai.paysdk.data.TakeDeliveryInfo
import io.reactivex.Observable
import network.BaseRequest
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Loads the pick-up information of a self-pickup order (pick-up time and verification code).
 */
class OrderDeliveryRequest(private val orderId: String) : BaseRequest<TakeDeliveryInfo>() {

    override fun createService(retrofit: Retrofit): Observable<TakeDeliveryInfo> {
        return retrofit.create(OrderDeliveryService::class.java).queryTakeDeliveryInfo(orderId)
    }

    interface OrderDeliveryService {
        @FormUrlEncoded
        @POST("order/orderstore/queryTakeDeliveryInfo")
        fun queryTakeDeliveryInfo(@Field("order_id") orderId: String): Observable<TakeDeliveryInfo>
    }
}
