/*
 * Declares payment-related HTTP endpoints as a Retrofit interface, with each method mapping one
 * relative path to a request and a typed response. Every method takes a Continuation last, which
 * is the Java form of a Kotlin suspend function, so callers run it from a coroutine. The declared
 * Object return stands for the Continuation's type argument or a suspension marker. Most requests
 * send a @Body object serialized by the configured converter. queryMayArrivedIn instead posts its
 * map entries as form fields, and queryAliPaySuccess issues a GET with serialnoId as a query
 * parameter.
 */
package payment;

import com.lorvato.fsyuncai.logic.data.entity.QueryCreditEntity;
import com.lorvato.fsyuncai.logic.service.body.FinancialBody;
import com.lorvato.fsyuncai.logic.service.body.HasGPPermissionDrawBody;
import com.lorvato.fsyuncai.paysdk.data.AccountPayInfoResponse;
import com.lorvato.fsyuncai.paysdk.data.OrderResultInfo;
import com.lorvato.fsyuncai.paysdk.data.PayResultEntity;
import com.lorvato.fsyuncai.paysdk.data.PayVerifyCodeEntity;
import com.lorvato.fsyuncai.paysdk.service.body.OrderSavePayBody;
import com.lorvato.fsyuncai.paysdk.service.body.OrderSendSmsBody;
import com.lorvato.fsyuncai.paysdk.service.body.PayResultBody;
import com.lorvato.fsyuncai.paysdk.service.body.PayVerifyCodeBody;

import paymodel.BankTransferResult;

import paymodel.RaffleOrderEntity;

import h5.BaseResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paths carry no leading slash, so Retrofit resolves them relative to the base URL's path
 * rather than its host root.
 */
public interface PaymentApi {

    // 确认支付结果
    @POST("order/payment/instantConfirm")
    @Nullable
    Object instantConfirm(@Body @NotNull PayResultBody body, @NotNull Continuation<? super BaseResponse> continuation);

    //判断用户是否有抽奖资格
    @POST("promotion/fxraffle/query-order-raffle")
    @Nullable
    Object queryRaffleOrder(@Body @NotNull HasGPPermissionDrawBody body, @NotNull Continuation<? super RaffleOrderEntity> continuation);

    /**
     * 预计到货时间
     */
    @FormUrlEncoded
    @POST("order/orderstore/queryMayArrivedIn")
    @Nullable
    Object queryMayArrivedIn(@FieldMap @NotNull Map<String,String> params, @NotNull Continuation<? super OrderResultInfo> continuation);

    // 支付宝支付成功处理
    @GET("payment/ali_pay_succ")
    @Nullable
    Object queryAliPaySuccess(@Query("serialnoId") @NotNull String str, @NotNull Continuation<? super PayResultEntity> continuation);

    // 获取银行信息
    @POST("payment/getBankInfo")
    @Nullable
    Object getBankInfo(@Body @NotNull OrderSavePayBody body, @NotNull Continuation<? super AccountPayInfoResponse> continuation);

    // 发送银行转账 消息通知
    @POST("order/payment/sendBankTransferMsg")
    @Nullable
    Object sendBankTransferMsg(@Body @NotNull OrderSendSmsBody body, @NotNull Continuation<? super BankTransferResult> continuation);

    // 发送验证码
    @POST("membership/sendVerifyCode")
    @Nullable
    Object sendVerifyCode(@Body @NotNull PayVerifyCodeBody body, @NotNull Continuation<? super PayVerifyCodeEntity> continuation);

    /**
     * Posts a FinancialBody to the customer-info path and yields a QueryCreditEntity. Because the
     * return is the body type, a non-2xx response surfaces as a thrown HttpException from the
     * suspended call rather than as a null result.
     */
    @POST("membership/customer/queryCustomerInfo")
    @Nullable
    Object queryCustomerInfo(@Body @NotNull FinancialBody body, @NotNull Continuation<? super QueryCreditEntity> continuation);

}
