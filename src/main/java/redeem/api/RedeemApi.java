/*
 * Retrofit service for points-redemption goods, integral orders and store orders. Each method is
 * the Java form of a Kotlin suspend function: the trailing Continuation receives the result, and
 * the Object return stands for the suspended call. Paths are relative and are resolved against the
 * base URL of the Retrofit instance that creates the service. @Body arguments are serialised by
 * that instance's converter, and @FormUrlEncoded methods send their map entries as form fields.
 * Most endpoints deliver an ApiResult wrapper. Two deliver a raw String, and one delivers an
 * IntegralCommitSucessEntity directly.
 */
package redeem.api;

import com.lorvato.fsyuncai.logic.service.body.ExchangeApplyBody;
import com.lorvato.fsyuncai.redeem.data.CategoryData;
import com.lorvato.fsyuncai.redeem.data.IntegralCommitSucessEntity;
import com.lorvato.fsyuncai.redeem.data.RedeemDetailShucaiEntity;
import com.lorvato.fsyuncai.redeem.data.RedeemItemYuncaiData;
import com.lorvato.fsyuncai.redeem.service.body.CancelOwnOrderBody;
import com.lorvato.fsyuncai.redeem.service.body.GoodDetailShucaiBody;
import com.lorvato.fsyuncai.redeem.service.body.GoodListShucaiBody;
import com.lorvato.fsyuncai.redeem.service.body.GoodListYuncaiBody;
import com.lorvato.fsyuncai.redeem.service.body.GoodStatusBody;
import com.lorvato.fsyuncai.redeem.service.body.GoodsDetailYuncaiBody;
import com.lorvato.fsyuncai.redeem.service.body.IntegralOrderBody;
import com.lorvato.fsyuncai.redeem.service.body.InternalCommitOrderBody;
import com.lorvato.fsyuncai.redeem.service.body.YCIntegralOrderBody;
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderBody;

import result.ApiResult;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RedeemApi {

    /**
     * Uses the same path as ApiPaths.goodsPagePath; the two are separate literals and must be
     * edited together.
     */
    @POST("integral/goods/page")
    public Object getGoodsPage(@NotNull @Body GoodListYuncaiBody reqBody, @NotNull Continuation<? super ApiResult<Object>> $completion);

    @POST("order/integral/queryStoreIntegralOrders")
    public Object queryStoreIntegralOrders(@NotNull @Body IntegralOrderBody reqBody, @NotNull Continuation<? super ApiResult<Object>> $completion);

    /**
     * Each map entry becomes one form field, sent as application/x-www-form-urlencoded.
     */
    @FormUrlEncoded
    @POST("order/confirmreceipt/ConfirmReceipt")
    public Object confirmReceipt(@NotNull @FieldMap HashMap<String, String> hashMap, @NotNull Continuation<? super ApiResult<Object>> $completion);

    /**
     * Sends an ExchangeApplyBody to the refund endpoint; the result arrives wrapped in
     * ApiResult<Object>.
     */
    @POST("order/applyrefund/refund")
    public Object applyRefund(@NotNull @Body ExchangeApplyBody body, @NotNull Continuation<? super ApiResult<Object>> $completion);


    @POST("product/signIntegralSku/getIntegralSkuDetail")
    Object getIntegralSkuDetail(
            @NotNull @Body GoodDetailShucaiBody body,
            @NotNull Continuation<? super ApiResult<RedeemDetailShucaiEntity>> $completion
    );

    /**
     * A GET with no parameters, so the only argument is the continuation.
     */
    @GET("integral/goods/getCategoryList")
    Object getCategoryList(
            @NotNull Continuation<? super ApiResult<CategoryData>> $completion
    );


    @POST("product/signIntegralSku/getIntegralSkuMall")
    Object getIntegralSkuMall(
            @NotNull @Body GoodListShucaiBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

    @POST("integral/order/page")
    Object getIntegralOrderPage(
            @NotNull @Body YCIntegralOrderBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );


    /**
     * The result is the raw response text rather than an ApiResult, so the caller must parse it.
     */
    @FormUrlEncoded
    @POST("order/orderstore/queryStoreOrderDetails")
    Object getStoreOrderDetails(
            @NotNull @FieldMap HashMap<String, String> hashMap,
            @NotNull Continuation<? super String> $completion);


    /**
     * Takes a prebuilt okhttp3 RequestBody, so the caller chooses both the content type and the
     * encoding. The response is returned as a raw String.
     */
    @POST("integral/order/detailByOrderNo")
    Object getOrderDetailByOrderNo(
            @NotNull @Body RequestBody body,
            @NotNull Continuation<? super String> $completion);

    @POST("order/cancle/cancleOrder")
    Object cancelOrder(
            @NotNull @Body CancelOwnOrderBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

    /**
     * confirmIntegralOrder and confirmOwnGoods share the YCInternalCommitOrderBody type but post
     * to different paths.
     */
    @POST("integral/order/confirm")
    Object confirmIntegralOrder(
            @NotNull @Body YCInternalCommitOrderBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

    @POST("integral/order/ownGoodsConfirm")
    Object confirmOwnGoods(
            @NotNull @Body YCInternalCommitOrderBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

    /**
     * As with getOrderDetailByOrderNo, the caller builds the RequestBody itself.
     */
    @POST("integral/coinManage/queryCoin")
    Object queryCoin(
            @NotNull @Body RequestBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

    /**
     * checkExchange and checkProductStatus both take a GoodStatusBody but call different services.
     */
    @POST("integral/order/checkExchange")
    Object checkExchange(
            @NotNull @Body GoodStatusBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

    @POST("integral/goods/detail")
    Object getGoodsDetail(
            @NotNull @Body GoodsDetailYuncaiBody body,
            @NotNull Continuation<? super ApiResult<RedeemItemYuncaiData>> $completion
    );

    /**
     * Unlike the ApiResult methods, the response body is converted directly into
     * IntegralCommitSucessEntity.
     */
    @POST("trade/submitIntegralOrder")
    Object submitIntegralOrder(
            @NotNull @Body InternalCommitOrderBody body,
            @NotNull Continuation<? super IntegralCommitSucessEntity> $completion
    );

    /**
     * Sends form fields like confirmReceipt but targets the integral-order receipt endpoint.
     */
    @FormUrlEncoded
    @POST("order/integral/confirmReceiptByIntegralOrder")
    Object confirmReceiptByIntegralOrder(
            @NotNull @FieldMap HashMap<String, String> hashMap,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

    /**
     * The path is written exactly as the ApiPaths.checkProductStatusPath constant spells it.
     */
    @POST("vip/integral/checkProductStauts")
    Object checkProductStatus(
            @NotNull @Body GoodStatusBody body,
            @NotNull Continuation<? super ApiResult<Object>> $completion
    );

}
