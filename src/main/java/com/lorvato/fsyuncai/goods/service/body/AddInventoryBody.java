/*
 * Mutable request body that pairs a detail-list code with a list of SkuInfoBean entries. Both
 * fields start null and change only through the setters. The setters store the given string and
 * list reference directly, so later edits to that list show through getSkuInfoList.
 */
package com.lorvato.fsyuncai.goods.service.body;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AddInventoryBody {

    @Nullable
    private String detailListCode;

    @Nullable
    private List<SkuInfoBean> skuInfoList;

    @Nullable
    public final String getDetailListCode() {
        return this.detailListCode;
    }

    @Nullable
    public final List<SkuInfoBean> getSkuInfoList() {
        return this.skuInfoList;
    }

    public final void setDetailListCode(@Nullable String detailListCode) {
        this.detailListCode = detailListCode;
    }

    public final void setSkuInfoList(@Nullable List<SkuInfoBean> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }
}
