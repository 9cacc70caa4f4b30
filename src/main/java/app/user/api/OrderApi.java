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

import response.ApiResult;
import response.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are written out here and again in ApiPaths. Changing one copy leaves the other as it was,
 * so edit both.
 */
public interface OrderApi {
   /**
    * Uses the same ExchangeApplyBody type as applyRefund.
    */
   @POST("order/applymaintain/maintain")
   @zk.e
   Object applyMaintain(@Body @zk.d ExchangeApplyBody body, @zk.d th.d<? super BaseResponse> continuation);

   @POST("order/refundrecord/cancelRefundOrder")
   @zk.e
   Object cancelReturnOrder(@Body @zk.d CancleReturnOrderBody body, @zk.d th.d<? super BaseResponse> continuation);

   @POST("order/refundrecord/phoneQueryStoreRefundOrderRecord")
   @zk.e
   Object queryRefundRecords(@Body @zk.d SaledJsonBody body, @zk.d th.d<? super ApiResult<THistoryEntity>> continuation);

   /**
    * member_id and refund_id go in the query string of a POST that has no body. The declared
    * result is a plain String.
    */
   @POST("order/refundrecord/queryStoreRefundOrderDetails")
   @zk.e
   Object queryRefundDetails(@Query("member_id") @zk.d String memberId, @Query("refund_id") @zk.d String refundId, @zk.d th.d<? super String> continuation);

   /**
    * Takes ExchangePurchaseBody and returns SaleResult, the same as applyReturnNextStep and
    * applyMaintainNextStep.
    */
   @POST("order/rejection/rejectionApplyDetail")
   @zk.e
   Object queryRejectionDetail(@Body @zk.d ExchangePurchaseBody body, @zk.d th.d<? super SaleResult> continuation);

   @POST("order/maintainorderstore/queryStoreMaintainOrder")
   @zk.e
   Object queryMaintainOrders(@Body @zk.d SaledJsonBody body, @zk.d th.d<? super TXApplyEntity> continuation);

   @POST("order/refundorderstore/applicationForAppReturn")
   @zk.e
   Object applyReturn(@Body @zk.d TXGoodsListBody body, @zk.d th.d<? super ApiResult<TXGoodsListChoiceEntity>> continuation);

   @POST("order/maintainrecord/phoneQueryStoreMaintainOrderRecord")
   @zk.e
   Object queryMaintainRecords(@Body @zk.d SaledJsonBody body, @zk.d th.d<? super ApiResult<XHistoryEntity>> continuation);

   @POST("order/refundorderstore/applicationForAppReturnNextStep")
   @zk.e
   Object applyReturnNextStep(@Body @zk.d ExchangePurchaseBody body, @zk.d th.d<? super SaleResult> continuation);

   /**
    * A GET with no parameters: the request is just the path.
    */
   @GET("baseservice/returnAddress/queryAllReturnAddress")
   @zk.e
   Object queryReturnAddresses(@zk.d th.d<? super SiteAddress> continuation);

   @FormUrlEncoded
   @POST("order/refundorderstore/queryRefundMoney")
   @zk.e
   Object queryRefundMoney(@Field("refundId") int refundId, @zk.d th.d<? super ApiResult<ArrayList<RefundDetailEntity>>> continuation);

   @POST("order/applyrefund/refund")
   @zk.e
   Object applyRefund(@Body @zk.d ExchangeApplyBody body, @zk.d th.d<? super BaseResponse> continuation);

   /**
    * Same shape as queryRefundDetails: the ids go in the query string and the result is declared
    * as String.
    */
   @POST("order/maintainrecord/queryMaintainOrderDetails")
   @zk.e
   Object queryMaintainOrderDetails(@Query("member_id") @zk.d String memberId, @Query("maintain_id") @zk.d String maintainId, @zk.d th.d<? super String> continuation);

   @POST("order/maintainrecord/cancelMaintainOrder")
   @zk.e
   Object cancelMaintainOrder(@Body @zk.d CancleRepairOrderBody body, @zk.d th.d<? super BaseResponse> continuation);

   @POST("order/maintainorderstore/applicationForAppMaintainNextStep")
   @zk.e
   Object applyMaintainNextStep(@Body @zk.d ExchangePurchaseBody body, @zk.d th.d<? super SaleResult> continuation);
}
