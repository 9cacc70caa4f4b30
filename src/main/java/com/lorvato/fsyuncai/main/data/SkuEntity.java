package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * Only getters exist here and no setter or constructor assigns any field. Every field is a
 * nullable wrapper or Object, so each value can be null.
 */
public final class SkuEntity implements Serializable {

    /**
     * Fields typed Object carry no declared shape. A caller must check the runtime type before
     * casting, or the cast throws ClassCastException.
     */
    private Object actualStock;
    private Object arrivalCycle;
    private Object bidderStatus;
    private Object categoryDiscount;
    private Object distriSpecialDiscount;
    private String expertSelectName;
    private Object fxProductTag;
    private Object fxSeckillTag;
    private Object fxSpecialPriceTag;
    /**
     * The Boolean and Integer getters can return null. Unboxing them straight into boolean or int
     * throws NullPointerException.
     */
    private Boolean hasFxCoupon;
    private String itemId;
    private Boolean joinFxMf;
    private Boolean joinFxMz;
    private String materielSkuCode;
    private String materielSkuName;
    private String materielUnitName;
    private Object miniOrder;
    private Integer numberDecimal;
    private String opsRequestMisc;
    private Object orderLimitType;
    private Integer priceTag;
    private Integer priceValid;
    private Object productTag;
    private Integer productType;
    private String requestId;
    /**
     * The sale price is kept as text. Comparing or summing prices needs parsing, which fails on
     * null or non-numeric text.
     */
    private String salePrice;
    private Object scribingPrice;
    private String skuAllName;
    private String skuCode;
    private String skuImg;
    private String skuName;
    private Object skuTags;
    private Integer stock;
    private String unitName;
    private Object virtualStock;

    @e
    public final Object getActivityTag() {
        return activityTag;
    }

    @e
    public final Integer getActivityType() {
        return activityType;
    }

    @e
    public final Object getActualStock() {
        return actualStock;
    }

    @e
    public final Object getArrivalCycle() {
        return arrivalCycle;
    }

    @e
    public final Object getBidderStatus() {
        return bidderStatus;
    }

    @e
    public final Object getCategoryDiscount() {
        return categoryDiscount;
    }

    @e
    public final Object getDistriSpecialDiscount() {
        return distriSpecialDiscount;
    }

    @e
    public final String getExpertSelectName() {
        return expertSelectName;
    }

    @e
    public final Object getFxProductTag() {
        return fxProductTag;
    }

    @e
    public final Object getFxSeckillTag() {
        return fxSeckillTag;
    }

    @e
    public final Object getFxSpecialPriceTag() {
        return fxSpecialPriceTag;
    }

    @e
    public final Boolean getHasFxCoupon() {
        return hasFxCoupon;
    }

    @e
    public final String getItemId() {
        return itemId;
    }

    @e
    public final Boolean getJoinFxMf() {
        return joinFxMf;
    }

    @e
    public final Boolean getJoinFxMz() {
        return joinFxMz;
    }

    @e
    public final String getMaterielSkuCode() {
        return materielSkuCode;
    }

    @e
    public final String getMaterielSkuName() {
        return materielSkuName;
    }

    @e
    public final String getMaterielUnitName() {
        return materielUnitName;
    }

    @e
    public final Object getMiniOrder() {
        return miniOrder;
    }

    @e
    public final Integer getNumberDecimal() {
        return numberDecimal;
    }

    @e
    public final String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    @e
    public final Object getOrderLimitType() {
        return orderLimitType;
    }

    @e
    public final Integer getPriceTag() {
        return priceTag;
    }

    @e
    public final Integer getPriceValid() {
        return priceValid;
    }

    @e
    public final Object getProductTag() {
        return productTag;
    }

    @e
    public final Integer getProductType() {
        return productType;
    }

    @e
    public final String getRequestId() {
        return requestId;
    }

    @e
    public final String getSalePrice() {
        return salePrice;
    }

    @e
    public final Object getScribingPrice() {
        return scribingPrice;
    }

    @e
    public final String getSkuAllName() {
        return skuAllName;
    }

    @e
    public final String getSkuCode() {
        return skuCode;
    }

    @e
    public final String getSkuImg() {
        return skuImg;
    }

    @e
    public final String getSkuName() {
        return skuName;
    }

    @e
    public final Object getSkuTags() {
        return skuTags;
    }

    @e
    public final Integer getStock() {
        return stock;
    }

    @e
    public final String getUnitName() {
        return unitName;
    }

    @e
    public final Object getVirtualStock() {
        return virtualStock;
    }

    /**
     * These two are ordinary fields like the rest. They are declared after the getters, and
     * getActivityTag and getActivityType read them.
     */
    private Object activityTag;
    private Integer activityType;

}
