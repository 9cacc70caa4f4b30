/*
 * Gathers the app's event name strings as constants, with global ones on the outer class and the
 * rest grouped by area into nested classes for login and account, signing, goods, category and
 * inquiry. Each class holds a static INSTANCE, but every constant is static, so reading one needs
 * no instance. Because each value is a constant String literal, Java inlines it into every class
 * that reads it, so changing a value needs those classes rebuilt, and two keys match only when
 * their strings are equal character for character.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

/**
 * 事件常量
 */
public final class EventKeys {
    /**
     * Shared instance made when the class initializes; it holds no state of its own.
     */
    @NotNull
    public static final EventKeys INSTANCE = new EventKeys();

    //app全局事件定义
    @NotNull
    public static final String killWebActivity = "KILL_WEBACTIVITY";
    /**
     * The value is just GONE, without the field's Event suffix, and killWebActivity above maps to
     * KILL_WEBACTIVITY, so the outer values cannot be derived from their field names.
     */
    @NotNull
    public static final String goneEvent = "GONE";
    @NotNull
    public static final String loginProjectNameChoice = "LOGIN_PROJECT_NAME_CHOICE";
    @NotNull
    public static final String changeLoginProject = "CHANGE_LOGIN_PROJECT";

    /**
     * Login, account, address, store, payment-password, approval, ad and invoice-center keys; here
     * each value is its field name in upper snake case with the field's spelling kept, so
     * userSmsLoginSucess gives USER_SMS_LOGIN_SUCESS.
     */
    public static final class LoginEvents {
        @NotNull
        public static final LoginEvents INSTANCE = new LoginEvents();

        // 登录成功
        @NotNull
        public static final String userLoginSuccess = "USER_LOGIN_SUCCESS";
        /**
         * A different string from userSmsLoginBack below, so the two keys never compare equal.
         */
        @NotNull
        public static final String userLoginBack = "USER_LOGIN_BACK";
        // 验证码登录
        @NotNull
        public static final String userSmsLoginBack = "USER_SMS_LOGIN_BACK";
        // 验证码登录成功
        @NotNull
        public static final String userSmsLoginSucess = "USER_SMS_LOGIN_SUCESS";
        // 微信登录成功
        @NotNull
        public static final String userWxLoginSucess = "USER_WX_LOGIN_SUCESS";
        // 极速注册登录成功
        @NotNull
        public static final String userFasterRegLoginSucess = "USER_FASTER_REG_LOGIN_SUCESS";
        //切换收货地址
        @NotNull
        public static final String userSwitchAddress = "USER_SWITCH_ADDRESS";
        //切换门店
        @NotNull
        public static final String userSwitchStore = "USER_SWITCH_STORE";
        //支付密码设置成功
        @NotNull
        public static final String userPayPwdSuccess = "USER_PAY_PWD_SUCCESS";
        //查询支付密码变更
        @NotNull
        public static final String queryChangePayPwd = "QUERY_CHANGE_PAY_PWD";
        // 审批完成
        @NotNull
        public static final String approvalEnd = "APPROVAL_END";

        @NotNull
        public static final String changeUserinfo = "CHANGE_USERINFO";

        @NotNull
        public static final String changeAd = "CHANGE_AD";

        // 账号审核状态
        @NotNull
        public static final String accountApproval = "ACCOUNT_APPROVAL";


        @NotNull
        public static final String invoiceCenterTab  = "INVOICE_CENTER_TAB";

        @NotNull
        public static final String invoiceCenterRefresh  = "INVOICE_CENTER_REFRESH";

    }

    /**
     * Signing keys: one for the agreement, one for its result, and the page refresh key named
     * pingAnPageRefresh.
     */
    public static final class SignEvents {
        @NotNull
        public static final SignEvents INSTANCE = new SignEvents();

        //签署协议
        @NotNull
        public static final String signAgreement = "SIGN_AGREEMENT";
        //签署协议结果
        @NotNull
        public static final String signAgreementResult = "SIGN_AGREEMENT_RESULT";
        //平安开户页面刷新
        @NotNull
        public static final String pingAnPageRefresh = "PING_AN_PAGE_REFRESH";
    }

    /**
     * refreshGoodsList and refreshGoodsListNum are separate strings, so a list refresh and a count
     * refresh stay distinguishable.
     */
    public static final class GoodsEvents {
        @NotNull
        public static final GoodsEvents INSTANCE = new GoodsEvents();
        //刷新商品列表
        @NotNull
        public static final String refreshGoodsList = "REFRESH_GOODS_LIST";
        //刷新商品列表数量
        @NotNull
        public static final String refreshGoodsListNum = "REFRESH_GOODS_LIST_NUM";
        //跳转商品搜索
        @NotNull
        public static final String toSearch = "TO_SEARCH";
        //商品列表收藏状态发生了变化
        @NotNull
        public static final String goodsCollection = "GOODS_COLLECTION";
    }


    /**
     * A single-key group that keeps the top-level category switch apart from the GoodsEvents keys.
     */
    public static final class CategoryEvents {
        @NotNull
        public static final CategoryEvents INSTANCE = new CategoryEvents();
        //分类-商品列表 切换一级分类
        @NotNull
        public static final String mainCategoryChange = "MAIN_CATEGORY_CHANGE";
    }

    /**
     * These fields are written final static, which Java treats the same as static final.
     */
    public static final class InquiryEvents {
        @NotNull
        public static final InquiryEvents INSTANCE = new InquiryEvents();
        //刷新询价列表
        @NotNull
        public final static String inquiryRefreshList = "INQUIRY_REFRESH_LIST";
        @NotNull
        public final static String cuttingRefresh = "CUTTING_REFRESH";
    }
}
