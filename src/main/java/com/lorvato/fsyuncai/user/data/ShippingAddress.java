/*
 * Holds one address record as mutable fields: region codes and names at four levels, a contact, a
 * detail line, two time strings, and integer id and warehouse values. Every accessor is a plain
 * get or set with no checks. Unset Strings read as null and unset ints read as 0. As a
 * Serializable class with no declared serialVersionUID, any change to its members breaks reading
 * back previously serialized instances.
 */
package com.lorvato.fsyuncai.user.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ShippingAddress implements Serializable {

    /**
     * Each region level has a code field and a name field, such as cityCode and cityName, set
     * independently. Nothing keeps the two matched.
     */
    @Nullable
    private String cityCode;
    @Nullable
    private String cityName;
    @Nullable
    private String contactPerson;
    @Nullable
    private String contactPhone;
    @Nullable
    private String createTime;
    @Nullable
    private String detailAddress;
    @Nullable
    private String districtCode;
    @Nullable
    private String districtName;
    /**
     * id defaults to 0 when never set, so 0 cannot be told apart from a missing id here.
     */
    private int id;
    @Nullable
    private String provinceCode;
    @Nullable
    private String provinceName;
    @Nullable
    private String streetCode;
    @Nullable
    private String streetName;
    @Nullable
    private String updateTime;
    /**
     * warehouseCode is an int while the region codes are Strings. Leading zeros and non-digit
     * characters cannot survive in it.
     */
    private int warehouseCode;
    private int warehouseId;

    public final @Nullable
    String getCityCode() {
        return this.cityCode;
    }

    public final @Nullable
    String getCityName() {
        return this.cityName;
    }

    public final @Nullable
    String getContactPerson() {
        return this.contactPerson;
    }

    public final @Nullable
    String getContactPhone() {
        return this.contactPhone;
    }

    public final @Nullable
    String getCreateTime() {
        return this.createTime;
    }

    public final @Nullable
    String getDetailAddress() {
        return this.detailAddress;
    }

    public final @Nullable
    String getDistrictCode() {
        return this.districtCode;
    }

    public final @Nullable
    String getDistrictName() {
        return this.districtName;
    }

    public final int getId() {
        return this.id;
    }

    public final @Nullable
    String getProvinceCode() {
        return this.provinceCode;
    }

    public final @Nullable
    String getProvinceName() {
        return this.provinceName;
    }

    public final @Nullable
    String getStreetCode() {
        return this.streetCode;
    }

    public final @Nullable
    String getStreetName() {
        return this.streetName;
    }

    public final @Nullable
    String getUpdateTime() {
        return this.updateTime;
    }

    public final int getWarehouseCode() {
        return this.warehouseCode;
    }

    public final int getWarehouseId() {
        return this.warehouseId;
    }

    public final void setCityCode(@Nullable String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setCityName(@Nullable String cityName) {
        this.cityName = cityName;
    }

    public final void setContactPerson(@Nullable String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public final void setContactPhone(@Nullable String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setDetailAddress(@Nullable String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public final void setDistrictCode(@Nullable String districtCode) {
        this.districtCode = districtCode;
    }

    public final void setDistrictName(@Nullable String districtName) {
        this.districtName = districtName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setProvinceCode(@Nullable String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setProvinceName(@Nullable String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setStreetCode(@Nullable String streetCode) {
        this.streetCode = streetCode;
    }

    public final void setStreetName(@Nullable String streetName) {
        this.streetName = streetName;
    }

    /**
     * No other setter touches updateTime or createTime. They change only through their own
     * setters.
     */
    public final void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setWarehouseCode(int warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public final void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
