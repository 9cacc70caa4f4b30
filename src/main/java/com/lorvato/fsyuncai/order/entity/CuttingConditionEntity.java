package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

import ji.w;

import zk.d;
import zk.e;

/**
 * Cutting condition record. Amounts, quantities, times and IDs are all held as strings; only
 * numberDecimal is numeric. Any field may be null.
 */
public final class CuttingConditionEntity implements Serializable, Cloneable {
    @e
    private String cuttingAmt;

    @e
    private String distributionPrice;

    @e
    private String cuttingQty;
    @e
    private String cuttingTimes;
    @e
    private String minOrderQty;
    @e
    private String cuttingReq;

    @e
    private String skuCode;
    @e
    private String skuName;
    @e
    private String unitId;
    @e
    private String unitName;
    @e
    private String productCode;
    @e
    private Integer numberDecimal;

    @e
    public final String getCuttingAmt() {
        return this.cuttingAmt;
    }

    @e
    public final String getCuttingQty() {
        return this.cuttingQty;
    }

    @e
    public final String getCuttingReq() {
        return this.cuttingReq;
    }

    @e
    public final String getCuttingTimes() {
        return this.cuttingTimes;
    }

    @e
    public final String getDistributionPrice() {
        return this.distributionPrice;
    }

    @e
    public final String getMinOrderQty() {
        return this.minOrderQty;
    }

    @e
    public final Integer getNumberDecimal() {
        return this.numberDecimal;
    }

    @e
    public final String getProductCode() {
        return this.productCode;
    }

    @e
    public final String getSkuCode() {
        return this.skuCode;
    }

    @e
    public final String getSkuName() {
        return this.skuName;
    }

    @e
    public final String getUnitId() {
        return this.unitId;
    }

    @e
    public final String getUnitName() {
        return this.unitName;
    }

    public final void setCuttingAmt(@e String cuttingAmt) {
        this.cuttingAmt = cuttingAmt;
    }

    public final void setCuttingQty(@e String cuttingQty) {
        this.cuttingQty = cuttingQty;
    }

    public final void setCuttingReq(@e String cuttingReq) {
        this.cuttingReq = cuttingReq;
    }

    public final void setCuttingTimes(@e String cuttingTimes) {
        this.cuttingTimes = cuttingTimes;
    }

    public final void setDistributionPrice(@e String distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public final void setMinOrderQty(@e String minOrderQty) {
        this.minOrderQty = minOrderQty;
    }

    public final void setNumberDecimal(@e Integer numberDecimal) {
        this.numberDecimal = numberDecimal;
    }

    public final void setProductCode(@e String productCode) {
        this.productCode = productCode;
    }

    public final void setSkuCode(@e String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSkuName(@e String skuName) {
        this.skuName = skuName;
    }

    public final void setUnitId(@e String unitId) {
        this.unitId = unitId;
    }

    public final void setUnitName(@e String unitName) {
        this.unitName = unitName;
    }

    public CuttingConditionEntity(@e String cuttingAmt, @e String distributionPrice, @e String cuttingQty, @e String cuttingTimes, @e String minOrderQty, @e String cuttingReq, @e String skuCode, @e String skuName, @e String unitId, @e String unitName, @e String productCode, @e Integer numberDecimal) {
        super();
        this.cuttingAmt = cuttingAmt;
        this.distributionPrice = distributionPrice;
        this.cuttingQty = cuttingQty;
        this.cuttingTimes = cuttingTimes;
        this.minOrderQty = minOrderQty;
        this.cuttingReq = cuttingReq;
        this.skuCode = skuCode;
        this.skuName = skuName;
        this.unitId = unitId;
        this.unitName = unitName;
        this.productCode = productCode;
        this.numberDecimal = numberDecimal;
    }

    // Default-argument constructor: each bit set in mask replaces the matching argument with null
    public CuttingConditionEntity(String cuttingAmt, String distributionPrice, String cuttingQty, String cuttingTimes, String minOrderQty, String cuttingReq, String skuCode, String skuName, String unitId, String unitName, String productCode, Integer numberDecimal, int mask, w marker) {
        // Bit values follow parameter order, from 1 for cuttingAmt up to 2048 for numberDecimal.
        // For example, mask 3 nulls cuttingAmt and distributionPrice, and mask 4095 nulls all
        // twelve. The marker argument is never read.
        this((mask & 1) != 0 ? null : cuttingAmt,
                (mask & 2) != 0 ? null : distributionPrice,
                (mask & 4) != 0 ? null : cuttingQty,
                (mask & 8) != 0 ? null : cuttingTimes,
                (mask & 16) != 0 ? null : minOrderQty,
                (mask & 32) != 0 ? null : cuttingReq,
                (mask & 64) != 0 ? null : skuCode,
                (mask & 128) != 0 ? null : skuName,
                (mask & 256) != 0 ? null : unitId,
                (mask & 512) != 0 ? null : unitName,
                (mask & 1024) != 0 ? null : productCode,
                (mask & 2048) != 0 ? null : numberDecimal);
    }

    /**
     * Leaves every field null.
     */
    public CuttingConditionEntity() {
    }

    @Override
    @d
    public CuttingConditionEntity clone() {
        CuttingConditionEntity entity;
        try {
            Object cloned = super.clone();
            // Falls back to a fresh empty entity rather than null, so clone() never returns null.
            if (cloned instanceof CuttingConditionEntity) {
                entity = (CuttingConditionEntity)cloned;
            } else {
                entity = null;
            }

            return entity == null ? new CuttingConditionEntity() : entity;
        } catch (CloneNotSupportedException ex) {
            return new CuttingConditionEntity();
        }
    }


}
