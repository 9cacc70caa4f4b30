/*
 * Plain data holder for one sellable item variant, with stock, pricing, promotion flags and
 * naming, read only through its nullable getters. Every field starts as null and no method here
 * assigns one, so values can only arrive through something that writes private fields directly,
 * such as reflective deserialization. Each getter returns its field as stored, with no conversion
 * or defaulting. A SpuEntity groups several of these in its sku list.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SkuEntity implements Serializable {

    /**
     * Fields typed Object keep whatever value was assigned with no type check, so callers must
     * test with instanceof or cast before using them.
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
     * The sale price is held as text rather than a number, so any arithmetic on it needs parsing
     * first and must handle null or non-numeric input.
     */
    private String salePrice;
    private Object scribingPrice;
    private String skuAllName;
    private String skuCode;
    private String skuImg;
    private String skuName;
    private Object skuTags;
    /**
     * Stock is an Integer, while actualStock and virtualStock are untyped, so the three cannot be
     * compared directly without casting.
     */
    private Integer stock;
    private String unitName;
    private Object virtualStock;

    /**
     * Reads a field declared at the end of the class; Java allows a field to be referenced
     * anywhere in its class body, whatever the declaration order.
     */
    @Nullable
    public final Object getActivityTag() {
        return activityTag;
    }

    @Nullable
    public final Integer getActivityType() {
        return activityType;
    }

    @Nullable
    public final Object getActualStock() {
        return actualStock;
    }

    @Nullable
    public final Object getArrivalCycle() {
        return arrivalCycle;
    }

    @Nullable
    public final Object getBidderStatus() {
        return bidderStatus;
    }

    @Nullable
    public final Object getCategoryDiscount() {
        return categoryDiscount;
    }

    @Nullable
    public final Object getDistriSpecialDiscount() {
        return distriSpecialDiscount;
    }

    @Nullable
    public final String getExpertSelectName() {
        return expertSelectName;
    }

    @Nullable
    public final Object getFxProductTag() {
        return fxProductTag;
    }

    @Nullable
    public final Object getFxSeckillTag() {
        return fxSeckillTag;
    }

    @Nullable
    public final Object getFxSpecialPriceTag() {
        return fxSpecialPriceTag;
    }

    @Nullable
    public final Boolean getHasFxCoupon() {
        return hasFxCoupon;
    }

    @Nullable
    public final String getItemId() {
        return itemId;
    }

    @Nullable
    public final Boolean getJoinFxMf() {
        return joinFxMf;
    }

    @Nullable
    public final Boolean getJoinFxMz() {
        return joinFxMz;
    }

    @Nullable
    public final String getMaterielSkuCode() {
        return materielSkuCode;
    }

    @Nullable
    public final String getMaterielSkuName() {
        return materielSkuName;
    }

    @Nullable
    public final String getMaterielUnitName() {
        return materielUnitName;
    }

    @Nullable
    public final Object getMiniOrder() {
        return miniOrder;
    }

    @Nullable
    public final Integer getNumberDecimal() {
        return numberDecimal;
    }

    @Nullable
    public final String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    @Nullable
    public final Object getOrderLimitType() {
        return orderLimitType;
    }

    @Nullable
    public final Integer getPriceTag() {
        return priceTag;
    }

    @Nullable
    public final Integer getPriceValid() {
        return priceValid;
    }

    @Nullable
    public final Object getProductTag() {
        return productTag;
    }

    @Nullable
    public final Integer getProductType() {
        return productType;
    }

    @Nullable
    public final String getRequestId() {
        return requestId;
    }

    @Nullable
    public final String getSalePrice() {
        return salePrice;
    }

    @Nullable
    public final Object getScribingPrice() {
        return scribingPrice;
    }

    @Nullable
    public final String getSkuAllName() {
        return skuAllName;
    }

    @Nullable
    public final String getSkuCode() {
        return skuCode;
    }

    @Nullable
    public final String getSkuImg() {
        return skuImg;
    }

    @Nullable
    public final String getSkuName() {
        return skuName;
    }

    @Nullable
    public final Object getSkuTags() {
        return skuTags;
    }

    /**
     * Returns the boxed Integer, so unboxing a null result into an int throws
     * NullPointerException.
     */
    @Nullable
    public final Integer getStock() {
        return stock;
    }

    @Nullable
    public final String getUnitName() {
        return unitName;
    }

    @Nullable
    public final Object getVirtualStock() {
        return virtualStock;
    }

    /**
     * Declared after all the getters but initialised like the other fields: null until something
     * assigns it.
     */
    private Object activityTag;
    private Integer activityType;

}
