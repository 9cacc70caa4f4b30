/*
 * Holds the parameters of a paged order query: member id, order status, and page number and size.
 * The constructor starts at page 1 with 20 per page and an empty status; the member id stays null
 * until setMember_id is called.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntegralOrderBody {
    @Nullable
    private Integer member_id;
    @NotNull
    private String order_status;
    private int page_num;
    private int page_size;

    public IntegralOrderBody() {
        this.page_num = 1;
        this.page_size = 20;
        this.order_status = "";
    }
    @Nullable
    public final Integer getMember_id() {
        return this.member_id;
    }

    @NotNull
    public final String getOrder_status() {
        return this.order_status;
    }

    public final int getPage_num() {
        return this.page_num;
    }

    public final int getPage_size() {
        return this.page_size;
    }

    public final void setMember_id(@Nullable Integer member_id) {
        this.member_id = member_id;
    }

    public final void setOrder_status(@NotNull String order_status) {
        // Rejects null with an exception before assigning, so order_status, which starts as an
        // empty string, is never null.
        Intrinsics.checkNotNullParameter(order_status, "<set-?>");
        this.order_status = order_status;
    }

    public final void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public final void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
