/*
 * Two nullable strings, a payment name and a payment type, each with a plain getter and setter;
 * CommitOrderBody holds one of these in its payModel field.
 */
package com.lorvato.fsyuncai.order.service.body;

import org.jetbrains.annotations.Nullable;

public final class PayModel {
    @Nullable
    private String payName;
    @Nullable
    private String payType;

    @Nullable
    public final String getPayName() {
        return this.payName;
    }

    @Nullable
    public final String getPayType() {
        return this.payType;
    }

    public final void setPayName(@Nullable String payName) {
        this.payName = payName;
    }
    public final void setPayType(@Nullable String payType) {
        this.payType = payType;
    }
}
