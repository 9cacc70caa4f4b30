/*
 * A mutable holder for one material: its ids, names, alias, number, specifications, SKU code,
 * unit, product type and conversion rate. It also carries the operating user's id and name, plus a
 * list of MaterielCustomize key/value pairs. Every field is nullable and starts as null. The
 * setters store their arguments as given and check nothing. Callers fill it field by field and
 * read it back the same way.
 */
package com.lorvato.fsyuncai.order.service.body;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MaterialCustomFieldSaveBody {

    /**
     * Held as text. Nothing in this class parses it or checks that it is numeric.
     */
    @Nullable
    private String conversionRate;

    /**
     * Null means no list was set, which differs from an empty list. The entries may themselves
     * hold null keys or values.
     */
    @Nullable
    private List<MaterielCustomize> materielCustomizeList;

    @Nullable
    private String materielId;

    @Nullable
    private String materielName;

    @Nullable
    private String materielNameAlias;

    @Nullable
    private String materielNumber;

    @Nullable
    private String materielSpecifications;

    /**
     * The operating user's id and name are set separately, and nothing keeps the two in step.
     */
    @Nullable
    private String operateUserId;

    @Nullable
    private String operateUserName;

    @Nullable
    private String productType;

    @Nullable
    private String skuCode;

    @Nullable
    private String unitName;

    @Nullable
    public final String getConversionRate() {
        return conversionRate;
    }

    /**
     * Returns the same list object that was stored, so changes made through it show up in this
     * body.
     */
    @Nullable
    public final List<MaterielCustomize> getMaterielCustomizeList() {
        return materielCustomizeList;
    }

    @Nullable
    public final String getMaterielId() {
        return materielId;
    }

    @Nullable
    public final String getMaterielName() {
        return materielName;
    }

    @Nullable
    public final String getMaterielNameAlias() {
        return materielNameAlias;
    }

    @Nullable
    public final String getMaterielNumber() {
        return materielNumber;
    }

    @Nullable
    public final String getMaterielSpecifications() {
        return materielSpecifications;
    }

    @Nullable
    public final String getOperateUserId() {
        return operateUserId;
    }

    @Nullable
    public final String getOperateUserName() {
        return operateUserName;
    }

    @Nullable
    public final String getProductType() {
        return productType;
    }

    @Nullable
    public final String getSkuCode() {
        return skuCode;
    }

    @Nullable
    public final String getUnitName() {
        return unitName;
    }

    public final void setConversionRate(@Nullable String conversionRate) {
        this.conversionRate = conversionRate;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public final void setMaterielCustomizeList(@Nullable List<MaterielCustomize> materielCustomizeList) {
        this.materielCustomizeList = materielCustomizeList;
    }

    public final void setMaterielId(@Nullable String materielId) {
        this.materielId = materielId;
    }

    public final void setMaterielName(@Nullable String materielName) {
        this.materielName = materielName;
    }

    public final void setMaterielNameAlias(@Nullable String materielNameAlias) {
        this.materielNameAlias = materielNameAlias;
    }

    public final void setMaterielNumber(@Nullable String materielNumber) {
        this.materielNumber = materielNumber;
    }

    public final void setMaterielSpecifications(@Nullable String materielSpecifications) {
        this.materielSpecifications = materielSpecifications;
    }

    public final void setOperateUserId(@Nullable String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public final void setOperateUserName(@Nullable String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public final void setProductType(@Nullable String productType) {
        this.productType = productType;
    }

    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setUnitName(@Nullable String unitName) {
        this.unitName = unitName;
    }
}
