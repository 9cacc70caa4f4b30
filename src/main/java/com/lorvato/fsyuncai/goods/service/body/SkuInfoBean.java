package com.lorvato.fsyuncai.goods.service.body;

import nullness.Nullable2;
import runtime.DefaultsMarker;

/**
 * One SKU entry inside AddInventoryBody. shareNumber is kept as text and never parsed here.
 */
public final class SkuInfoBean {

    @Nullable2
    private String productName;
    @Nullable2
    private String shareNumber;
    @Nullable2
    private String skuCode;
    @Nullable2
    private String skuId;
    @Nullable2
    private String unit;

    public SkuInfoBean() {
        // Mask 31 sets all five bits, and every default is null, so this builds the same object as
        // passing five nulls.
        this(null, null, null, null, null, 31, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public SkuInfoBean(String productName, String shareNumber, String skuCode, String skuId, String unit, int mask, DefaultsMarker marker) {
        // Every default here is null, so a set bit just drops the matching argument. Mask 5, for
        // example, discards productName and skuCode and keeps the other three.
        this((mask & 1) != 0 ? null : productName, (mask & 2) != 0 ? null : shareNumber, (mask & 4) != 0 ? null : skuCode, (mask & 8) != 0 ? null : skuId, (mask & 16) != 0 ? null : unit);
    }

    /**
     * Stores the arguments as given, with no null check or trimming.
     */
    public SkuInfoBean(@Nullable2 String productName, @Nullable2 String shareNumber, @Nullable2 String skuCode, @Nullable2 String skuId, @Nullable2 String unit) {
        this.productName = productName;
        this.shareNumber = shareNumber;
        this.skuCode = skuCode;
        this.skuId = skuId;
        this.unit = unit;
    }

    @Nullable2
    public final String getProductName() {
        return this.productName;
    }

    @Nullable2
    public final String getShareNumber() {
        return this.shareNumber;
    }

    @Nullable2
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable2
    public final String getSkuId() {
        return this.skuId;
    }

    @Nullable2
    public final String getUnit() {
        return this.unit;
    }

    public final void setProductName(@Nullable2 String productName) {
        this.productName = productName;
    }

    public final void setShareNumber(@Nullable2 String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public final void setSkuCode(@Nullable2 String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSkuId(@Nullable2 String skuId) {
        this.skuId = skuId;
    }

    public final void setUnit(@Nullable2 String unit) {
        this.unit = unit;
    }
}
