package com.lorvato.fsyuncai.logic.data.enquiry;

import annotations.Nullable2;

/**
 * Element type of the entry list in InquiryInfo.
 */
public final class ProductInfo {
    /**
     * Unset int fields read as 0, which cannot be told apart from a real 0.
     */
    private int billId;


    @Nullable2
    private String billNo;

    private int inquiryEntryId;

    @Nullable2
    private String pic;

    /**
     * price and qty are binary doubles, so derived amounts carry rounding error: 0.1 * 3 gives
     * 0.30000000000000004. Round before display or equality tests.
     */
    private double price;

    @Nullable2
    private String priceLastDate;

    /**
     * Final, initialised to 1 and without a setter, so getPriceValid returns 1 for every instance
     * built by ordinary Java code.
     */
    @Nullable2
    private final Integer priceValid = 1;

    @Nullable2
    private String productName;

    private int productType;

    private double qty;

    /**
     * No method of this class assigns skuCode, so it stays null unless written by other means.
     */
    @Nullable2
    private String skuCode;

    @Nullable2
    private String unit;

    private int unitId;

    public final int getBillId() {
        return billId;
    }

    @Nullable2
    public final String getBillNo() {
        return billNo;
    }

    public final int getInquiryEntryId() {
        return inquiryEntryId;
    }

    @Nullable2
    public final String getPic() {
        return pic;
    }

    public final double getPrice() {
        return price;
    }

    @Nullable2
    public final String getPriceLastDate() {
        return priceLastDate;
    }

    @Nullable2
    public final Integer getPriceValid() {
        return priceValid;
    }

    @Nullable2
    public final String getProductName() {
        return productName;
    }

    public final int getProductType() {
        return productType;
    }

    public final double getQty() {
        return qty;
    }

    @Nullable2
    public final String getSkuCode() {
        return skuCode;
    }

    @Nullable2
    public final String getUnit() {
        return unit;
    }

    public final int getUnitId() {
        return unitId;
    }

    public final void setBillId(int billId) {
        this.billId = billId;
    }

    public final void setBillNo(@Nullable2 String billNo) {
        this.billNo = billNo;
    }

    public final void setInquiryEntryId(int inquiryEntryId) {
        this.inquiryEntryId = inquiryEntryId;
    }

    public final void setPic(@Nullable2 String pic) {
        this.pic = pic;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPriceLastDate(@Nullable2 String priceLastDate) {
        this.priceLastDate = priceLastDate;
    }

    public final void setProductName(@Nullable2 String productName) {
        this.productName = productName;
    }

    public final void setProductType(int productType) {
        this.productType = productType;
    }

    public final void setQty(double qty) {
        this.qty = qty;
    }

    public final void setUnit(@Nullable2 String unit) {
        this.unit = unit;
    }

    public final void setUnitId(int unitId) {
        this.unitId = unitId;
    }
}
