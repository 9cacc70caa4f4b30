/*
 * Mutable holder for the parameters of an image search request. The four int fields start at 0 and
 * the customer id and image list start as null until a setter runs. Every getter and setter reads
 * or writes its field directly, with no checks or copies.
 */
package com.lorvato.fsyuncai.camera.service.body;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ImageSearchRequestBody {

    private int platformType;
    private int cityId;
    private int wareHouseId;
    private int rows;
    private @Nullable String customerId;
    /**
     * The setter keeps the caller's list itself, so later changes to that list also show up
     * through getImgList.
     */
    private @Nullable  List<String> imgList;

    public final int getCityId() {
        return cityId;
    }

    public final @Nullable String getCustomerId() {
        return customerId;
    }

    public final @Nullable List<String> getImgList() {
        return imgList;
    }

    public final int getPlatformType() {
        return platformType;
    }

    public final int getRows() {
        return rows;
    }

    public final int getWareHouseId() {
        return wareHouseId;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setImgList(@Nullable List<String> imgList) {
        this.imgList = imgList;
    }

    public final void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public final void setRows(int rows) {
        this.rows = rows;
    }

    public final void setWareHouseId(int wareHouseId) {
        this.wareHouseId = wareHouseId;
    }
}
