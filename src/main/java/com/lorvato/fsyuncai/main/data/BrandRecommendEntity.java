/*
 * Holds one recommended brand entry: brand id and name, picture URL, category brand logo id, its
 * own id and a sequence value. All of these are nullable and readable only through getters.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class BrandRecommendEntity implements Serializable {
    @Nullable
    private Integer brandId;
    @Nullable
    private String brandName;
    @Nullable
    private String brandPictureUrl;
    @Nullable
    private Integer categoryBrandLogoId;
    @Nullable
    private Integer id;
    @Nullable
    private Integer sequence;
    @Nullable
    public final Integer getBrandId() {
        return this.brandId;
    }

    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }

    @Nullable
    public final String getBrandPictureUrl() {
        return this.brandPictureUrl;
    }

    @Nullable
    public final Integer getCategoryBrandLogoId() {
        return this.categoryBrandLogoId;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    /**
     * Returned boxed and possibly null, so callers sorting by it must check for null before
     * unboxing.
     */
    @Nullable
    public final Integer getSequence() {
        return this.sequence;
    }
}
