/*
 * Holds the request path strings for the app's server interfaces, grouped into static nested
 * holder classes by business area: checkout, verification codes, common services, home page,
 * goods, cart, notices, orders and user center. Callers read the public static final fields
 * directly, for example ApiConstants.CheckStandConst.PAY, and nothing here builds, joins or sends
 * a request. The values carry no scheme or host. No state changes after class initialization, so
 * no call order is required. Each holder also exposes an INSTANCE field created through its
 * private constructor.
 */
package com.lorvato.fsyuncai.logic.service.api;

import org.jetbrains.annotations.NotNull;

/**
 * 接口url常量类
 */
public final class ApiConstants {

    /**
     * The private constructor, together with the final modifier, keeps the outer class from being
     * instantiated or subclassed, so it serves only as a namespace. Because every nested holder is
     * declared static, its fields are reachable as ApiConstants.Holder.FIELD without any outer
     * instance.
     */
    private ApiConstants() {
    }

    /**
     * 收银台相关接口
     */
    public static final class CheckStandConst{
        /**
         * Private, so INSTANCE is the only object of this holder that the shown code creates. The
         * String fields below are compile-time constants, so javac copies their values into every
         * class that reads them. After changing a path here, every caller must be recompiled, or
         * it keeps the old value.
         */
        private CheckStandConst(){
        }

        /**
         * 获取对公转账账户信息
         */
        @NotNull
        public static final String GET_ACCOUNT_PAY_INFO = "payment/getBankInfo";

        /**
         * 发送对公转账短信
         */
        @NotNull
        public static final String GET_ACCOUNT_PAY_SMS = "order/payment/sendBankTransferMsg";

        /**
         * 即时确认支付
         */
        @NotNull
        public static final String INSTANT_CONFIRM = "order/payment/instantConfirm";

        /**
         * 支付
         */
        @NotNull
        public static final String PAY = "payment/center/pay";

        /**
         * 支付结果
         */
        @NotNull
        public static final String PAY_RESULT = "payment/ali_pay_succ";

        /**
         * 支付结果详情，查询预计到货时间
         */
        @NotNull
        public static final String PAY_RESULT_INFO = "order/orderstore/queryMayArrivedIn";

        /**
         * 预支付
         */
        @NotNull
        public static final String PRE_PAY = "payment/center/pre-pay";

        /**
         * 查询结算信息
         */
        @NotNull
        public static final String QUERY_SETTLE_INFO = "payment/settle/query";

        /**
         * 发送验证码
         */
        @NotNull
        public static final String SEND_VERIFY_CODE = "membership/sendVerifyCode";

        /**
         * INSTANCE is set during class initialization. Reading the inlined String constants does
         * not trigger that initialization, so INSTANCE is created only when code touches it or
         * another non-constant member. It carries no state of its own: all data lives in static
         * fields, so code holding it sees the same values as code reading the statics.
         */
        @NotNull
        public static final CheckStandConst INSTANCE = new CheckStandConst();
    }

    /**
     * Groups the SMS verification-code paths. CheckStandConst.SEND_VERIFY_CODE is a separate path
     * with a different value, so taking a constant from the other holder reaches a different
     * interface. Of the three values here, the docs mark two as login variants, the older one and
     * the new one, and the third as the general request.
     */
    public static final class VerifyCode{
        /**
         * Same private-constructor and INSTANCE arrangement as the other holders. A new constant
         * needs a public static final String with a literal initializer so that it stays a
         * compile-time constant and is inlined like the rest.
         */
        private VerifyCode(){
        }
        /**
         * 登录时候获取验证码
         */
        @NotNull
        public static final String CODE_MOBILE_LOGIN = "membership/getSmsVerifyCodeComm";


        /**
         * 登录时候获取验证码 新
         */
        @NotNull
        public static final String CODE_MOBILE_LOGIN_NEW = "membership/getSmsCodeComm";

        /**
         * 获取验证码
         */
        @NotNull
        public static final String CODE_MOBILE = "membership/getMobileVerifyCode";

        @NotNull
        public static final VerifyCode INSTANCE = new VerifyCode();
    }

