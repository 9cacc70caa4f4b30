package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;

import zk.e;

/**
 * Serializable ad resource. All fields start null, so the Integer getters can return null, and
 * unboxing them throws NullPointerException.
 */
public final class AdDataResourceData implements Serializable {
    @e
    private String detailContent;
    @e
    private String displayGroup;
    @e
    private String distributionUrl;
    /**
     * startedAt and endIn are stored as unparsed strings. Nothing here checks their format or
     * their order.
     */
    @e
    private String endIn;
    @e
    private String picUrl;
    @e
    private String placeContent;
    @e
    private Integer placeType;
    @e
    private Integer resourceId;
    @e
    private String startedAt;
    @e
    private Integer state;
    @e
    private String title;
    @e
    private String warehouseCode;

    @e
    public final String getDetailContent() {
        return this.detailContent;
    }

    @e
    public final String getDisplayGroup() {
        return this.displayGroup;
    }

    @e
    public final String getDistributionUrl() {
        return this.distributionUrl;
    }

    @e
    public final String getEndIn() {
        return this.endIn;
    }

    @e
    public final String getPicUrl() {
        return this.picUrl;
    }

    @e
    public final String getPlaceContent() {
        return this.placeContent;
    }

    @e
    public final Integer getPlaceType() {
        return this.placeType;
    }

    @e
    public final Integer getResourceId() {
        return this.resourceId;
    }

    @e
    public final String getStartedAt() {
        return this.startedAt;
    }

    @e
    public final Integer getState() {
        return this.state;
    }

    @e
    public final String getTitle() {
        return this.title;
    }

    @e
    public final String getWarehouseCode() {
        return this.warehouseCode;
    }

    /**
     * All setters store values unchanged and accept null.
     */
    public final void setDetailContent(@e String detailContent) {
        this.detailContent = detailContent;
    }

    public final void setDisplayGroup(@e String displayGroup) {
        this.displayGroup = displayGroup;
    }

    public final void setDistributionUrl(@e String distributionUrl) {
        this.distributionUrl = distributionUrl;
    }

    public final void setEndIn(@e String endIn) {
        this.endIn = endIn;
    }

    public final void setPicUrl(@e String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setPlaceContent(@e String placeContent) {
        this.placeContent = placeContent;
    }

    public final void setPlaceType(@e Integer placeType) {
        this.placeType = placeType;
    }

    public final void setResourceId(@e Integer resourceId) {
        this.resourceId = resourceId;
    }

    public final void setStartedAt(@e String startedAt) {
        this.startedAt = startedAt;
    }

    public final void setState(@e Integer state) {
        this.state = state;
    }

    public final void setTitle(@e String title) {
        this.title = title;
    }

    public final void setWarehouseCode(@e String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
