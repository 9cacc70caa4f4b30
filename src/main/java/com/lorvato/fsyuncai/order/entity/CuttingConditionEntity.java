/*
 * Mutable data holder for twelve nullable fields, eleven Strings and one Integer, each read and
 * written through a plain getter and setter. There are three constructors: a full one, a
 * mask-based one that nulls selected arguments before delegating to the full one, and a no-arg one
 * that leaves everything null. Being Serializable lets the object travel in Java serialization
 * streams. clone gives a copy that a caller can edit without changing the original.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CuttingConditionEntity implements Serializable, Cloneable {
    /**
     * Every field except numberDecimal is a String, so numeric-looking values arrive as text for
     * callers to parse, and any of them may be null.
     */
    @Nullable
    private String cuttingAmt;

    @Nullable
    private String distributionPrice;

    @Nullable
    private String cuttingQty;
    @Nullable
    private String cuttingTimes;
    @Nullable
    private String minOrderQty;
    @Nullable
    private String cuttingReq;

    @Nullable
    private String skuCode;
    @Nullable
    private String skuName;
    @Nullable
    private String unitId;
    @Nullable
    private String unitName;
    @Nullable
    private String productCode;
    /**
     * The only non-String field. It is boxed, so an unset value stays null rather than reading as
     * 0.
     */
    @Nullable
    private Integer numberDecimal;

    @Nullable
    public final String getCuttingAmt() {
        return this.cuttingAmt;
    }

    @Nullable
    public final String getCuttingQty() {
        return this.cuttingQty;
    }

    @Nullable
    public final String getCuttingReq() {
        return this.cuttingReq;
    }

    @Nullable
    public final String getCuttingTimes() {
        return this.cuttingTimes;
    }

    @Nullable
    public final String getDistributionPrice() {
        return this.distributionPrice;
    }

    @Nullable
    public final String getMinOrderQty() {
        return this.minOrderQty;
    }

    @Nullable
    public final Integer getNumberDecimal() {
        return this.numberDecimal;
    }

    @Nullable
    public final String getProductCode() {
        return this.productCode;
    }

    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable
    public final String getSkuName() {
        return this.skuName;
    }

    @Nullable
    public final String getUnitId() {
        return this.unitId;
    }

    @Nullable
    public final String getUnitName() {
        return this.unitName;
    }

    /**
     * Setters assign without validation, so any value, including null or an empty string, is
     * stored as given.
     */
    public final void setCuttingAmt(@Nullable String cuttingAmt) {
        this.cuttingAmt = cuttingAmt;
    }

    public final void setCuttingQty(@Nullable String cuttingQty) {
        this.cuttingQty = cuttingQty;
    }

    public final void setCuttingReq(@Nullable String cuttingReq) {
        this.cuttingReq = cuttingReq;
    }

    public final void setCuttingTimes(@Nullable String cuttingTimes) {
        this.cuttingTimes = cuttingTimes;
    }

    public final void setDistributionPrice(@Nullable String distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public final void setMinOrderQty(@Nullable String minOrderQty) {
        this.minOrderQty = minOrderQty;
    }

    public final void setNumberDecimal(@Nullable Integer numberDecimal) {
        this.numberDecimal = numberDecimal;
    }

    public final void setProductCode(@Nullable String productCode) {
        this.productCode = productCode;
    }

    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSkuName(@Nullable String skuName) {
        this.skuName = skuName;
    }

    public final void setUnitId(@Nullable String unitId) {
        this.unitId = unitId;
    }

    public final void setUnitName(@Nullable String unitName) {
        this.unitName = unitName;
    }

    /**
     * Arguments map to fields in declaration order. The mask constructor relies on that order,
     * since each of its bit positions matches one parameter position here.
     */
    public CuttingConditionEntity(@Nullable String cuttingAmt, @Nullable String distributionPrice, @Nullable String cuttingQty, @Nullable String cuttingTimes, @Nullable String minOrderQty, @Nullable String cuttingReq, @Nullable String skuCode, @Nullable String skuName, @Nullable String unitId, @Nullable String unitName, @Nullable String productCode, @Nullable Integer numberDecimal) {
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
    public CuttingConditionEntity(String cuttingAmt, String distributionPrice, String cuttingQty, String cuttingTimes, String minOrderQty, String cuttingReq, String skuCode, String skuName, String unitId, String unitName, String productCode, Integer numberDecimal, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2049 = 1 + 2048 passes null for cuttingAmt and numberDecimal and keeps the
        // other ten arguments as given. The marker argument is never read.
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
     * Leaves all twelve fields at their Java default of null without going through the mask
     * constructor, unlike InquiryCategoryEntity's no-arg form.
     */
    public CuttingConditionEntity() {
    }

    @Override
    @NotNull
    public CuttingConditionEntity clone() {
        CuttingConditionEntity entity;
        try {
            // Object.clone makes a shallow field-by-field copy and succeeds here because the class
            // implements Cloneable. The copy shares the same String and Integer objects, which
            // cannot be altered, so a later setter call on either object does not affect the
            // other.
            Object cloned = super.clone();
            // The instanceof check guards the downcast. A result of any other type falls back to
            // an empty entity instead of null, which keeps the NotNull return.
            if (cloned instanceof CuttingConditionEntity) {
                entity = (CuttingConditionEntity)cloned;
            } else {
                entity = null;
            }

            return entity == null ? new CuttingConditionEntity() : entity;
        } catch (CloneNotSupportedException ex) {
            // Returns a fresh all-null entity instead of propagating the exception, so callers
            // never have to handle CloneNotSupportedException.
            return new CuttingConditionEntity();
        }
    }


}
