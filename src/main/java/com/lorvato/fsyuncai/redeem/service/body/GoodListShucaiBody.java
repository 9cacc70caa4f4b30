/*
 * Holds paging, sorting and integral-range values for a goods list query, all mutable and
 * unvalidated. Pages start at 1 with 20 per page. The sort fields start empty while the range
 * bounds start null, so an untouched instance has no bounds set.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import org.jetbrains.annotations.Nullable;

public final class GoodListShucaiBody {
    /**
     * The bounds are plain strings; nothing checks that they are numeric or that the minimum does
     * not exceed the maximum.
     */
    @Nullable
    private String exchangeIntegralNumMax;
    @Nullable
    private String exchangeIntegralNumMin;
    /**
     * The first page is 1 by default, not 0.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    @Nullable
    private String sortField = "";
    @Nullable
    private String sortType = "";

    @Nullable
    public final String getExchangeIntegralNumMax() {
        return this.exchangeIntegralNumMax;
    }

    @Nullable
    public final String getExchangeIntegralNumMin() {
        return this.exchangeIntegralNumMin;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final String getSortField() {
        return this.sortField;
    }

    @Nullable
    public final String getSortType() {
        return this.sortType;
    }

    public final void setExchangeIntegralNumMax(@Nullable String exchangeIntegralNumMax) {
        this.exchangeIntegralNumMax = exchangeIntegralNumMax;
    }

    public final void setExchangeIntegralNumMin(@Nullable String exchangeIntegralNumMin) {
        this.exchangeIntegralNumMin = exchangeIntegralNumMin;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSortField(@Nullable String sortField) {
        this.sortField = sortField;
    }

    public final void setSortType(@Nullable String sortType) {
        this.sortType = sortType;
    }
}
