package com.lorvato.fsyuncai.redeem.service.body;

import ji.l0_2;

import zk.d;
import zk.e;

/**
 * One line item. buyyerCount is a non-null string that defaults to "1", so a new item stands for a
 * quantity of one.
 */
public final class SkuModelList {
    @d
    private String buyyerCount;
    @e
    private String activityId;
    /**
     * Price and code stay null until set. The price is a string and is not parsed here.
     */
    @e
    private String salePrice;
    @e
    private String skuCode;


    public SkuModelList() {
        this.buyyerCount = "1";
    }
    @e
    public final String getActivityId() {
        return this.activityId;
    }

    @d
    public final String getBuyyerCount() {
        return this.buyyerCount;
    }

    @e
    public final String getSalePrice() {
        return this.salePrice;
    }

    @e
    public final String getSkuCode() {
        return this.skuCode;
    }

    public final void setActivityId(@e String activityId) {
        this.activityId = activityId;
    }

    public final void setBuyyerCount(@d String buyyerCount) {
        l0_2.p(buyyerCount, "<set-?>");
        this.buyyerCount = buyyerCount;
    }

    public final void setSalePrice(@e String salePrice) {
        this.salePrice = salePrice;
    }

    public final void setSkuCode(@e String skuCode) {
        this.skuCode = skuCode;
    }
}
