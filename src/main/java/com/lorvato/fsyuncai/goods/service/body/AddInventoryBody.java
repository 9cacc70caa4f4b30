package com.lorvato.fsyuncai.goods.service.body;

import java.util.List;

import nullness.Nullable2;

/**
 * Request body pairing a detail list code with the SKUs to add. Both fields start null and nothing
 * here fills them in.
 */
public final class AddInventoryBody {

    @Nullable2
    private String detailListCode;

    @Nullable2
    private List<SkuInfoBean> skuInfoList;

    @Nullable2
    public final String getDetailListCode() {
        return this.detailListCode;
    }

    @Nullable2
    public final List<SkuInfoBean> getSkuInfoList() {
        return this.skuInfoList;
    }

    public final void setDetailListCode(@Nullable2 String detailListCode) {
        this.detailListCode = detailListCode;
    }

    public final void setSkuInfoList(@Nullable2 List<SkuInfoBean> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }
}
