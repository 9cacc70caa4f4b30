/*
 * Describes one order entry with an id and two amounts; PrePayBody keeps a list of these in
 * combineOrderList.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class OrderInfoEntity {
    /**
     * 主订单编号
     */
    @Nullable
    private String orderId;

    /**
     * 分单支付金额
     */
    @Nullable
    private String orderAmount;

    /**
     * 主订单合计金额
     */
    @Nullable
    private String totalAmount;

    /**
     * Both amounts stay as text: nothing here parses them or checks that orderAmount is no greater
     * than totalAmount, so formatting and consistency rest with the caller.
     */
    @Nullable
    public final String getOrderAmount() {
        return orderAmount;
    }

    @Nullable
    public final String getOrderId() {
        return orderId;
    }

    @Nullable
    public final String getTotalAmount() {
        return totalAmount;
    }

    public final void setOrderAmount(@Nullable String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    public final void setTotalAmount(@Nullable String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
