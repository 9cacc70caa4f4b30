/*
 * Immutable product group holding its activity products, home-page show flag, id, name and sort
 * number. Every field is final and nullable, and each is set once by the constructor.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ProductGroupEntity implements Serializable {
    @Nullable

    private final List<com.lorvato.fsyuncai.main.data.HotSaleActivityProductEntity> activityProducts;
    @Nullable

    private final Integer homePageShowFlag;
    @Nullable
    private final Integer productGroupId;
    @Nullable
    private final String productGroupName;
    @Nullable
    private final Integer sortNum;

    @Nullable
    public final List<HotSaleActivityProductEntity> getActivityProducts() {
        return activityProducts;
    }

    @Nullable
    public final Integer getHomePageShowFlag() {
        return homePageShowFlag;
    }

    @Nullable
    public final Integer getProductGroupId() {
        return productGroupId;
    }

    @Nullable
    public final String getProductGroupName() {
        return productGroupName;
    }

    /**
     * Boxed and possibly null, so a comparator sorting groups by it must handle null before
     * unboxing.
     */
    @Nullable
    public final Integer getSortNum() {
        return sortNum;
    }

    /**
     * The activity product list is stored by reference, not copied, so later changes to the
     * caller's list are visible through getActivityProducts.
     */
    public ProductGroupEntity(@Nullable List<HotSaleActivityProductEntity> activityProducts, @Nullable Integer homePageShowFlag, @Nullable Integer productGroupId, @Nullable String productGroupName, @Nullable Integer sortNum) {
        this.activityProducts = activityProducts;
        this.homePageShowFlag = homePageShowFlag;
        this.productGroupId = productGroupId;
        this.productGroupName = productGroupName;
        this.sortNum = sortNum;
    }
}
