/*
 * Immutable paging parameters, a page number and a page size, fixed at construction and readable
 * only through the two getters; no range checks are applied.
 */
package com.lorvato.fsyuncai.user.service.body;

public final class InvoiceOrderBody {

    /**
     * 页码
     */
    private final int page_num;

    /**
     * 每页显示数量
     */
    private final int page_size;

    public InvoiceOrderBody(int page_num, int page_size) {
        this.page_num = page_num;
        this.page_size = page_size;
    }

    public final int getPage_num() {
        return this.page_num;
    }

    public final int getPage_size() {
        return this.page_size;
    }
}
