/*
 * Mutable holder for one product entry in GoodDetailBehaviorRequestBody's extProductDetails list:
 * an SPU code, an SKU code and a count.
 */
package com.lorvato.fsyuncai.goods.service.body;

import org.jetbrains.annotations.Nullable;

public final class ExtProductDetails {
    /**
     * Starts at 1, not 0, so an entry whose count is never set still carries 1; setCount takes any
     * int, including zero or negative values.
     */
    private int count = 1;
    @Nullable
    private String skuCode;
    @Nullable
    private String spuCode;

    public final int getCount() {
        return this.count;
    }

    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable
    public final String getSpuCode() {
        return this.spuCode;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSpuCode(@Nullable String spuCode) {
        this.spuCode = spuCode;
    }
}
