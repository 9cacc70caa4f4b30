/*
 * Serializable parameters for a paged query: a type string, a page number and a page size. The
 * type and page number can be changed after construction, while pageSize is fixed once set. The
 * shorter constructors route through the mask constructor, whose defaults give a page size of 10.
 */
package com.lorvato.fsyuncai.user.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class WorkFlowParameter implements Serializable {
    @Nullable
    private Integer pageNum;
    /**
     * Final, so only pageNum and workFlowType can be updated after construction.
     */
    private final int pageSize;
    @Nullable
    private String workFlowType;

    public WorkFlowParameter(@Nullable String workFlowType, @Nullable Integer pageNum, int pageSize) {
        this.workFlowType = workFlowType;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Nullable
    public final Integer getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final String getWorkFlowType() {
        return this.workFlowType;
    }

    public final void setPageNum(@Nullable Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setWorkFlowType(@Nullable String workFlowType) {
        this.workFlowType = workFlowType;
    }

    // Each set bit in mask replaces the matching argument with its default (null, null, 10).
    public WorkFlowParameter(String workFlowType, Integer pageNum, int pageSize, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : workFlowType, (mask & 2) != 0 ? null : pageNum, (mask & 4) != 0 ? 10 : pageSize);
    }

    public WorkFlowParameter(@Nullable String workFlowType, @Nullable Integer pageNum) {
        // Mask 4 discards the 0 passed here and sets pageSize to 10; for example, ("a", 2) gives
        // type "a", page 2 and size 10.
        this(workFlowType, pageNum, 0, 4, null);
    }

    public WorkFlowParameter() {
        // Mask 7 is 1+2+4, so all three arguments take their defaults: null type, null page and
        // size 10.
        this((String) null, (Integer) null, 0, 7, (DefaultConstructorMarker) null);
    }
}
