package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import zk.e;

/**
 * skuNum and stock are stored apart from skuList. Nothing here keeps them in step with the list's
 * size or contents. productTag is Integer here but Object in SkuEntity.
 */
public final class SpuEntity implements Serializable {

    private Integer activityType;
    private String brandName;
    private String expertSelectName;
    private String fourProductType;
    private String itemId;
    private String opsRequestMisc;
    private String priceRange;
    private Integer productTag;
    private Integer productType;
    private String requestId;
    private List<SkuEntity> skuList;
    private Integer skuNum;
    private String spuCode;
    private String spuImg;
    private String spuName;
    private Integer stock;

    @e
    public final Integer getActivityType() {
        return activityType;
    }

    @e
    public final String getBrandName() {
        return brandName;
    }

    @e
    public final String getExpertSelectName() {
        return expertSelectName;
    }

    @e
    public final String getFourProductType() {
        return fourProductType;
    }

    @e
    public final String getItemId() {
        return itemId;
    }

    @e
    public final String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    @e
    public final String getPriceRange() {
        return priceRange;
    }

    @e
    public final Integer getProductTag() {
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

    /**
     * This returns the field's own list, so a caller that changes it changes this object. It may
     * be null.
     */
    @e
    public final List<SkuEntity> getSkuList() {
        return skuList;
    }

    @e
    public final Integer getSkuNum() {
        return skuNum;
    }

    @e
    public final String getSpuCode() {
        return spuCode;
    }

    @e
    public final String getSpuImg() {
        return spuImg;
    }

    @e
    public final String getSpuName() {
        return spuName;
    }

    @e
    public final Integer getStock() {
        return stock;
    }
}
