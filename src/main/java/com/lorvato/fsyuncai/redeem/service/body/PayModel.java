/*
 * Describes a payment method by name, type and sub-type, all nullable strings. The constructor
 * presets a fixed Chinese name literal, type "1601" and an empty sub-type, so a new instance is
 * usable without any setter call; each setter can replace a value, null included.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import org.jetbrains.annotations.Nullable;

public final class PayModel {
    @Nullable
    private String payName;
    @Nullable
    private String paySubType;
    @Nullable
    private String payType;

    public PayModel() {
        this.payName = "积分抵扣";
        this.payType = "1601";
        this.paySubType = "";
    }
    @Nullable
    public final String getPayName() {
        return this.payName;
    }

    @Nullable
    public final String getPaySubType() {
        return this.paySubType;
    }

    @Nullable
    public final String getPayType() {
        return this.payType;
    }

    public final void setPayName(@Nullable String payName) {
        this.payName = payName;
    }

    public final void setPaySubType(@Nullable String paySubType) {
        this.paySubType = paySubType;
    }

    public final void setPayType(@Nullable String payType) {
        this.payType = payType;
    }
}
