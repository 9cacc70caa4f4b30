/*
 * Carries one page of a paged query result together with its paging figures. These are the rows,
 * page number and size, totals, first/last and previous/next flags, and the page numbers for a
 * navigation bar. Every field is a boxed type or a list, so anything never set reads null, and
 * each accessor only returns or replaces its field. No value is computed from another here, so
 * consistency between pageNum, pages and hasNextPage rests entirely on whoever fills the object.
 */
package com.lorvato.fsyuncai.logic.data.enquiry;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Serializing this object also writes list and navigatepageNums, so it succeeds only when those
 * lists and their elements are serializable. With no serialVersionUID declared, any change to the
 * class shape breaks reading older serialized forms.
 */
public final class PageEntity implements Serializable {

    /**
     * All of these are boxed. Unboxing one that was never set, as in int n = page.getEndRow(),
     * throws NullPointerException, so check for null first.
     */
    @Nullable
    private Integer endRow;

    @Nullable
    private Boolean hasNextPage;

    @Nullable
    private Boolean hasPreviousPage;

    /**
     * Read through isFirstPage() and written through setFirstPage; isLastPage follows the same
     * naming.
     */
    @Nullable
    private Boolean isFirstPage;

    @Nullable
    private Boolean isLastPage;

    /**
     * Because of the wildcard element type, only null can be added through this reference.
     * Elements come back as Object, so callers cast them to the row type they expect.
     */
    @Nullable
    private List<?> list;

    @Nullable
    private Integer navigateFirstPage;

    @Nullable
    private Integer navigateLastPage;

    @Nullable
    private Integer navigatePages;

    /**
     * Held separately from navigateFirstPage and navigateLastPage; nothing checks that it starts
     * or ends at those values.
     */
    @Nullable
    private List<Integer> navigatepageNums;

    @Nullable
    private Integer nextPage;

    @Nullable
    private Integer pageNum;

    @Nullable
    private Integer pageSize;

    @Nullable
    private Integer pages;

    @Nullable
    private Integer prePage;

    @Nullable
    private Integer size;

    @Nullable
    private Integer startRow;

    @Nullable
    private Integer total;

    @Nullable
    public final Integer getEndRow() {
        return endRow;
    }

    @Nullable
    public final Boolean getHasNextPage() {
        return hasNextPage;
    }

    @Nullable
    public final Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this page.
     */
    @Nullable
    public final List<?> getList() {
        return list;
    }

    @Nullable
    public final Integer getNavigateFirstPage() {
        return navigateFirstPage;
    }

    @Nullable
    public final Integer getNavigateLastPage() {
        return navigateLastPage;
    }

    @Nullable
    public final Integer getNavigatePages() {
        return navigatePages;
    }

    @Nullable
    public final List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    @Nullable
    public final Integer getNextPage() {
        return nextPage;
    }

    @Nullable
    public final Integer getPageNum() {
        return pageNum;
    }

    @Nullable
    public final Integer getPageSize() {
        return pageSize;
    }

    @Nullable
    public final Integer getPages() {
        return pages;
    }

    @Nullable
    public final Integer getPrePage() {
        return prePage;
    }

    @Nullable
    public final Integer getSize() {
        return size;
    }

    @Nullable
    public final Integer getStartRow() {
        return startRow;
    }

    @Nullable
    public final Integer getTotal() {
        return total;
    }

    @Nullable
    public final Boolean isFirstPage() {
        return isFirstPage;
    }

    @Nullable
    public final Boolean isLastPage() {
        return isLastPage;
    }

    public final void setEndRow(@Nullable Integer endRow) {
        this.endRow = endRow;
    }

    /**
     * Writes isFirstPage; the setter name drops the field's "is" prefix.
     */
    public final void setFirstPage(@Nullable Boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public final void setHasNextPage(@Nullable Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setHasPreviousPage(@Nullable Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public final void setLastPage(@Nullable Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /**
     * Accepts a list of any element type and keeps the reference, not a copy.
     */
    public final void setList(@Nullable List<?> list) {
        this.list = list;
    }

    public final void setNavigateFirstPage(@Nullable Integer navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public final void setNavigateLastPage(@Nullable Integer navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public final void setNavigatePages(@Nullable Integer navigatePages) {
        this.navigatePages = navigatePages;
    }

    public final void setNavigatepageNums(@Nullable List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public final void setNextPage(@Nullable Integer nextPage) {
        this.nextPage = nextPage;
    }

    public final void setPageNum(@Nullable Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(@Nullable Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPages(@Nullable Integer pages) {
        this.pages = pages;
    }

    public final void setPrePage(@Nullable Integer prePage) {
        this.prePage = prePage;
    }

    public final void setSize(@Nullable Integer size) {
        this.size = size;
    }

    public final void setStartRow(@Nullable Integer startRow) {
        this.startRow = startRow;
    }

    /**
     * Stored as given; pages is not recalculated from total and pageSize.
     */
    public final void setTotal(@Nullable Integer total) {
        this.total = total;
    }
}
