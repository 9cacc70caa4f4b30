/*
 * Holds paging and an order status filter for an order list query. City and warehouse codes are
 * read from FsyuncaiApp once in the constructor and cannot change afterwards.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import org.jetbrains.annotations.NotNull;

public final class YCIntegralOrderBody {
    private final int cityCode;
    /**
     * Page 1 with 20 per page by default.
     */
    private int nowPage = 1;
    private int pageSize = 20;
    /**
     * Starts as an empty string and is declared not-null, so callers should pass an empty string
     * rather than null.
     */
    @NotNull
    private String orderStatus = "";
    private final int warehouseCode;

    public YCIntegralOrderBody() {
        this.cityCode = FsyuncaiApp.cityId();
        this.warehouseCode = FsyuncaiApp.warehouseId();
    }

    public final int getCityCode() {
        return this.cityCode;
    }

    public final int getNowPage() {
        return this.nowPage;
    }

    @NotNull
    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getWarehouseCode() {
        return this.warehouseCode;
    }

    public final void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public final void setOrderStatus(@NotNull String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
