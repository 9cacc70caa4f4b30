/*
 * Carries one goods line as plain strings, each with a getter and setter that return and store it
 * unchanged. Nothing is annotated or checked, so every field starts null and stays null unless
 * set.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

/**
 * Unlike the coupon bean this class is not final, so subclasses can add fields or override
 * accessors.
 */
public class ErrorGoodsInfo implements Serializable {

    /**
     * Kept as a String, so "0" and a missing count (null) are different values, and any arithmetic
     * needs parsing first.
     */
    private String buyyerCount;
    private String code;
    private String inquiryId;
    private String productPic;
    private String skuCode;
    private String skuId;
    private String skuName;
    private String specifications;
    private String spuId;
    private String tip;

    public String getBuyyerCount() {
        return buyyerCount;
    }

    public String getCode() {
        return code;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getTip() {
        return tip;
    }

    public void setBuyyerCount(String buyyerCount) {
        this.buyyerCount = buyyerCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
