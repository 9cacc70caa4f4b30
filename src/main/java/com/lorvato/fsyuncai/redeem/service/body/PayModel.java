package com.lorvato.fsyuncai.redeem.service.body;

import zk.e;

/**
 * The defaults fill in the payment name and type. paySubType starts as an empty string, not null,
 * though every setter accepts null.
 */
public final class PayModel {
    @e
    private String payName;
    @e
    private String paySubType;
    @e
    private String payType;

    public PayModel() {
        this.payName = "积分抵扣";
        this.payType = "1601";
        this.paySubType = "";
    }
    @e
    public final String getPayName() {
        return this.payName;
    }

    @e
    public final String getPaySubType() {
        return this.paySubType;
    }

    @e
    public final String getPayType() {
        return this.payType;
    }

    public final void setPayName(@e String payName) {
        this.payName = payName;
    }

    public final void setPaySubType(@e String paySubType) {
        this.paySubType = paySubType;
    }

    public final void setPayType(@e String payType) {
        this.payType = payType;
    }
}
