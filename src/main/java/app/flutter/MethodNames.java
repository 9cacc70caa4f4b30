/*
 * Defines the method names Dart uses when calling native code on the bridge channel, grouped by
 * feature. Each value is a literal the Dart side must send exactly. MethodCallDispatcher uses
 * these constants as switch labels, and every constant here has a case that routes its whole group
 * to one handler class. A name added here does nothing until a matching case is added to the
 * dispatcher.
 */
package app.flutter;

import org.jetbrains.annotations.NotNull;

/**
 * Outer holder whose only members are the nested name groups.
 */
public final class MethodNames {

    /**
     * ================ 路由相关方法 ================
     */
    public static final class NavigationMethods {
        /**
         * The whole group is routed to NativeMethodHandler.
         */
        @NotNull
        public static final String GO_BACK = "goBack";
        /**
         * Starts with a capital P, unlike most names here, and is matched exactly.
         */
        @NotNull
        public static final String POP_GESTURE_RECOGNIZER = "PopGestureRecognizer";
        @NotNull
        public static final String GO_TO_CONTACT_SERVICE = "goToContactService";
        @NotNull
        public static final String GO_HOME_PAGE = "goHomePage";
        @NotNull
        public static final String CALL_PHONE = "callPhone";
        @NotNull
        public static final String GET_LOCATION = "getLocation";
        @NotNull
        public static final String GO_CITY_CHOOSE = "goCityChoose";
        @NotNull
        public static final String SEND_ANALYTICS_PROPERTY = "sendAnalyticsProperty";
        @NotNull
        public static final String GOTO_SYSTEM_WEB = "gotoSystemWeb";
        @NotNull
        public static final String BROWSE_DOCUMENT = "browseDocument";
        @NotNull
        public static final String BROWSE_PICTURES = "browsePictures";
        @NotNull
        public static final String UPLOAD_FILE = "uploadFile";
        @NotNull
        public static final String GET_NATIVE_IMAGE = "getNativeImage";
        /**
         * Singleton holder; the constants are static, so no instance is needed to read them.
         */
        @NotNull
        public static final NavigationMethods INSTANCE = new NavigationMethods();
    }

    /**
     * ================ 用户账户相关方法 ================
     */
    public static final class AccountMethods {
        /**
         * The whole group is routed to AccountHandler.
         */
        @NotNull
        public static final String GO_EXCHANGE_RECORD = "goExchangeRecord";
        @NotNull
        public static final String GO_MY_ACTIVITIES_WEB = "goMyActivitiesWeb";
        @NotNull
        public static final String GO_MY_PRIZE_GALLERY = "goMyPrizeGallery";
        @NotNull
        public static final String GO_MY_ACCOUNT = "goMyAccount";
        @NotNull
        public static final String GO_CERTIFIED_MEMBER = "goCertifiedMember";
        @NotNull
        public static final String GO_LOGIN_PAGE = "goLoginPage";
        @NotNull
        public static final String GOTO_ACCOUNT_APPROVAL = "gotoAccountApproval";
        @NotNull
        public static final AccountMethods INSTANCE = new AccountMethods();
    }

    /**
     * ================ 商品相关方法 ================
     */
    public static final class ShopMethods {
        /**
         * The whole group is routed to GoodsMethodHandler.
         */
        @NotNull
        public static final String GO_TO_GOODS_DETAIL = "goToGoodsDetail";
        @NotNull
        public static final String GO_TO_SHOP_CART = "goToShopCart";
        @NotNull
        public static final String GO_SEARCH = "goSearch";
        @NotNull
        public static final String GO_GOODS_SEARCH_NEW = "goGoodsSearchNew";

        @NotNull
        public static final String BUY_NOW = "buyNow";
        @NotNull
        public static final String REFRESH_SHOP_CART = "refreshShopCart";
        @NotNull
        public static final String WAIT_INQUIRY_BASKET_REFRESH = "waitInquiryBasketRefresh";
        @NotNull
        public static final ShopMethods INSTANCE = new ShopMethods();

    }