    /**
     * 公共接口
     */
    public static final class CommonConst{

        /**
         * Largest holder, mixing upload, advertising, version check, address, coupon, invoice,
         * lottery, unit and attachment paths. Several come in pairs whose docs mark one member as
         * the distribution-edition path, such as APP_UPDATE_URL with APP_UPDATE_URL_GP, or
         * HAS_PERMISSION_DRAW_FROM_ORDER with GP_HAS_PERMISSION_DRAW_FROM_ORDER. Callers pick the
         * member of a pair that matches the edition in use.
         */
        private CommonConst(){
        }

        /**
         * 上传文件
         */
        @NotNull
        public static final String UPLOAD_FILE = "baseservice/upload";

        /**
         * 上传营业执照文件
         */
        @NotNull
        public static final String UPLOAD_LICENSE_FILE = "baseservice/ocr/ocrMemberCertification";

        /**
         * 广告
         */
        @NotNull
        public static final String DISTRICT_ADVERT = "store/fxapp/districtAdvert";

        /**
         * 启动页广告
         */
        @NotNull
        public static final String READ_START_RESOURCE = "store/appStartScreen/readStartResource";

        /**
         * 引导页图片
         */
        @NotNull
        public static final String GUIDE_PAGE = "store/appStartScreen/readChannelPicture";

        /**
         * 版本更新
         */
        @NotNull
        public static final String APP_UPDATE_URL = "baseservice/check_version";

        /**
         * 分销版版本更新
         */
        @NotNull
        public static final String APP_UPDATE_URL_GP = "baseservice/fx/check_version";

        /**
         * 分销版获取城市列表
         */
        @NotNull
        public static final String GP_GET_CITY_LIST = "store/fxapp/queryAllAddress";

        /**
         * 优惠券列表
         */
        @NotNull
        public static final String PROMOTION_COUPON_URL = "coupon/queryCoupons";

        /**
         * 领取优惠券
         */
        @NotNull
        public static final String RECEIVE_PROMOTION_COUPON_URL = "coupon/getCouponForBind";;

        /**
         * 获取指定地区的架构，且声明最后一级的地址
         */
        @NotNull
        public static final String ADDRESS_AREA = "baseservice/area/getLowerAddress";

        /**
         * 获取指定名称和级别的地址以及其对应的下级地址
         */
        @NotNull
        public static final String ADDRESS_BY_NAME = "baseservice/area/getAddressDataByNameAndLevel";

        /**
         * 获取城市列表
         */
        @NotNull
        public static final String LOCATION_CITY = "baseservice/area/getWarehouseCoverAddressAllCity";

        /**
         * 通过公共主键查询客户信息
         */
        @NotNull
        public static final String QUERY_CUSTOMER_INFO = "membership/customer/queryCustomerInfo";

        /**
         * 通过筛选项 , 获取选中项的数量
         */
        @NotNull
        public static final String COUNT_COUPON_NUM = "coupon/countCouponNumForStauts";

        /**
         * 获取订单相关发票信息
         */
        @NotNull
        public static final String ORDER_PROOF_QUERY = "order/orderProof/queryOrderProofByOrderId";

        /**
         * 添加订单相关发票信息
         */
        @NotNull
        public static final String ADD_RECEIPT_ORDER_PROOF = "order/orderProof/addReceiptOrderProof";

        /**
         * 删除订单相关发票信息
         */
        @NotNull
        public static final String DEL_RECEIPT_ORDER_PROOF = "order/orderProof/delReceiptOrderProofByOrderId";


        /**
         * 专属商品聚合查询
         */
        @NotNull
        public static final String EXCLUSIVE_PRODUCTS = "search/searchExclusiveQuery/aggregation";

        /**
         * 获取分享商品的id
         */
        @NotNull
        public static final String GET_SHARE_ID = "product/distriInventory/shareProduct";


        /**
         * 获取小程序的短链接口
         */
        @NotNull
        public static final String GET_MIN_PROGRAM_LINK = "membership/pay-applet/fx-vx-applet-link";

