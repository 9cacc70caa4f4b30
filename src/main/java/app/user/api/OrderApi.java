/*
 * Declares the after-sales order calls: applying for a return, refund or maintain order, stepping
 * to the next application step, listing records, reading details and cancelling. Most send a body
 * object; the two detail lookups pass their ids as query parameters on a POST, the refund amount
 * lookup posts one form field, and the return address list is the only GET. Results differ by
 * call: BaseResponse for the apply and cancel actions, ApiResult wrappers for the record lists,
 * and raw Strings for the two detail lookups.
 */
package app.user.api;

import com.lorvato.fsyuncai.logic.service.body.ExchangeApplyBody;
import com.lorvato.fsyuncai.user.data.RefundDetailEntity;
import com.lorvato.fsyuncai.user.data.base.SaleResult;
import com.lorvato.fsyuncai.user.data.base.SiteAddress;
import com.lorvato.fsyuncai.user.data.saled.THistoryEntity;
import com.lorvato.fsyuncai.user.data.saled.TXApplyEntity;
import com.lorvato.fsyuncai.user.data.saled.TXGoodsListChoiceEntity;
import com.lorvato.fsyuncai.user.data.saled.XHistoryEntity;
import com.lorvato.fsyuncai.user.service.body.CancleRepairOrderBody;
import com.lorvato.fsyuncai.user.service.body.CancleReturnOrderBody;
import com.lorvato.fsyuncai.user.service.body.ExchangePurchaseBody;
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody;
import com.lorvato.fsyuncai.user.service.body.TXGoodsListBody;

import java.util.ArrayList;

import result.ApiResult;
import h5.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface OrderApi {
   /**
    * applyMaintain and applyRefund send the same ExchangeApplyBody to different routes, so the
    * route alone decides which application is made.
    */
   @POST("order/applymaintain/maintain")
   Object applyMaintain(@Body @NotNull ExchangeApplyBody body, @NotNull Continuation<? super BaseResponse> continuation);

   @POST("order/refundrecord/cancelRefundOrder")
   Object cancelReturnOrder(@Body @NotNull CancleReturnOrderBody body, @NotNull Continuation<? super BaseResponse> continuation);

   /**
    * queryRefundRecords, queryMaintainRecords and queryMaintainOrders all post a SaledJsonBody,
    * but only the two record queries wrap their result in ApiResult.
    */
   @POST("order/refundrecord/phoneQueryStoreRefundOrderRecord")
   Object queryRefundRecords(@Body @NotNull SaledJsonBody body, @NotNull Continuation<? super ApiResult<THistoryEntity>> continuation);

   @POST("order/refundrecord/queryStoreRefundOrderDetails")
   Object queryRefundDetails(@Query("member_id") @NotNull String memberId, @Query("refund_id") @NotNull String refundId, @NotNull Continuation<? super String> continuation);

   /**
    * Every method taking an ExchangePurchaseBody (this one and the two next-step calls) resolves
    * to a SaleResult.
    */
   @POST("order/rejection/rejectionApplyDetail")
   Object queryRejectionDetail(@Body @NotNull ExchangePurchaseBody body, @NotNull Continuation<? super SaleResult> continuation);

   @POST("order/maintainorderstore/queryStoreMaintainOrder")
   Object queryMaintainOrders(@Body @NotNull SaledJsonBody body, @NotNull Continuation<? super TXApplyEntity> continuation);

   @POST("order/refundorderstore/applicationForAppReturn")
   Object applyReturn(@Body @NotNull TXGoodsListBody body, @NotNull Continuation<? super ApiResult<TXGoodsListChoiceEntity>> continuation);

   @POST("order/maintainrecord/phoneQueryStoreMaintainOrderRecord")
   Object queryMaintainRecords(@Body @NotNull SaledJsonBody body, @NotNull Continuation<? super ApiResult<XHistoryEntity>> continuation);

   @POST("order/refundorderstore/applicationForAppReturnNextStep")
   Object applyReturnNextStep(@Body @NotNull ExchangePurchaseBody body, @NotNull Continuation<? super SaleResult> continuation);

   /**
    * Takes no arguments apart from the continuation.
    */
   @GET("baseservice/returnAddress/queryAllReturnAddress")
   Object queryReturnAddresses(@NotNull Continuation<? super SiteAddress> continuation);

   /**
    * refundId is an int form field; the result is a list of RefundDetailEntity wrapped in
    * ApiResult.
    */
   @FormUrlEncoded
   @POST("order/refundorderstore/queryRefundMoney")
   Object queryRefundMoney(@Field("refundId") int refundId, @NotNull Continuation<? super ApiResult<ArrayList<RefundDetailEntity>>> continuation);

   @POST("order/applyrefund/refund")
   Object applyRefund(@Body @NotNull ExchangeApplyBody body, @NotNull Continuation<? super BaseResponse> continuation);

   @POST("order/maintainrecord/queryMaintainOrderDetails")
   Object queryMaintainOrderDetails(@Query("member_id") @NotNull String memberId, @Query("maintain_id") @NotNull String maintainId, @NotNull Continuation<? super String> continuation);

   @POST("order/maintainrecord/cancelMaintainOrder")
   Object cancelMaintainOrder(@Body @NotNull CancleRepairOrderBody body, @NotNull Continuation<? super BaseResponse> continuation);

   @POST("order/maintainorderstore/applicationForAppMaintainNextStep")
   Object applyMaintainNextStep(@Body @NotNull ExchangePurchaseBody body, @NotNull Continuation<? super SaleResult> continuation);
}
