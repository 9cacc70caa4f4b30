/*
 * Mutable, serializable request body for a paged customer list query. It carries a member id, a
 * search keyword, a page number and a page size, and callers adjust these through its setters
 * before sending it.
 */
package com.lorvato.fsyuncai.logic.data.accont.strategy;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestCustomerListBody implements Serializable {

    /**
     * Read once, when the object is built, from the current user info. Later account changes
     * aren't seen unless setMemberId is called. Java deserialization doesn't run this initializer,
     * so a deserialized body keeps its stored id.
     */
    private int memberId = AccountManager.Companion.getUserInfo().memberId();

    private @NotNull String keyword = "";

    /**
     * Null until set; there is no default page.
     */
    private @Nullable Integer pageNum;
    private int pageSize = 50;

    @NotNull
    public final String getKeyword() {
        return keyword;
    }

    public final int getMemberId() {
        return memberId;
    }

    @Nullable
    public final Integer getPageNum() {
        return pageNum;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setKeyword(@NotNull String keyword) {
        // Throws at once on null, so keyword is never null.
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public final void setPageNum(@Nullable Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