        /**
         * 获取赠品活动类型集合
         */
        @NotNull
        public static final String GIFT_ACTIVITY_GROUP = "promotion/fxfull/gift-activity-group";

        /**
         * 查询指定用户是否拥有抽奖权限的地址
         */
        @NotNull
        public static final String HAS_PERMISSION_DRAW_FROM_ORDER = "promotion/lotteryDraw/orderPayAfterDraw";


        /**
         * 分销版查询指定用户是否拥有抽奖权限的地址
         */
        @NotNull
        public static final String GP_HAS_PERMISSION_DRAW_FROM_ORDER = "promotion/fxraffle/query-order-raffle";

        /**
         * 查询指定用户是否拥有抽奖权限的地址
         */
        @NotNull
        public static final String HAS_PERMISSION_DRAW = "promotion/lotteryDraw/orderAfterDraw";

        /**
         * 不再提示设置完成
         */
        @NotNull
        public static final String NO_TIP_DRAW = "promotion/lotteryDraw/noLongerTips";


        /**
         * 获取指定区域位置,保存的地址名称,当做地址搜索提示
         */
        @NotNull
        public static final String LIST_SPECIAL_ADDRESS_NAME = "baseservice/area/listSpecialAddressName";

        /**
         * 查询全部单位
         */
        @NotNull
        public static final String QUERY_ALL_UNIT = "product/temp/getAllUnitData";

        /**
         * 查看商品是否在供应商协议商品池里面
         */
        @NotNull
        public static final String CHECK_IN_AGREEMENT_PRODUCT_POOL = "product/productPool/checkSkuIsExistAgreementProductPool";

        /**
         * 查询权限
         */
        @NotNull
        public static final String SELECT_HOST_POWER = "nobodyhouse/selectHousePower";

        /**
         * 查询首页哀悼模式类型
         */
        @NotNull
        public static final String HOME_MOURN_TYPE = "baseservice/common/query-common-conf";

        /**
         * 查询订单会员的附件信息
         */
        @NotNull
        public static final String ORDER_FILE_QUERY = "order/attachment/queryOrderAttachment";

        /**
         * 保存订单会员附件信息
         */
        @NotNull
        public static final String ORDER_FILE_BIND = "order/attachment/bindOrderAttachment";


        /**
         * 移出订单会员附件信息
         */
        @NotNull
        public static final String ORDER_FILE_DELETE = "order/attachment/deleteOrderAttachment";

        /**
         * Among the fields above, HAS_PERMISSION_DRAW_FROM_ORDER and HAS_PERMISSION_DRAW carry the
         * same doc text but point at different paths, orderPayAfterDraw and orderAfterDraw. Tell
         * them apart by value rather than by description.
         */
        @NotNull
        public static final CommonConst INSTANCE = new CommonConst();


    }

    /**
     * 首页
     */
    public static final class MainConst{

        /**
         * Home-page paths, again with separate distribution-edition variants for the advertising
         * pictures and the banner. IMAGE_SEARCH_GOODS_LIST and PICTURE_SEARCH share one doc line
         * but hold different values, so the value decides which image-search interface a caller
         * reaches.
         */
        private MainConst(){
        }
        /**
         * 首页图片
         */
        @NotNull
        public static final String ADVERTISING_PICTURE = "store/moveBulletFrame/listPage";

        /**
         * 首页图片分销版
         */
        @NotNull
        public static final String ADVERTISING_PICTURE_GP = "store/fxOperation/queryOperationForHomePage";


        /**
         * 首页轮播图
         */
        @NotNull
        public static final String HOME_BANNER_URL = "store/wheelPicture/listWheelPictureFront";

        /**
         * 首页轮播图分销版
         */
        @NotNull
        public static final String HOME_BANNER_URL_GP = "store/distributionWheelPicture/distributionListWheelPictureFront";

        /**
         * 首页活动
         */
        @NotNull
        public static final String HOME_BANNER_ACTIVITY = "store/operation/search_activity_conf";

        /**
         * 以图搜图的地址
         */
        @NotNull
        public static final String IMAGE_SEARCH_GOODS_LIST = "search/searchByImg";

