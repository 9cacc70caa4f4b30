package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import zk.e;

/**
 * Every field is final and set only by the constructor. Any of them may be null.
 */
public final class ProductGroupEntity implements Serializable {
    @e

    private final List<com.lorvato.fsyuncai.main.data.HotSaleActivityProductEntity> activityProducts;
    @e

    private final Integer homePageShowFlag;
    @e
    private final Integer productGroupId;
    @e
    private final String productGroupName;
    @e
    private final Integer sortNum;

    @e
    public final List<HotSaleActivityProductEntity> getActivityProducts() {
        return activityProducts;
    }

    @e
    public final Integer getHomePageShowFlag() {
        return homePageShowFlag;
    }

    @e
    public final Integer getProductGroupId() {
        return productGroupId;
    }

    @e
    public final String getProductGroupName() {
        return productGroupName;
    }

    @e
    public final Integer getSortNum() {
        return sortNum;
    }

    /**
     * activityProducts is stored as given, not copied, so changes made through the caller's list
     * show through here. homePageShowFlag and sortNum are boxed, so unboxing a null value would
     * throw.
     */
    public ProductGroupEntity(@e List<HotSaleActivityProductEntity> activityProducts, @e Integer homePageShowFlag, @e Integer productGroupId, @e String productGroupName, @e Integer sortNum) {
        this.activityProducts = activityProducts;
        this.homePageShowFlag = homePageShowFlag;
        this.productGroupId = productGroupId;
        this.productGroupName = productGroupName;
        this.sortNum = sortNum;
    }
}
