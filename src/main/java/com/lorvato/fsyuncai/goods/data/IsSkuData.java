/*
 * Holds a mutable, serializable set of six nullable product and request identifiers, filled once
 * by the constructor and changeable through setters. The class does no checking, so every field
 * may be null or empty.
 */
package com.lorvato.fsyuncai.goods.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class IsSkuData implements Serializable {

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable
    public final String getOpsRequestMisc() {
        return this.opsRequestMisc;
    }

    @Nullable
    public final Integer getProductType() {
        return this.productType;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable
    public final String getSpuCode() {
        return this.spuCode;
    }

    public final void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    public final void setOpsRequestMisc(@Nullable String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public final void setProductType(@Nullable Integer productType) {
        this.productType = productType;
    }

    public final void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }

    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSpuCode(@Nullable String spuCode) {
        this.spuCode = spuCode;
    }

    /**
     * The arguments go in the order skuCode, spuCode, itemId, requestId, opsRequestMisc,
     * productType. This differs from the getter order, so positional callers must follow it
     * exactly.
     */
    public IsSkuData(@Nullable String skuCode, @Nullable String spuCode,
                     @Nullable String itemId, @Nullable String requestId,
                     @Nullable String opsRequestMisc, @Nullable Integer productType) {
        this.skuCode = skuCode;
        this.spuCode = spuCode;
        this.itemId = itemId;
        this.requestId = requestId;
        this.opsRequestMisc = opsRequestMisc;
        this.productType = productType;
    }

    @Nullable
    private String skuCode;

    @Nullable
    private String spuCode;

    @Nullable
    private String itemId;

    @Nullable
    private String requestId;

    @Nullable
    private String opsRequestMisc;

    /**
     * A boxed Integer, so null can mean the value is absent, unlike a primitive int default of
     * zero.
     */
    @Nullable
    private Integer productType;
}