        /**
         * 以图搜图的地址
         */
        @NotNull
        public static final String PICTURE_SEARCH = "sotu_3";

        /**
         * 查询账户报备数量
         */
        @NotNull
        public static final String QUERY_ACCOUNT_APPROVE_NUM = "/membership/approve/queryAccountApproveNum";

        /**
         * 查询金刚位标签
         */
        @NotNull
        public static final String QUERY_JIN_GANG_LABEL = "store/jingangDistrict/queryJinGangDistrictLabel";

        /**
         * 数采首页轮播图
         */
        @NotNull
        public static final String HOME_BANNER_URL_SHU_CAI = "store/viphomepage/appcollect";

        /**
         * Initialized once together with its holder class. Like the other INSTANCE fields, it is a
         * final reference to a stateless holder, and JVM class initialization publishes it to
         * every thread without extra coordination.
         */
        @NotNull
        public static final MainConst INSTANCE = new MainConst();
    }

    /**
     * 商品中心
     */
    public static final class GoodsCenterConst{
        /**
         * Only two goods-center paths live here. The share path sits under membership and the
         * description save sits under product, so which holder a path belongs to does not follow
         * the first segment of its value.
         */
        private GoodsCenterConst(){
        }

        /**
         * 收藏列表的分享接口
         */
        @NotNull
        public static final String SHARE_PRODUCT = "membership/event/addGrowthEventHandler";

        /**
         * 保存商品描述
         */
        @NotNull
        public static final String SAVE_GOOD_DESC = "product/orderMatch/saveSku";

        /**
         * Same stateless INSTANCE as in the other holders.
         */
        @NotNull
        public static final GoodsCenterConst INSTANCE = new GoodsCenterConst();

    }

    /**
     * 购物车相关接口
     */
    public static final class PurchasingConst{
        /**
         * Cart paths. ADD_SHOPPING_CART and ADD_INQUIRY_CART both add items but target different
         * interfaces, the regular cart and the inquiry basket. The constant chosen therefore
         * decides which of the two an item is sent to.
         */
        private PurchasingConst(){
        }

        /**
         * 获取购物车数量
         */
        @NotNull
        public static final String NUM_SHOPPING_CART = "cart/findShoppingCartCount";

        /**
         * 加入购物车
         */
        @NotNull
        public static final String ADD_SHOPPING_CART = "cart/addShoppingCartReturnSku";

        /**
         * 加入询价单
         */
        @NotNull
        public static final String ADD_INQUIRY_CART = "cart/inquiryBasket/saveInquiryItem";

        /**
         * 修改采购需求描述
         */
        @NotNull
        public static final String UPDATE_DEMAND_DESCRIBE = "cart/update-demand-describe";
        /**
         * Follows UPDATE_DEMAND_DESCRIBE directly but is not a path. A reflective walk over any
         * holder's declared static fields meets INSTANCE as well, and its type is the holder, not
         * String.
         */
        @NotNull
        public static final PurchasingConst INSTANCE = new PurchasingConst();
    }

    /**
     * 消息通知接口
     */
    public static final class NoticeNet{
        /**
         * Notice paths for reading the user's unread-message count and for updating the user's
         * unread messages. Both share the msg/admin/app prefix.
         */
        private NoticeNet(){
        }

        /**
         * 获取用户未读消息数
         */
        @NotNull
        public static final String GET_UNREAD_MESSAGE_NUM = "msg/admin/app/user/noBrowseCount";

        /**
         * 修改用户未读消息
         */
        @NotNull
        public static final String UPDATE_USER_OPERATE = "msg/admin/app/updateUserOperate";

        /**
         * Created through the private constructor above, which only code inside ApiConstants can
         * reach.
         */
        @NotNull
        public static final NoticeNet INSTANCE = new NoticeNet();
    }

    /**
     * 订单中心
     */
    public static final class OrderCenterConst{
        /**
         * Order-center paths covering inquiries, returns, repairs, addresses and invoices.
         * T_APPLY_DETAIL and J_REJECTION_APPLY share the doc line for applying a return but point
         * at different services, refundorderstore and applyrefund. The shipping-address paths end
         * in .jhtml. That suffix is part of the literal value, so any code comparing or building
         * paths must keep it.
         */
        private OrderCenterConst(){
        }

