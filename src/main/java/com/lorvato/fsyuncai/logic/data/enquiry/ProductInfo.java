/*
 * Describes one product line of an enquiry: bill identifiers, product name, picture, unit,
 * quantity and price. The getters and setters read and write fields directly, and price and qty
 * are doubles with no rounding.
 */
package com.lorvato.fsyuncai.logic.data.enquiry;

import org.jetbrains.annotations.Nullable;

public final class ProductInfo {
    private int billId;


    @Nullable
    private String billNo;

    private int inquiryEntryId;

    @Nullable
    private String pic;

    /**
     * Binary floating point, so arithmetic can drift; for example, 0.1 * 3 gives
     * 0.30000000000000004. Totals built from price and qty need rounding before display or
     * equality checks.
     */
    private double price;

    @Nullable
    private String priceLastDate;

    /**
     * Final and initialized inline to 1, with no setter. getPriceValid therefore returns 1 on
     * every instance built through the constructor.
     */
    @Nullable
    private final Integer priceValid = 1;

    @Nullable
    private String productName;

    private int productType;

    /**
     * A double, so fractional quantities such as 2.5 are kept as given.
     */
    private double qty;

    @Nullable
    private String skuCode;

    @Nullable
    private String unit;

    private int unitId;

    public final int getBillId() {
        return billId;
    }

    @Nullable
    public final String getBillNo() {
        return billNo;
    }

    public final int getInquiryEntryId() {
        return inquiryEntryId;
    }

    @Nullable
    public final String getPic() {
        return pic;
    }

    public final double getPrice() {
        return price;
    }

    @Nullable
    public final String getPriceLastDate() {
        return priceLastDate;
    }

    @Nullable
    public final Integer getPriceValid() {
        return priceValid;
    }

    @Nullable
    public final String getProductName() {
        return productName;
    }

    public final int getProductType() {
        return productType;
    }

    public final double getQty() {
        return qty;
    }

    @Nullable
    public final String getSkuCode() {
        return skuCode;
    }

    @Nullable
    public final String getUnit() {
        return unit;
    }

    public final int getUnitId() {
        return unitId;
    }

    public final void setBillId(int billId) {
        this.billId = billId;
    }

    public final void setBillNo(@Nullable String billNo) {
        this.billNo = billNo;
    }

    public final void setInquiryEntryId(int inquiryEntryId) {
        this.inquiryEntryId = inquiryEntryId;
    }

    public final void setPic(@Nullable String pic) {
        this.pic = pic;
    }

    /**
     * Stores any double, including negative values and NaN, without checks.
     */
    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setPriceLastDate(@Nullable String priceLastDate) {
        this.priceLastDate = priceLastDate;
    }

    public final void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    public final void setProductType(int productType) {
        this.productType = productType;
    }

    public final void setQty(double qty) {
        this.qty = qty;
    }

    public final void setUnit(@Nullable String unit) {
        this.unit = unit;
    }

    public final void setUnitId(int unitId) {
        this.unitId = unitId;
    }
}
