package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * Recommended-brand data. Nothing in this class assigns the fields, so every getter, including
 * sequence and id, may return null.
 */
public final class BrandRecommendEntity implements Serializable {
    @e
    private Integer brandId;
    @e
    private String brandName;
    @e
    private String brandPictureUrl;
    @e
    private Integer categoryBrandLogoId;
    @e
    private Integer id;
    @e
    private Integer sequence;
    @e
    public final Integer getBrandId() {
        return this.brandId;
    }

    @e
    public final String getBrandName() {
        return this.brandName;
    }

    @e
    public final String getBrandPictureUrl() {
        return this.brandPictureUrl;
    }

    @e
    public final Integer getCategoryBrandLogoId() {
        return this.categoryBrandLogoId;
    }

    @e
    public final Integer getId() {
        return this.id;
    }

    @e
    public final Integer getSequence() {
        return this.sequence;
    }
}
