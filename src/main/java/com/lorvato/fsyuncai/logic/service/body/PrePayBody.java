package com.lorvato.fsyuncai.logic.service.body;

import java.util.List;

import kh.k;

import zk.d;
import zk.e;

/**
 * Prepayment request. For a combined payment, orderId holds the main order and combineOrderList
 * holds the split orders.
 */
@SuppressWarnings("ALL")
public final class PrePayBody {

    /**
     * 账期接入
     */
    @e
    private Integer accountFlag;
    /**
     * The list is stored as given, and null and empty are both accepted.
     */
    @e
    private List<OrderInfoEntity> combineOrderList;
    /**
     * 合并支付的主单id
     */
    @e
    private String orderId;
    /**
     * 订单类型
     */
    @e
    private String orderType;
    @e
    private String payMethodCode;
    @e
    private String payType;
    /**
     * 平台编码
     */
    @e
    private String platform;
    /**
     * 需要支付的总金额
     */
    @e
    private String totalAmount;
    /**
     * Fixed to "APP" with no setter, so it cannot change per request.
     */
    @d
    private final String source = "APP";

    @e
    public final Integer getAccountFlag() {
        return this.accountFlag;
    }


    @e
    public final List<OrderInfoEntity> getCombineOrderList() {
        return this.combineOrderList;
    }


    @e
    public final String getOrderId() {
        return this.orderId;
    }


    @e
    public final String getOrderType() {
        return this.orderType;
    }


    @e
    public final String getPayMethodCode() {
        return this.payMethodCode;
    }


    @e
    public final String getPayType() {
        return this.payType;
    }


    @e
    public final String getPlatform() {
        return this.platform;
    }


    @d
    public final String getSource() {
        return this.source;
    }


    @e
    public final String getTotalAmount() {
        return this.totalAmount;
    }


    public final void setAccountFlag(@e Integer accountFlag) {
        this.accountFlag = accountFlag;
    }


    public final void setCombineOrderList(@e List<OrderInfoEntity> combineOrderList) {
        this.combineOrderList = combineOrderList;
    }


    public final void setOrderId(@e String orderId) {
        this.orderId = orderId;
    }


    public final void setOrderType(@e String orderType) {
        this.orderType = orderType;
    }


    public final void setPayMethodCode(@e String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }


    public final void setPayType(@e String payType) {
        this.payType = payType;
    }


    public final void setPlatform(@e String platform) {
        this.platform = platform;
    }


    public final void setTotalAmount(@e String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * This empty marker method carries the annotation for accountFlag. Its message says the flag
     * is replaced by payMethod=1201.
     */
    @k(message = "已废弃，使用payMethod=1201替换 是否是账期客户：false-不是；true-是")
    public static void getAccountFlag$annotations() {}
}
