package com.lorvato.fsyuncai.goods.service.body;

import nullness.Nullable2;

public final class ExtProductDetails {
    /**
     * Count starts at 1, so an entry built without setCount still reports a count of 1.
     */
    private int count = 1;
    @Nullable2
    private String skuCode;
    @Nullable2
    private String spuCode;

    public final int getCount() {
        return this.count;
    }

    @Nullable2
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable2
    public final String getSpuCode() {
        return this.spuCode;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSkuCode(@Nullable2 String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSpuCode(@Nullable2 String spuCode) {
        this.spuCode = spuCode;
    }
}
