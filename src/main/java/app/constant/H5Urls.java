/*
 * Holds relative paths of H5 pages and one download endpoint as String constants with no scheme or
 * host, so a base address has to be put in front before use. Paths ending in ? are ready for query
 * parameters to be appended. Paths that already carry a query, such as protocolAndClauseUrl with
 * type=1, need & before each further parameter. unmannedListMemberUrl ends in memberId=, so the
 * member id is appended as its value. The static INSTANCE holds no state and is not needed to read
 * any path.
 */
package app.constant;

import org.jetbrains.annotations.NotNull;

/**
 * The three paySuccess paths share the myPurchaseOrder/paySuccess.html tail and differ only in the
 * prefix before it: front/static/web/html, distributionweb/html and vip/front/static/web/html.
 */
public final class H5Urls {
    /**
     * Shared instance; callers read each path through its static field.
     */
    @NotNull
    public final static H5Urls INSTANCE = new H5Urls();
    //首单活动h5
    @NotNull
    public static final String firstOrderActivityUrl = "front/static/web/html/firstOrderActivity/firstOrderActivity.html?";
    //兑换积分h5地址
    @NotNull
    public final static String pointsExchangeRuleUrl = "h5/applet-h5/html/pointsExchangeRule/index.html";
    //Yc兑换积分h5地址
    @NotNull
    public final static String ycPointsExchangeRuleUrl = "h5/applet-h5/html/YcPointsExchangeRule/index.html";
    //审批界面h5地址
    @NotNull
    public static final String orderApproveUrl = "vip/front/static/web/html/orderCenter/orderApprove.html?";
    /**
     * Has no trailing ?, unlike orderApproveUrl above it, so a parameter needs a ? first:
     * upMemberUrl plus ?a=1 gives h5/orderlist/upMember.html?a=1.
     */
    @NotNull
    public static final String upMemberUrl = "h5/orderlist/upMember.html";
    //修改密码h5地址
    @NotNull
    public static final String changePwdUrl = "h5/orderlist/account/changePwdNew.html";
    //开票管理h5地址
    @NotNull
    public static final String invoiceUrl = "h5/orderlist/invoice/invoice.html";
    //快递跟踪h5地址
    @NotNull
    public static final String traceAppUrl = "h5/orderlist/account/traceApp.html";
    //跨境快递跟踪h5地址
    @NotNull
    public static final String traceAppHkUrl = "h5/orderlist/account/traceAppHk.html";
    //快速注册h5地址
    @NotNull
    public static final String registerFastUrl = "h5/orderlist/account/register_fast.html";
    //绑定手机号h5地址
    @NotNull
    public static final String updateBindPhoneUrl = "h5/orderlist/account/update_bind_phone.html";
    //隐私政策及法律条款h5地址
    @NotNull
    public static final String protocolAndClauseUrl = "h5/orderlist/account/protocol_and_clause.html?type=1";
    //触屏版隐私政策及法律条款h5地址
    @NotNull
    public static final String protocolAndClauseXfsbuyUrl = "h5/orderlist/account/protocol_and_clause_storefront.html?type=1";
    //无人货柜列表h5地址
    @NotNull
    public static final String unmannedListUrl = "h5/unmannedStorehouse/h5App/unmannedList.html";
    //无人货柜采购单h5地址
    @NotNull
    public static final String purchaseOrderUrl = "h5/unmannedStorehouse/h5App/purchaseOrder.html";
    //隐私政策h5地址
    @NotNull
    public static final String privatePolicyUrl = "h5/orderlist/account/private_policy.html";
    //触屏版隐私政策
    @NotNull
    public static final String privatePolicyXfsbuyUrl = "h5/orderlist/account/private_policy_storefront.html";

    /**
     * Lives under h5/applet-h5 like the two points-exchange-rule pages and, like them, has no
     * trailing ?.
     */
    @NotNull
    public static final String topicTemplateUrl = "h5/applet-h5/html/topicTemplate/index.html";

    /**
     * This, rotationRuleUrl, custCouponUrl and orderListIndexUrl end in ?, so appending id=5 here
     * gives h5/orderlist/activityPage/rotationMobile.html?id=5. unmannedListMemberUrl repeats
     * unmannedListUrl with ?memberId= added, so appending 42 gives
     * h5/unmannedStorehouse/h5App/unmannedList.html?memberId=42. downloadFileUrl points under api
     * rather than at an html page.
     */
    @NotNull
    public final static String rotationMobileUrl = "h5/orderlist/activityPage/rotationMobile.html?";
    //抽奖规则
    @NotNull
    public final static String rotationRuleUrl = "h5/orderlist/activityPage/rotationRule.html?";
    //优惠券h5地址
    @NotNull
    public final static String custCouponUrl = "h5/orderlist/custcoupon.html?";
    //支付成功h5页面
    @NotNull
    public final static String paySuccessUrl = "front/static/web/html/myPurchaseOrder/paySuccess.html";
    //分销支付成功h5页面
    @NotNull
    public final static String distributionPaySuccessUrl = "distributionweb/html/myPurchaseOrder/paySuccess.html";
    //vip支付成功
    @NotNull
    public final static String vipPaySuccessUrl = "vip/front/static/web/html/myPurchaseOrder/paySuccess.html";
    //审批流程待审核详情页面
    @NotNull
    public final static String approvalAccountDetailsUrl = "h5/applet-h5/html/appH5/approvalAccountDetails.html";
    //下载接口
    @NotNull
    public final static String downloadFileUrl = "api/pc/download-center/file/downLoad";
    //注销用户
    @NotNull
    public final static String cancelAgreeUrl = "h5/orderlist/account/cancel_agree.html";
    //无人货柜列表（带memberId参数）
    @NotNull
    public final static String unmannedListMemberUrl = "h5/unmannedStorehouse/h5App/unmannedList.html?memberId=";
    //订单列表
    @NotNull
    public final static String orderListIndexUrl = "h5/orderlist/index.html?";
}
