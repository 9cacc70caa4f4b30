/*
 * Holds one page of record results together with the paging counters that came with it. Getters
 * and setters pass values through unchanged, and no counter is derived from another, so every
 * number must be read as supplied.
 */
package com.lorvato.fsyuncai.redeem.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class RedeemRecordEntity implements Serializable {

    private int pageNumber;
    private int pageSize;
    /**
     * This is null when no list was supplied. The getter hands back this same ArrayList, so
     * changes made through it alter the entity.
     */
    @Nullable
    private ArrayList<IntegralRecordEntity> result;
    /**
     * startIndex is stored as given. Nothing here ties it to pageNumber and pageSize.
     */
    private int startIndex;
    private int totalPage;
    private int totalRecord;

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Nullable
    public final ArrayList<IntegralRecordEntity> getResult() {
        return this.result;
    }

    public final void setResult(@Nullable ArrayList<IntegralRecordEntity> result) {
        this.result = result;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public final int getTotalPage() {
        return this.totalPage;
    }

    public final void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public final int getTotalRecord() {
        return this.totalRecord;
    }

    public final void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}
