package com.lorvato.fsyuncai.main.data;

/**
 * 个人中心Key
 */
public enum PersonControl {
    /**
     * Codes are not unique: 8 is shared by INTEGER and GIFT, and 10 by PERSON_COLLECT and
     * MY_COLLECT. A lookup by code therefore cannot tell those pairs apart, so match on the
     * constant itself.
     */
    PERSON_CONTROLLER_VIP(1),//VIP特权
    PERSON_CONTROLLER_ORDER_RECYCLE(2),//订单回收
    PERSON_YUN_CHANG(3),//云仓
    PERSON_CONTROLLER_SUGGEST(4),//意见反馈
    PERSON_CONTROLLER_SETTINGS(5),//设置
    PERSON_CALL(6),//客服热线

    PERSON_SHARE_LIST(7),//分享点
    PERSON_CONTROLLER_INTEGER(8),//购物积分
    PERSON_CONTROLLER_GIFT(8),//优惠券
    PERSON_COMPANY_COLLECT(9),//公司收藏
    PERSON_PERSON_COLLECT(10),//个人收藏
    PERSON_MY_COLLECT(10),//我的收藏
    PERSON_MY_LIMIT(11),//我的限购专区
    PERSON_MY_BILL(12),//我的账单/付款
    PERSON_INVOICE_MANAGER(13),//发票管理
    PERSON_DOWNLOAD_CENTER(14),//下载中心
    PERSON_INVOICE_CENTER(15),//发票中心
    PERSON_INQUIRY_LIST(16);//询价

    private final int personControlType;

    private PersonControl(int type) {
        personControlType = type;
    }

    /**
     * Returns the numeric code given in the constructor. Because codes repeat, it does not
     * identify a constant on its own.
     */
    public final int getPersonControlType() {
        return personControlType;
    }
}
