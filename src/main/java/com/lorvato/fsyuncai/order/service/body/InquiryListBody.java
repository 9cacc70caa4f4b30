package com.lorvato.fsyuncai.order.service.body;

import java.io.Serializable;
import java.util.List;

import nullness.CanBeNull;
import nullness.NeverNull;

public final class InquiryListBody implements Serializable {
    /**
     * An unset status reads as 0, the same as an explicitly set 0.
     */
    private int inquiry_status;
    /**
     * This is the only reference field that stays null until it is set.
     */
    @CanBeNull
    private List<String> customerCodeList;
    /**
     * Paging starts at page 1 with 10 rows. The setters accept any int, including 0 or negative
     * values, without checking.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * The text filters start as empty strings rather than null. The NeverNull mark is not enforced
     * by the setters, so callers must not pass null.
     */
    @NeverNull
    private String inquiry_name = "";
    @NeverNull
    private String inquiryId = "";
    @NeverNull
    private String cetInquiryPriceId = "";
    @NeverNull
    private String strTime = "";
    @NeverNull
    private String endTime = "";


    @NeverNull
    public final String getCetInquiryPriceId() {
        return this.cetInquiryPriceId;
    }

    @CanBeNull
    public final List<String> getCustomerCodeList() {
        return this.customerCodeList;
    }

    @NeverNull
    public final String getEndTime() {
        return this.endTime;
    }

    @NeverNull
    public final String getInquiryId() {
        return this.inquiryId;
    }

    @NeverNull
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

    @NeverNull
    public final String getStrTime() {
        return this.strTime;
    }

    public final void setCetInquiryPriceId(@NeverNull String cetInquiryPriceId) {
        this.cetInquiryPriceId = cetInquiryPriceId;
    }

    public final void setCustomerCodeList(@CanBeNull List<String> customerCodeList) {
        this.customerCodeList = customerCodeList;
    }

    public final void setEndTime(@NeverNull String endTime) {
        this.endTime = endTime;
    }

    public final void setInquiryId(@NeverNull String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public final void setInquiry_name(@NeverNull String inquiry_name) {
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

    public final void setStrTime(@NeverNull String strTime) {
        this.strTime = strTime;
    }
}
