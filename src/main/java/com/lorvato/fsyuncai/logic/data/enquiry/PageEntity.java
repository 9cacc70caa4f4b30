package com.lorvato.fsyuncai.logic.data.enquiry;

import java.io.Serializable;
import java.util.List;

import annotations.Nullable2;

/**
 * A page of results with its paging metadata. Every field is boxed and may be null, including the
 * flags and counts, so unboxing any of them into a primitive while unset throws
 * NullPointerException. Setters store values independently. Nothing here keeps pageNum, pages,
 * hasNextPage, nextPage or the row bounds consistent with one another or with list.
 */
public final class PageEntity implements Serializable {

    @Nullable2
    private Integer endRow;

    @Nullable2
    private Boolean hasNextPage;

    @Nullable2
    private Boolean hasPreviousPage;

    /**
     * The accessors for this flag are isFirstPage and setFirstPage, and for isLastPage they are
     * isLastPage and setLastPage. Code that reaches them by name must use these, not
     * getIsFirstPage or getIsLastPage.
     */
    @Nullable2
    private Boolean isFirstPage;

    @Nullable2
    private Boolean isLastPage;

    /**
     * The element type is unchecked. Callers cast each element themselves, and a wrong cast fails
     * only when that element is read. Java serialization of this object also needs every element
     * to be serializable.
     */
    @Nullable2
    private List<?> list;

    @Nullable2
    private Integer navigateFirstPage;

    @Nullable2
    private Integer navigateLastPage;

    @Nullable2
    private Integer navigatePages;

    /**
     * Stored and returned by reference, like list; no copy is made.
     */
    @Nullable2
    private List<Integer> navigatepageNums;

    @Nullable2
    private Integer nextPage;

    @Nullable2
    private Integer pageNum;

    @Nullable2
    private Integer pageSize;

    @Nullable2
    private Integer pages;

    @Nullable2
    private Integer prePage;

    @Nullable2
    private Integer size;

    @Nullable2
    private Integer startRow;

    @Nullable2
    private Integer total;

    @Nullable2
    public final Integer getEndRow() {
        return endRow;
    }

    @Nullable2
    public final Boolean getHasNextPage() {
        return hasNextPage;
    }

    @Nullable2
    public final Boolean getHasPreviousPage() {
        return hasPreviousPage;
    }

    @Nullable2
    public final List<?> getList() {
        return list;
    }

    @Nullable2
    public final Integer getNavigateFirstPage() {
        return navigateFirstPage;
    }

    @Nullable2
    public final Integer getNavigateLastPage() {
        return navigateLastPage;
    }

    @Nullable2
    public final Integer getNavigatePages() {
        return navigatePages;
    }

    @Nullable2
    public final List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    @Nullable2
    public final Integer getNextPage() {
        return nextPage;
    }

    @Nullable2
    public final Integer getPageNum() {
        return pageNum;
    }

    @Nullable2
    public final Integer getPageSize() {
        return pageSize;
    }

    @Nullable2
    public final Integer getPages() {
        return pages;
    }

    @Nullable2
    public final Integer getPrePage() {
        return prePage;
    }

    @Nullable2
    public final Integer getSize() {
        return size;
    }

    @Nullable2
    public final Integer getStartRow() {
        return startRow;
    }

    @Nullable2
    public final Integer getTotal() {
        return total;
    }

    @Nullable2
    public final Boolean isFirstPage() {
        return isFirstPage;
    }

    @Nullable2
    public final Boolean isLastPage() {
        return isLastPage;
    }

    public final void setEndRow(@Nullable2 Integer endRow) {
        this.endRow = endRow;
    }

    public final void setFirstPage(@Nullable2 Boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public final void setHasNextPage(@Nullable2 Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setHasPreviousPage(@Nullable2 Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public final void setLastPage(@Nullable2 Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public final void setList(@Nullable2 List<?> list) {
        this.list = list;
    }

    public final void setNavigateFirstPage(@Nullable2 Integer navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public final void setNavigateLastPage(@Nullable2 Integer navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public final void setNavigatePages(@Nullable2 Integer navigatePages) {
        this.navigatePages = navigatePages;
    }

    public final void setNavigatepageNums(@Nullable2 List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public final void setNextPage(@Nullable2 Integer nextPage) {
        this.nextPage = nextPage;
    }

    public final void setPageNum(@Nullable2 Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(@Nullable2 Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPages(@Nullable2 Integer pages) {
        this.pages = pages;
    }

    public final void setPrePage(@Nullable2 Integer prePage) {
        this.prePage = prePage;
    }

    public final void setSize(@Nullable2 Integer size) {
        this.size = size;
    }

    public final void setStartRow(@Nullable2 Integer startRow) {
        this.startRow = startRow;
    }

    public final void setTotal(@Nullable2 Integer total) {
        this.total = total;
    }
}
