/*
 * Mutable holder of five nullable strings describing one SKU: product name, share number, SKU
 * code, SKU id and unit; AddInventoryBody carries a list of them. The masked constructor passes
 * each argument through or replaces it with its default, then calls the full constructor, which
 * assigns the fields.
 */
package com.lorvato.fsyuncai.goods.service.body;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SkuInfoBean {

    @Nullable
    private String productName;
    /**
     * Held as a String, not a number, so no parsing happens here.
     */
    @Nullable
    private String shareNumber;
    @Nullable
    private String skuCode;
    @Nullable
    private String skuId;
    @Nullable
    private String unit;

    public SkuInfoBean() {
        // Mask 31 sets all five bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public SkuInfoBean(String productName, String shareNumber, String skuCode, String skuId, String unit, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map to productName, shareNumber, skuCode, skuId and unit. Every
        // default is null, so mask 1 with productName "Bolt" still yields a null product name.
        this((mask & 1) != 0 ? null : productName, (mask & 2) != 0 ? null : shareNumber, (mask & 4) != 0 ? null : skuCode, (mask & 8) != 0 ? null : skuId, (mask & 16) != 0 ? null : unit);
    }

    public SkuInfoBean(@Nullable String productName, @Nullable String shareNumber, @Nullable String skuCode, @Nullable String skuId, @Nullable String unit) {
        this.productName = productName;
        this.shareNumber = shareNumber;
        this.skuCode = skuCode;
        this.skuId = skuId;
        this.unit = unit;
    }

    @Nullable
    public final String getProductName() {
        return this.productName;
    }

    @Nullable
    public final String getShareNumber() {
        return this.shareNumber;
    }

    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable
    public final String getSkuId() {
        return this.skuId;
    }

    @Nullable
    public final String getUnit() {
        return this.unit;
    }

    public final void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    public final void setShareNumber(@Nullable String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSkuId(@Nullable String skuId) {
        this.skuId = skuId;
    }

    public final void setUnit(@Nullable String unit) {
        this.unit = unit;
    }
}
