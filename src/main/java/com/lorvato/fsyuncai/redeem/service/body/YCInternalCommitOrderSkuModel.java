/*
 * Holds one SKU line for an order commit: SKU id, buy count and sale price, all as nullable
 * strings.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import org.jetbrains.annotations.Nullable;

public final class YCInternalCommitOrderSkuModel {
    /**
     * Count and price stay text, such as a count of "2" and a price of "9.90"; nothing here parses
     * or checks them.
     */
    @Nullable
    private String buyCount;
    @Nullable
    private String salePrice;
    @Nullable
    private String skuId;

    @Nullable
    public final String getBuyCount() {
        return this.buyCount;
    }

    @Nullable
    public final String getSalePrice() {
        return this.salePrice;
    }

    @Nullable
    public final String getSkuId() {
        return this.skuId;
    }

    public final void setBuyCount(@Nullable String buyCount) {
        this.buyCount = buyCount;
    }

    public final void setSalePrice(@Nullable String salePrice) {
        this.salePrice = salePrice;
    }

    public final void setSkuId(@Nullable String skuId) {
        this.skuId = skuId;
    }
}
