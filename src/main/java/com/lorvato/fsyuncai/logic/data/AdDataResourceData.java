/*
 * Holds one record of Strings and nullable Integers, each field with a plain getter and setter,
 * with no validation and no derived values.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Serializable without a declared serialVersionUID, so Java computes one from the class shape, and
 * adding or changing members makes streams written earlier fail to deserialize.
 */
public final class AdDataResourceData implements Serializable {
    @Nullable
    private String detailContent;
    @Nullable
    private String displayGroup;
    @Nullable
    private String distributionUrl;
    /**
     * endIn and startedAt are kept as Strings; nothing here parses them or checks their order, so
     * any time comparison is left to the caller.
     */
    @Nullable
    private String endIn;
    @Nullable
    private String picUrl;
    @Nullable
    private String placeContent;
    /**
     * placeType, resourceId and state are boxed Integers that start null; unboxing one never set
     * throws NullPointerException, and == between two Integer objects compares references, so
     * compare with equals.
     */
    @Nullable
    private Integer placeType;
    @Nullable
    private Integer resourceId;
    @Nullable
    private String startedAt;
    @Nullable
    private Integer state;
    @Nullable
    private String title;
    /**
     * A plain String, like warehouse_code in AccountAddress, with nothing here linking the two.
     */
    @Nullable
    private String warehouseCode;

    @Nullable
    public final String getDetailContent() {
        return this.detailContent;
    }

    @Nullable
    public final String getDisplayGroup() {
        return this.displayGroup;
    }

    @Nullable
    public final String getDistributionUrl() {
        return this.distributionUrl;
    }

    @Nullable
    public final String getEndIn() {
        return this.endIn;
    }

    @Nullable
    public final String getPicUrl() {
        return this.picUrl;
    }

    @Nullable
    public final String getPlaceContent() {
        return this.placeContent;
    }

    @Nullable
    public final Integer getPlaceType() {
        return this.placeType;
    }

    @Nullable
    public final Integer getResourceId() {
        return this.resourceId;
    }

    @Nullable
    public final String getStartedAt() {
        return this.startedAt;
    }

    @Nullable
    public final Integer getState() {
        return this.state;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getWarehouseCode() {
        return this.warehouseCode;
    }

    /**
     * Every setter stores its argument unchanged, null included, so a setter can clear a value
     * that a getter returned before.
     */
    public final void setDetailContent(@Nullable String detailContent) {
        this.detailContent = detailContent;
    }

    public final void setDisplayGroup(@Nullable String displayGroup) {
        this.displayGroup = displayGroup;
    }

    public final void setDistributionUrl(@Nullable String distributionUrl) {
        this.distributionUrl = distributionUrl;
    }

    public final void setEndIn(@Nullable String endIn) {
        this.endIn = endIn;
    }

    public final void setPicUrl(@Nullable String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setPlaceContent(@Nullable String placeContent) {
        this.placeContent = placeContent;
    }

    public final void setPlaceType(@Nullable Integer placeType) {
        this.placeType = placeType;
    }

    public final void setResourceId(@Nullable Integer resourceId) {
        this.resourceId = resourceId;
    }

    public final void setStartedAt(@Nullable String startedAt) {
        this.startedAt = startedAt;
    }

    public final void setState(@Nullable Integer state) {
        this.state = state;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setWarehouseCode(@Nullable String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
