/*
 * Holds paging, sort, category and exchange type for a goods list query, with city and warehouse
 * codes taken from FsyuncaiApp when the object is built. Those two codes are final and have no
 * setters, so a changed city or warehouse needs a new instance. The other defaults are page 1, 20
 * per page, sort 1, an empty category id and exchange type 0.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import org.jetbrains.annotations.Nullable;

public final class GoodListYuncaiBody {
    private final int cityCode;
    /**
     * Stays at the int default 0 until setExchangeType is called.
     */
    private int exchangeType;
    @Nullable
    private String oneCategoryId = "";
    private int pageSize = 20;
    private final int warehouseCode;
    private int nowPage = 1;
    private int sort = 1;

    public GoodListYuncaiBody() {
        this.cityCode = FsyuncaiApp.cityId();
        this.warehouseCode = FsyuncaiApp.warehouseId();
    }

    public final int getCityCode() {
        return this.cityCode;
    }

    public final int getExchangeType() {
        return this.exchangeType;
    }

    public final int getNowPage() {
        return this.nowPage;
    }

    @Nullable
    public final String getOneCategoryId() {
        return this.oneCategoryId;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getSort() {
        return this.sort;
    }

    public final int getWarehouseCode() {
        return this.warehouseCode;
    }

    public final void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public final void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public final void setOneCategoryId(@Nullable String oneCategoryId) {
        this.oneCategoryId = oneCategoryId;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }
}
