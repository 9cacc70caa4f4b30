package api

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The picture and packing texts of an SPU (the reply as text, read into ImageDetailEntity).
 */
interface SpuService {
    @FormUrlEncoded
    @POST("product/spuDetail")
    fun queryImageDetail(@Field("spuId") spuId: Int): Observable<String>
}