        /**
         * 询价单提交接口
         */
        @NotNull
        public static final String ENQUIRY_SUBMIT_ORDER = "frontInquiry/inquiryStartAdd";

        /**
         * 询价单详情
         */
        @NotNull
        public static final String ENQUIRY_DETAIL = "frontInquiry/queryInquiryMsgForApp";

        /**
         * 删除询价单
         */
        @NotNull
        public static final String ENQUIRY_DELETE_ORDER = "frontInquiry/frontDeleteInquiry";

        /**
         * 撤单
         */
        @NotNull
        public static final String ENQUIRY_REVOKE_ORDER = "frontInquiry/revokeInquiryByBelongId";

        /**
         * 询价单数量
         */
        @NotNull
        public static final String ENQUIRY_NUMBER = "frontInquiry/inquiryStartSelectNumber";

        /**
         * 获取询价经理列表
         */
        @NotNull
        public static final String GET_INQUIRY_MANAGER_LIST = "frontInquiry/getInquiryManagerList";

        /**
         * 申请退货
         */
        @NotNull
        public static final String T_APPLY_DETAIL = "order/refundorderstore/returnApply";

        /**
         * 申请维修接口
         */
        @NotNull
        public static final String X_APPLY_DETAIL = "order/maintainorderstore/maintainApply";

        /**
         * 查询用户是否存在订单接口
         */
        @NotNull
        public static final String ORDER_NUMBER = "order/orderbase_number/select_orderbase";

        /**
         * 获取地址服务中心共用基础地址id
         */
        @NotNull
        public static final String ADDRESS_GEOCODING_COMMUNAL = "membership/address/getBaseGeocodingCommunalBase";

        /**
         * 通过地址服务中心共用基础地址id获取经纬度信息
         */
        @NotNull
        public static final String GET_ADDRESS_LAT_LNG = "membership/address/getAddressLatAndLngByCommunalBase";

        /**
         * 地址识别
         */
        @NotNull
        public static final String ADDRESS_RECOGNITION = "baseservice/communalbase/address/addressRecognition";

        /**
         * 收货地址列表
         */
        @NotNull
        public static final String ADDRESS_LIST = "membership/adminQueryAddressPerson.jhtml";

        /**
         * 收货地址详情
         */
        @NotNull
        public static final String ADDRESS_EDIT_SHOW = "membership/adminViewMemberShipPerson.jhtml";

        /**
         * 修改收货地址
         */
        @NotNull
        public static final String ADDRESS_EDIT = "membership/adminUpdateMemberShoppingAddress.jhtml";

        /**
         * 删除收货地址
         */
        @NotNull
        public static final String ADDRESS_DELETE = "membership/shippingAddress/deleteMemberShoppingAddress.jhtml";

        /**
         * 设置默认收货地址
         */
        @NotNull
        public static final String ADDRESS_DEFAULT = "membership/modifyDefaultShopAddress.jhtml";

        /**
         * 新增收货地址
         */
        @NotNull
        public static final String ADDRESS_ADD = "membership/adminAddMemberShoppingAddress.jhtml";

        /**
         * 获取收货人信息列表
         */
        @NotNull
        public static final String ADDRESS_PERSON_LIST = "membership/consignee/getConsigneeByCustomerCode.jhtml";

        /**
         * 获取退货原因
         */
        @NotNull
        public static final String GET_REFUND_REASON = "order/applyrefund/queryRefundReason";

        /**
         * 申请退货
         */
        @NotNull
        public static final String  J_REJECTION_APPLY = "order/applyrefund/refund";

        /**
         * 订单发票申请
         */
        @NotNull
        public static final String ORDER_INVOICE_APPLY = "order/inovice/makeUpInoviceByUser";

        /**
         * Declaration order does not matter here. Static final fields with constant initializers
         * are set before other static initializers run, so a new constant may go after INSTANCE.
         */
        @NotNull
        public static final OrderCenterConst INSTANCE = new OrderCenterConst();
    }

