/*
 * Declares account-related HTTP endpoints as Retrofit suspend methods. Each takes a Continuation
 * and returns Object, which is either the decoded response or the coroutine suspension marker.
 * Body methods serialize the given object, while form-encoded methods send named fields.
 */
package net.ellazo;

import com.lorvato.fsyuncai.logic.data.entity.QueryCreditEntity;
import com.lorvato.fsyuncai.logic.service.body.FinancialBody;
import com.lorvato.fsyuncai.logic.service.body.OrderNumBody;
import com.lorvato.fsyuncai.main.data.InquiryNumberEntity;

import okhttp3.RequestBody;

import app.home.model.AccountApproveResponse;
import app.home.model.NumberEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface AccountApi {

    /**
     * 获取用户信息
     */
    @POST("membership/customer/queryCustomerInfo")
    @Nullable
    Object queryCustomerInfo(@NotNull @Body FinancialBody body, @NotNull Continuation<? super QueryCreditEntity> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path. The caller supplies a prebuilt RequestBody.
     */
    @POST("/membership/approve/queryAccountApproveNum")
    @Nullable
    Object queryAccountApproveNum(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super AccountApproveResponse> continuation);

    /**
     * A null custId or useStatus is left out of the form body. ApiDefaultsKt fills in useStatus 20
     * when that argument is omitted.
     */
    @POST("coupon/countCouponNumForStauts")
    @FormUrlEncoded
    @Nullable
    Object getCouponNum(@Field("custId") @Nullable Integer custId, @Field("useStatus") @Nullable Integer useStatus, @NotNull Continuation<? super NumberEntity> continuation);

    /**
     * 获取用户订单数量
     */
    @POST("order/orderbase_number/select_orderbase")
    @Nullable
    Object orderNum(@NotNull @Body OrderNumBody body, @NotNull Continuation<? super String> continuation);

    /**
     * 获取询价
     */
    @POST("frontInquiry/inquiryStartSelectNumber")
    @Nullable
    @FormUrlEncoded
    Object inquiryNum(@Field("token") @NotNull String token, @NotNull Continuation<? super InquiryNumberEntity> continuation);

}
