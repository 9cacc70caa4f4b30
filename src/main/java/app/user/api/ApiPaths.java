/*
 * Collects relative route strings for the membership, order, store, promotion and WeChat calls,
 * plus one absolute WeChat base URL, as constants on a shared instance. The Retrofit interfaces in
 * this package repeat these paths as literals in their annotations rather than referring to the
 * constants, so editing a constant here changes no request; a route change has to be made in both
 * places to keep them in step.
 */
package app.user.api;

import org.jetbrains.annotations.NotNull;

public final class ApiPaths {
   @NotNull
   public static final ApiPaths INSTANCE = new ApiPaths();
   @NotNull
   public static final String wechatRelieveAssociationPath = "membership/wechatRelieveAssociation";
   /**
    * The only absolute URL here. It ends in a slash because Retrofit rejects a base URL without
    * one, and relative paths such as sns/userinfo? are resolved beneath it.
    */
   @NotNull
   public static final String wechatApiBaseUrl = "https://api.weixin.qq.com/";
   /**
    * Each plain login route has an fx twin one segment deeper; AccountApi posts to both with
    * identical fields.
    */
   @NotNull
   public static final String loginServicePath = "membership/loginServiceV3";
   @NotNull
   public static final String fxLoginServicePath = "membership/fx/loginServiceV3";
   @NotNull
   public static final String verifyLoginPath = "membership/veryfyLoginV3";
   @NotNull
   public static final String fxVerifyLoginPath = "membership/fx/veryfyLoginV3";
   @NotNull
   public static final String wechatLoginPath = "membership/wechatLoginV3";
   @NotNull
   public static final String wechatBindVerifyPath = "membership/wechatBindVerifyByApp";
   @NotNull
   public static final String wechatBindPath = "membership/wechatBindByApp";
   @NotNull
   public static final String paymentAddOrUpdatePath = "membership/payment/addOrUpdate";
   @NotNull
   public static final String updateUserBaseInfoPath = "membership/updateUserBaseInfo";
   /**
    * Same text as the route on AccountApi.logout, the one account call that returns an Observable.
    */
   @NotNull
   public static final String memberCancelApplInfoPath = "membership/getMemberCancleApplInfo";
   @NotNull
   public static final String aliyunTracelessVerifyPath = "membership/aliyunVerify/traceless";
   @NotNull
   public static final String aliyunSliderVerifyPath = "membership/aliyunVerify/slider";
   @NotNull
   public static final String scanCodeConfirmLoginPath = "membership/scanningCode/confirmlogin";
   @NotNull
   public static final String memberCertificationPath = "membership/memberCertification";
   @NotNull
   public static final String viewMemberCertificationPath = "membership/viewMemberCertification";
   @NotNull
   public static final String workFlowListPath = "membership/queryWorkFlowList";
   /**
    * These strings are matched against the server's routes as text, so every character, including
    * segments such as inovice, has to stay exactly as written.
    */
   @NotNull
   public static final String unInvoicedPath = "order/inovice/queryStoreUnInvoice";
   @NotNull
   public static final String hasInvoicedPath = "order/inovice/queryStoreHasInvoiced";
   @NotNull
   public static final String invoiceAddressGetPath = "membership/invoiceAddress/getInvoiceAddress";
   @NotNull
   public static final String invoiceAddressSavePath = "membership/invoiceAddress/saveInvoiceAddress";
   /**
    * The three feedback routes match the literals in FeedbackApi: add, detail lookup and list.
    */
   @NotNull
   public static final String addFeedbackPath = "store/addFreeBackMsg";
   @NotNull
   public static final String searchFeedbackDetailPath = "store/searchFreeBackMsg";
   @NotNull
   public static final String searchFeedbackListPath = "store/searchFrontFreeBackList";
   @NotNull
   public static final String lotteryMyLotteryPath = "promotion/lotteryDraw/frontQueryMyLottery";
   @NotNull
   public static final String lotteryMyPrizePath = "promotion/lotteryDraw/frontQueryMyPrize";
   /**
    * Order routes fall under the refundrecord, maintainrecord, refundorderstore and
    * maintainorderstore segments, matching the OrderApi literals one for one.
    */
   @NotNull
   public static final String refundDetailsPath = "order/refundrecord/queryStoreRefundOrderDetails";
   @NotNull
   public static final String maintainOrderDetailsPath = "order/maintainrecord/queryMaintainOrderDetails";
   @NotNull
   public static final String cancelRefundPath = "order/refundrecord/cancelRefundOrder";
   @NotNull
   public static final String cancelMaintainPath = "order/maintainrecord/cancelMaintainOrder";
   @NotNull
   public static final String queryStoreMaintainPath = "order/maintainorderstore/queryStoreMaintainOrder";
   @NotNull
   public static final String phoneQueryRefundRecordPath = "order/refundrecord/phoneQueryStoreRefundOrderRecord";
   @NotNull
   public static final String phoneQueryMaintainRecordPath = "order/maintainrecord/phoneQueryStoreMaintainOrderRecord";
   @NotNull
   public static final String applicationForReturnPath = "order/refundorderstore/applicationForAppReturn";
   @NotNull
   public static final String applicationForReturnNextPath = "order/refundorderstore/applicationForAppReturnNextStep";
   @NotNull
   public static final String applicationForMaintainNextPath = "order/maintainorderstore/applicationForAppMaintainNextStep";
   @NotNull
   public static final String maintainApplyPath = "order/applymaintain/maintain";
   @NotNull
   public static final String rejectionApplyDetailPath = "order/rejection/rejectionApplyDetail";
   /**
    * Lives under baseservice rather than order, and OrderApi fetches it with GET, unlike the POST
    * routes around it.
    */
   @NotNull
   public static final String returnAddressPath = "baseservice/returnAddress/queryAllReturnAddress";
   @NotNull
   public static final String refundMoneyPath = "order/refundorderstore/queryRefundMoney";
   /**
    * A membership route, unlike the three sns paths below it.
    */
   @NotNull
   public static final String wechatTokenPath = "membership/getWechatTokenByApp";
   @NotNull
   public static final String wxUserInfoPath = "sns/userinfo?";
   @NotNull
   public static final String wechatAuthPath = "sns/auth?";
   @NotNull
   public static final String wechatRefreshTokenPath = "sns/oauth2/refresh_token?";
}
