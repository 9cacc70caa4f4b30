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

import zk.d;
import zk.e;

public interface AccountApi {

    /**
     * 获取用户信息
     */
    @POST("membership/customer/queryCustomerInfo")
    @e
    Object queryCustomerInfo(@d @Body FinancialBody body, @d th.d<? super QueryCreditEntity> continuation);

    /**
     * Unlike the other paths, this one starts with a slash. Retrofit therefore resolves it from
     * the host root and drops any path segment in the base URL.
     */
    @POST("/membership/approve/queryAccountApproveNum")
    @e
    Object queryAccountApproveNum(@d @Body RequestBody requestBody, @d th.d<? super AccountApproveResponse> continuation);

    /**
     * A null custId is left out of the form. ApiDefaultsKt sets useStatus to 20 when the caller
     * omits it.
     */
    @POST("coupon/countCouponNumForStauts")
    @FormUrlEncoded
    @e
    Object getCouponNum(@Field("custId") @e Integer custId, @Field("useStatus") @e Integer useStatus, @d th.d<? super NumberEntity> continuation);

    /**
     * 获取用户订单数量
     */
    @POST("order/orderbase_number/select_orderbase")
    @e
    Object orderNum(@d @Body OrderNumBody body, @d th.d<? super String> continuation);

    /**
     * 获取询价
     */
    @POST("frontInquiry/inquiryStartSelectNumber")
    @e
    @FormUrlEncoded
    Object inquiryNum(@Field("token") @d String token, @d th.d<? super InquiryNumberEntity> continuation);

}
