/*
 * Gathers the inputs of a pre-payment request: a single order id, an optional list of
 * OrderInfoEntity entries for combined payment, payment codes, a total amount and a boxed flag.
 * Every field except source is nullable and set only through its setter, while source is fixed to
 * "APP". No method relates the list to orderId or checks totalAmount against the entries' amounts.
 */
package com.lorvato.fsyuncai.logic.service.body;

import java.util.List;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class PrePayBody {

    /**
     * 账期接入
     */
    @Nullable
    private Integer accountFlag;
    /**
     * Stored and returned by reference, so edits to the passed list after setCombineOrderList show
     * up here; null and an empty list are both kept as given.
     */
    @Nullable
    private List<OrderInfoEntity> combineOrderList;
    /**
     * 合并支付的主单id
     */
    @Nullable
    private String orderId;
    /**
     * 订单类型
     */
    @Nullable
    private String orderType;
    @Nullable
    private String payMethodCode;
    @Nullable
    private String payType;
    /**
     * 平台编码
     */
    @Nullable
    private String platform;
    /**
     * 需要支付的总金额
     */
    @Nullable
    private String totalAmount;
    /**
     * Final with an inline value and no setter, so getSource always returns "APP".
     */
    @NotNull
    private final String source = "APP";

    @Nullable
    public final Integer getAccountFlag() {
        return this.accountFlag;
    }


    @Nullable
    public final List<OrderInfoEntity> getCombineOrderList() {
        return this.combineOrderList;
    }


    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }


    @Nullable
    public final String getOrderType() {
        return this.orderType;
    }


    @Nullable
    public final String getPayMethodCode() {
        return this.payMethodCode;
    }


    @Nullable
    public final String getPayType() {
        return this.payType;
    }


    @Nullable
    public final String getPlatform() {
        return this.platform;
    }


    @NotNull
    public final String getSource() {
        return this.source;
    }


    @Nullable
    public final String getTotalAmount() {
        return this.totalAmount;
    }


    public final void setAccountFlag(@Nullable Integer accountFlag) {
        this.accountFlag = accountFlag;
    }


    public final void setCombineOrderList(@Nullable List<OrderInfoEntity> combineOrderList) {
        this.combineOrderList = combineOrderList;
    }


    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }


    public final void setOrderType(@Nullable String orderType) {
        this.orderType = orderType;
    }


    public final void setPayMethodCode(@Nullable String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }


    public final void setPayType(@Nullable String payType) {
        this.payType = payType;
    }


    public final void setPlatform(@Nullable String platform) {
        this.platform = platform;
    }


    public final void setTotalAmount(@Nullable String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The deprecation note, which names payMethod=1201 as the replacement for the flag, hangs on
     * this empty static method rather than on getAccountFlag or setAccountFlag, which carry no
     * marker of their own; calling it does nothing.
     */
    @Deprecated(message = "已废弃，使用payMethod=1201替换 是否是账期客户：false-不是；true-是")
    public static void getAccountFlag$annotations() {}
}
