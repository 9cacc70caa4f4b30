/*
 * Carries a member id and an order id for an exchange submitted for review, with the order id held
 * in two separately named fields. Being Serializable, instances can go through Java serialization.
 */
package com.lorvato.fsyuncai.user.service.body;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * ExchangePurchaseBody
 * 换 货 提交审核
 */

public final class ExchangePurchaseBody implements Serializable {

    /**
     * Starts as an empty string rather than null, but the setter still accepts null.
     */
    @Nullable
    private String member_id = "";

    /**
     * orderId and order_id are independent fields: setting one leaves the other unchanged, so
     * callers must fill whichever form the receiver reads.
     */
    @Nullable
    private String orderId;

    @Nullable
    private String order_id;

    @Nullable
    public final String getMember_id() {
        return this.member_id;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setMember_id(@Nullable String member_id) {
        this.member_id = member_id;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }
}
