package app.user.api;

/**
 * These strings are repeated as literals in the Retrofit annotations, so a change here does not
 * reach them. All are compile-time constants and are copied into callers when they are built.
 */
public final class ApiPaths {
   @zk.d
   public static final ApiPaths INSTANCE = new ApiPaths();
   @zk.d
   public static final String wechatRelieveAssociationPath = "membership/wechatRelieveAssociation";
   /**
    * Ends in '/', so relative paths are added after it instead of replacing its last segment.
    */
   @zk.d
   public static final String wechatApiBaseUrl = "https://api.weixin.qq.com/";
   @zk.d
   public static final String loginServicePath = "membership/loginServiceV3";
   /**
    * The fx paths are the ones used by AccountApi.gpLogin and gpLoginSms.
    */
   @zk.d
   public static final String fxLoginServicePath = "membership/fx/loginServiceV3";
   @zk.d
   public static final String verifyLoginPath = "membership/veryfyLoginV3";
   @zk.d
   public static final String fxVerifyLoginPath = "membership/fx/veryfyLoginV3";
   @zk.d
   public static final String wechatLoginPath = "membership/wechatLoginV3";
   @zk.d
   public static final String wechatBindVerifyPath = "membership/wechatBindVerifyByApp";
   @zk.d
   public static final String wechatBindPath = "membership/wechatBindByApp";
   @zk.d
   public static final String paymentAddOrUpdatePath = "membership/payment/addOrUpdate";
   /**
    * updateUserInfo and updateVipUserInfo both post here, with different body types.
    */
   @zk.d
   public static final String updateUserBaseInfoPath = "membership/updateUserBaseInfo";
   /**
    * AccountApi.logout posts to this same path.
    */
   @zk.d
   public static final String memberCancelApplInfoPath = "membership/getMemberCancleApplInfo";
   @zk.d
   public static final String aliyunTracelessVerifyPath = "membership/aliyunVerify/traceless";
   @zk.d
   public static final String aliyunSliderVerifyPath = "membership/aliyunVerify/slider";
   @zk.d
   public static final String scanCodeConfirmLoginPath = "membership/scanningCode/confirmlogin";
   @zk.d
   public static final String memberCertificationPath = "membership/memberCertification";
   @zk.d
   public static final String viewMemberCertificationPath = "membership/viewMemberCertification";
   @zk.d
   public static final String workFlowListPath = "membership/queryWorkFlowList";
   /**
    * Keep "inovice" spelled exactly as in the InvoiceApi annotations.
    */
   @zk.d
   public static final String unInvoicedPath = "order/inovice/queryStoreUnInvoice";
   @zk.d
   public static final String hasInvoicedPath = "order/inovice/queryStoreHasInvoiced";
   @zk.d
   public static final String invoiceAddressGetPath = "membership/invoiceAddress/getInvoiceAddress";
   @zk.d
   public static final String invoiceAddressSavePath = "membership/invoiceAddress/saveInvoiceAddress";
   @zk.d
   public static final String addFeedbackPath = "store/addFreeBackMsg";
   @zk.d
   public static final String searchFeedbackDetailPath = "store/searchFreeBackMsg";
   @zk.d
   public static final String searchFeedbackListPath = "store/searchFrontFreeBackList";
   @zk.d
   public static final String lotteryMyLotteryPath = "promotion/lotteryDraw/frontQueryMyLottery";
   @zk.d
   public static final String lotteryMyPrizePath = "promotion/lotteryDraw/frontQueryMyPrize";
   @zk.d
   public static final String refundDetailsPath = "order/refundrecord/queryStoreRefundOrderDetails";
   @zk.d
   public static final String maintainOrderDetailsPath = "order/maintainrecord/queryMaintainOrderDetails";
   @zk.d
   public static final String cancelRefundPath = "order/refundrecord/cancelRefundOrder";
   @zk.d
   public static final String cancelMaintainPath = "order/maintainrecord/cancelMaintainOrder";
   @zk.d
   public static final String queryStoreMaintainPath = "order/maintainorderstore/queryStoreMaintainOrder";
   @zk.d
   public static final String phoneQueryRefundRecordPath = "order/refundrecord/phoneQueryStoreRefundOrderRecord";
   @zk.d
   public static final String phoneQueryMaintainRecordPath = "order/maintainrecord/phoneQueryStoreMaintainOrderRecord";
   @zk.d
   public static final String applicationForReturnPath = "order/refundorderstore/applicationForAppReturn";
   @zk.d
   public static final String applicationForReturnNextPath = "order/refundorderstore/applicationForAppReturnNextStep";
   @zk.d
   public static final String applicationForMaintainNextPath = "order/maintainorderstore/applicationForAppMaintainNextStep";
   @zk.d
   public static final String maintainApplyPath = "order/applymaintain/maintain";
   @zk.d
   public static final String rejectionApplyDetailPath = "order/rejection/rejectionApplyDetail";
   @zk.d
   public static final String returnAddressPath = "baseservice/returnAddress/queryAllReturnAddress";
   @zk.d
   public static final String refundMoneyPath = "order/refundorderstore/queryRefundMoney";
   @zk.d
   public static final String wechatTokenPath = "membership/getWechatTokenByApp";
   /**
    * The trailing '?' is kept in the same way as in WeChatApi.getWxUserInfo.
    */
   @zk.d
   public static final String wxUserInfoPath = "sns/userinfo?";
   @zk.d
   public static final String wechatAuthPath = "sns/auth?";
   @zk.d
   public static final String wechatRefreshTokenPath = "sns/oauth2/refresh_token?";
}
