/*
 * Data holder for a product group: naming, brand, price range, stock, and the list of SkuEntity
 * variants it contains. As in SkuEntity, nothing here assigns a field, so all values start null
 * and are set from outside normal method calls. The getters return fields unchanged and may return
 * null.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SpuEntity implements Serializable {

    private Integer activityType;
    private String brandName;
    private String expertSelectName;
    private String fourProductType;
    private String itemId;
    private String opsRequestMisc;
    /**
     * Price range is stored as text, not as a pair of numbers, so nothing here parses or checks
     * it.
     */
    private String priceRange;
    private Integer productTag;
    private Integer productType;
    private String requestId;
    private List<SkuEntity> skuList;
    /**
     * The variant count is held apart from the list, and nothing here keeps it equal to skuList's
     * size.
     */
    private Integer skuNum;
    private String spuCode;
    private String spuImg;
    private String spuName;
    private Integer stock;

    @Nullable
    public final Integer getActivityType() {
        return activityType;
    }

    @Nullable
    public final String getBrandName() {
        return brandName;
    }

    @Nullable
    public final String getExpertSelectName() {
        return expertSelectName;
    }

    @Nullable
    public final String getFourProductType() {
        return fourProductType;
    }

    @Nullable
    public final String getItemId() {
        return itemId;
    }

    @Nullable
    public final String getOpsRequestMisc() {
        return opsRequestMisc;
    }

    @Nullable
    public final String getPriceRange() {
        return priceRange;
    }

    @Nullable
    public final Integer getProductTag() {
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

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list also show
     * through this object.
     */
    @Nullable
    public final List<SkuEntity> getSkuList() {
        return skuList;
    }

    @Nullable
    public final Integer getSkuNum() {
        return skuNum;
    }

    @Nullable
    public final String getSpuCode() {
        return spuCode;
    }

    @Nullable
    public final String getSpuImg() {
        return spuImg;
    }

    @Nullable
    public final String getSpuName() {
        return spuName;
    }

    @Nullable
    public final Integer getStock() {
        return stock;
    }
}
