package com.lorvato.fsyuncai.logic.service.body;

import zk.e;

/**
 * One order inside a combined payment. Amounts are strings, so this class does no parsing, summing
 * or rounding, and nothing checks orderAmount against totalAmount.
 */
@SuppressWarnings("ALL")
public final class OrderInfoEntity {
    /**
     * 主订单编号
     */
    @e
    private String orderId;

    /**
     * 分单支付金额
     */
    @e
    private String orderAmount;

    /**
     * 主订单合计金额
     */
    @e
    private String totalAmount;

    @e
    public final String getOrderAmount() {
        return orderAmount;
    }

    @e
    public final String getOrderId() {
        return orderId;
    }

    @e
    public final String getTotalAmount() {
        return totalAmount;
    }

    public final void setOrderAmount(@e String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public final void setOrderId(@e String orderId) {
        this.orderId = orderId;
    }

    public final void setTotalAmount(@e String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
