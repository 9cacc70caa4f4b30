/*
 * Holds filter and paging values for an inquiry list: a status, a page number and size, several
 * text filters and an optional list of customer codes, each behind a plain getter and setter with
 * no checks.
 */
package com.lorvato.fsyuncai.order.service.body;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Because the class is Serializable, Java serialization also writes the runtime object in
 * customerCodeList. That list must itself be serializable, as ArrayList is, or writing throws
 * NotSerializableException.
 */
public final class InquiryListBody implements Serializable {
    /**
     * A primitive int, so it starts at 0 and can never be null; an unset status and an explicit 0
     * look the same.
     */
    private int inquiry_status;
    @Nullable
    private List<String> customerCodeList;
    /**
     * Starts at 1, and pageSize starts at 10; the setters accept any int, including 0 or negative
     * values, without checking.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The text filters start as empty strings rather than null, so the getters return non-null
     * unless a caller passes null, which the shown setters do not check for.
     */
    @NotNull
    private String inquiry_name = "";
    @NotNull
    private String inquiryId = "";
    @NotNull
    private String cetInquiryPriceId = "";
    @NotNull
    private String strTime = "";
    @NotNull
    private String endTime = "";


    @NotNull
    public final String getCetInquiryPriceId() {
        return this.cetInquiryPriceId;
    }

    @Nullable
    public final List<String> getCustomerCodeList() {
        return this.customerCodeList;
    }

    @NotNull
    public final String getEndTime() {
        return this.endTime;
    }

    @NotNull
    public final String getInquiryId() {
        return this.inquiryId;
    }

    @NotNull
    public final String getInquiry_name() {
        return this.inquiry_name;
    }

    public final int getInquiry_status() {
        return this.inquiry_status;
    }

    public final int getPageNum() {
        return this.pageNum;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final String getStrTime() {
        return this.strTime;
    }

    public final void setCetInquiryPriceId(@NotNull String cetInquiryPriceId) {
        this.cetInquiryPriceId = cetInquiryPriceId;
    }

    public final void setCustomerCodeList(@Nullable List<String> customerCodeList) {
        this.customerCodeList = customerCodeList;
    }

    public final void setEndTime(@NotNull String endTime) {
        this.endTime = endTime;
    }

    public final void setInquiryId(@NotNull String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public final void setInquiry_name(@NotNull String inquiry_name) {
        this.inquiry_name = inquiry_name;
    }

    public final void setInquiry_status(int inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setStrTime(@NotNull String strTime) {
        this.strTime = strTime;
    }
}