    /**
     * ================ 发票相关方法 ================
     */
    public static final class InvoiceMethods {
        /**
         * The whole group is routed to InvoiceMethodHandler.
         */
        @NotNull
        public static final String GO_TO_INVOICE_TITLE_PAGE = "goToInvoiceTitlePage";
        @NotNull
        public static final String CHOOSE_INVOICE_TITLE_PAGE = "chooseInvoiceTitlePage";
        @NotNull
        public static final String GO_TO_AGREEMENT_PAGE = "goToAgreementPage";
        @NotNull
        public static final InvoiceMethods INSTANCE = new InvoiceMethods();
    }

    /**
     * ================ 支付相关方法 ================
     */
    public static final class WebMethods {
        /**
         * The whole group is routed to PaymentMethodHandler.
         */
        @NotNull
        public static final String OPEN_WEB_VIEW_PAGE = "openWebViewPage";
        @NotNull
        public static final String OPEN_PING_AN_SDK = "openPingAnSDK";
        @NotNull
        public static final String SIGN_AGREEMENT_RESULT = "signAgreementResult";
        @NotNull
        public static final String PING_AN_PAY = "pingAnPay";
        @NotNull
        public static final WebMethods INSTANCE = new WebMethods();
    }

    /**
     * ================ 推送相关方法 ================
     */
    public static final class PushMethods {
        /**
         * The whole group is routed to PushHandler.
         */
        @NotNull
        public static final String GO_TO_PUSH_SYSTEM_SETTING = "goToPushSystemSetting";
        @NotNull
        public static final String IS_OPEN_PUSH = "isOpenPush";
        /**
         * This name and setPushInAPP end in uppercase APP; since matching is case-sensitive, Dart
         * must send the same casing.
         */
        @NotNull
        public static final String IS_OPEN_PUSH_IN_APP = "isOpenPushInAPP";
        @NotNull
        public static final String SET_PUSH_IN_APP = "setPushInAPP";
        @NotNull
        public static final String PUSH_MSG_DETAIL = "pushMsgDetail";
        @NotNull
        public static final PushMethods INSTANCE = new PushMethods();

    }

    /**
     * ================ 分享相关方法 ================
     */
    public static final class ShareMethods {
        /**
         * The whole group is routed to ShareHandler.
         */
        @NotNull
        public static final String SHARE_IMAGE = "shareImage";
        @NotNull
        public static final String SHARE_MIN_PROGRAM = "shareMinProgram";
        @NotNull
        public static final String CAN_SHARE_WX = "canShareWx";
        @NotNull
        public static final ShareMethods INSTANCE = new ShareMethods();
    }
    /**
     * ================ 售后相关方法 ================
     */
    public static final class AfterSaleMethods {
        /**
         * The whole group is routed to AfterSaleHandler.
         */
        @NotNull
        public static final String GO_FILE_PAGE = "goFilePage";
        /**
         * Starts with a capital A, unlike the other after-sale names, and is matched exactly.
         */
        @NotNull
        public static final String AFTER_SALE = "AfterSale";
        @NotNull
        public static final String AFTER_SALES_PROGRESS = "afterSalesProgress";
        @NotNull
        public static final String AFTER_SALE_RECORD_LIST = "afterSaleRecordList";
        @NotNull
        public static final String AFTER_SALE_RECORD_DETAIL = "afterSaleRecordDetail";
        @NotNull
        public static final String GO_PAY = "goPay";
        @NotNull
        public static final String GO_APPROVE = "goApprove";
        @NotNull
        public static final String GO_TO_RECEIPT_PROOF = "goToReceiptProof";
        @NotNull
        public static final String REFRESH_AFTER_SALE = "refreshAfterSale";
        @NotNull
        public static final AfterSaleMethods INSTANCE = new AfterSaleMethods();
    }
    /**
     * ================ 通用相关方法 ================
     */
    public static final class CommonMethods {
        /**
         * Uses underscores instead of camel case; the value must match the Dart call word for
         * word. Both names here are routed to CommonHandler.
         */
        @NotNull
        public static final String GET_PUBLIC_PARAMS = "get_public_params";
        @NotNull
        public static final String HAS_NET_WORK = "hasNetWork";
        @NotNull
        public static final CommonMethods INSTANCE = new CommonMethods();
    }
}
