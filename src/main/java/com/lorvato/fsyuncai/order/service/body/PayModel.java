package com.lorvato.fsyuncai.order.service.body;

import nullness.CanBeNull;

/**
 * Name and type of a payment method, both nullable text. payType is a String, so any value passes
 * through unchecked.
 */
public final class PayModel {
    @CanBeNull
    private String payName;
    @CanBeNull
    private String payType;

    @CanBeNull
    public final String getPayName() {
        return this.payName;
    }

    @CanBeNull
    public final String getPayType() {
        return this.payType;
    }

    public final void setPayName(@CanBeNull String payName) {
        this.payName = payName;
    }
    public final void setPayType(@CanBeNull String payType) {
        this.payType = payType;
    }
}
