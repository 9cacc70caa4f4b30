/*
 * Collects the parameters of a paged goods listing: page size and number, a sequence flag, the
 * member id, an exchange type, a first-level category id and a low and up integral range. The
 * constructor fills the member id from the logged-in account and seeds the defaults, and
 * everything else changes only through setters.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import org.jetbrains.annotations.Nullable;

public final class GoodListBody {
    /**
     * Paging starts at page 1 with 20 items per page; the setters accept any int, with no range
     * check.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    @Nullable
    private Integer isSequence = 1;
    /**
     * Final with no setter, so it keeps the value read at construction; only a new instance picks
     * up a later account change.
     */
    @Nullable
    private final Integer memberId;
    @Nullable
    private Integer exchangeType;
    @Nullable
    private String oneCategoryId;
    /**
     * Both bounds are kept as text and start null; the class does not check that the low bound is
     * below the up bound.
     */
    @Nullable
    private String lowIntegral;
    @Nullable
    private String upIntegral;

    public GoodListBody() {
        // Reads the account when the object is built, so construction depends on AccountManager
        // already holding user info.
        int memberId = AccountManager.Companion.getUserInfo().memberId();
        // A member id of 0 becomes null rather than 0, so 0 never appears here; 1234 is boxed and
        // stored as 1234.
        this.memberId = memberId == 0 ? null : Integer.valueOf(memberId);
        this.exchangeType = 0;
        this.oneCategoryId = "";
    }
    @Nullable
    public final Integer getExchangeType() {
        return this.exchangeType;
    }

    @Nullable
    public final String getLowIntegral() {
        return this.lowIntegral;
    }

    @Nullable
    public final Integer getMemberId() {
        return this.memberId;
    }

    @Nullable
    public final String getOneCategoryId() {
        return this.oneCategoryId;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final String getUpIntegral() {
        return this.upIntegral;
    }

    @Nullable
    public final Integer isSequence() {
        return this.isSequence;
    }

    public final void setExchangeType(@Nullable Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

    public final void setLowIntegral(@Nullable String lowIntegral) {
        this.lowIntegral = lowIntegral;
    }

    public final void setOneCategoryId(@Nullable String oneCategoryId) {
        this.oneCategoryId = oneCategoryId;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSequence(@Nullable Integer isSequence) {
        this.isSequence = isSequence;
    }

    public final void setUpIntegral(@Nullable String upIntegral) {
        this.upIntegral = upIntegral;
    }
}