    /**
     * 用户中心
     */
    public static final class UserCenterConst{
        /**
         * User-center paths for login, profile, payment password, credit, CRM invoices, invoice
         * email and distribution-edition membership. WX_LOGIN ends with a question mark, so
         * whatever text is appended to it forms the query string. It is the only value in
         * ApiConstants with a query delimiter.
         */
        private UserCenterConst(){
        }
        /**
         * 微信接口
         */
        @NotNull
        public static final String WX_LOGIN = "sns/oauth2/access_token?";

        /**
         * 登录接口
         */
        @NotNull
        public static final String LOGIN_QUERY_MEMBER_INFO = "membership/loginQueryMemberInfoV3";

        /**
         * 简化登陆接口
         */
        @NotNull
        public static final String LOGIN_QUERY_MEMBER_INFO_SIMPLE = "/membership/loginQueryMemberInfoSimple";

        /**
         * 查询客户列表
         */
        @NotNull
        public static final String QUERY_CUSTOMER_LIST = "membership/customer/queryCustomerList";

        /**
         *  修改头像
         */
        @NotNull
        public static final String USER_UPDATE_HEAD_PIC = "membership/updateHeadPicture";

        /**
         *  通过会员id获取用户信息
         */
        @NotNull
        public static final String GET_USER_INFO_BY_MEMBER_ID = "membership/queryMyAccount";

        /**
         * 查询用户是否已经设置支付密码
         */
        @NotNull
        public static final String HAS_SET_PAY_PWD = "membership/queryPayPwdIsSet";

        /**
         * 查询用户可用信用额度
         */
        @NotNull
        public static final String USER_AVAILABLE_CREDIT = "order/data/queryCredit";

        /**
         * 极光登录接口
         */
        @NotNull
        public static final String USER_LOGIN_JG = "membership/verifyJiGuangLogin";

        /**
         *  查询CRM发票信息列表
         */
        @NotNull
        public static final String USER_CRM_INVOICE_LIST = "membership/crm-invoice/query";

        /**
         * 查询CRM发票信息新版
         */
        @NotNull
        public static final String USER_CRM_INVOICE_LIST_NEW = "membership/crm-invoice/queryPayInvoiceIft";

        /**
         * CRM添加/修改发票信息
         */
        @NotNull
        public static final String USER_CRM_INVOICE_EDIT = "membership/crm-invoice/saveOrUpdate";

        /**
         * CRM删除发票信息
         */
        @NotNull
        public static final String USER_CRM_INVOICE_DELETE = "membership/crm-invoice/delete";

        /**
         * 查询发票邮箱
         */
        @NotNull
        public static final String USER_INVOICE_EMAIL_QUERY = "membership/invoiceEmail/queryMemberInvoiceEmail";

        /**
         * 邮箱更新
         */
        @NotNull
        public static final String USER_INVOICE_EMAIL_UPDATE = "membership/invoiceEmail/updateMemberInvoiceEmail";

        /**
         * 分销版会员认证
         */
        @NotNull
        public static final String USER_GP_MEMBER_CERTIFICATION = "membership/fx/memberCertification";

        /**
         * 分销版查看会员认证详情
         */
        @NotNull
        public static final String USER_GP_MEMBER_CERTIFICATION_DETAIL = "membership/fx/viewMemberCertification";

        /**
         * 分销版用户类目
         */
        @NotNull
        public static final String USER_GP_COMPANY_CATEGORY = "store/category/distributionListFirstDisplay";


        /**
         * 分销版登录查询会员信息
         */
        @NotNull
        public static final String GP_LOGIN_QUERY_MEMBER_INFO = "membership/fx/loginQueryMemberInfoV3";

        /**
         * 分销版极光登录接口
         */
        @NotNull
        public static final String GP_USER_LOGIN_JG = "membership/fx/verifyJiGuangLogin";

        /**
         * The last holder's INSTANCE. The outer class has no such field, since it exposes no state
         * and the shown code never calls its constructor.
         */
        @NotNull
        public static final UserCenterConst INSTANCE = new UserCenterConst();
    }

}
