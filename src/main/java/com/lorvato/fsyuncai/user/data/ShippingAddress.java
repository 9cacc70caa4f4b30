package com.lorvato.fsyuncai.user.data;

import java.io.Serializable;

import annotations.Nullable2;

/**
 * Mutable address holder. It is Serializable without a declared serialVersionUID, so changing its
 * fields or methods changes the computed value and stops previously written instances from reading
 * back.
 */
public final class ShippingAddress implements Serializable {

    /**
     * Region codes are Strings, so a code such as "010" keeps its leading zero. Each code and its
     * matching name are set separately, and nothing keeps them in step.
     */
    @Nullable2
    private String cityCode;
    @Nullable2
    private String cityName;
    @Nullable2
    private String contactPerson;
    @Nullable2
    private String contactPhone;
    /**
     * createTime and updateTime are unparsed Strings and may be null.
     */
    @Nullable2
    private String createTime;
    @Nullable2
    private String detailAddress;
    @Nullable2
    private String districtCode;
    @Nullable2
    private String districtName;
    /**
     * id, warehouseCode and warehouseId default to 0 when never set, so 0 cannot mark "absent"
     * apart from a real 0.
     */
    private int id;
    @Nullable2
    private String provinceCode;
    @Nullable2
    private String provinceName;
    @Nullable2
    private String streetCode;
    @Nullable2
    private String streetName;
    @Nullable2
    private String updateTime;
    private int warehouseCode;
    private int warehouseId;

    public final @Nullable2
    String getCityCode() {
        return this.cityCode;
    }

    public final @Nullable2
    String getCityName() {
        return this.cityName;
    }

    public final @Nullable2
    String getContactPerson() {
        return this.contactPerson;
    }

    public final @Nullable2
    String getContactPhone() {
        return this.contactPhone;
    }

    public final @Nullable2
    String getCreateTime() {
        return this.createTime;
    }

    public final @Nullable2
    String getDetailAddress() {
        return this.detailAddress;
    }

    public final @Nullable2
    String getDistrictCode() {
        return this.districtCode;
    }

    public final @Nullable2
    String getDistrictName() {
        return this.districtName;
    }

    public final int getId() {
        return this.id;
    }

    public final @Nullable2
    String getProvinceCode() {
        return this.provinceCode;
    }

    public final @Nullable2
    String getProvinceName() {
        return this.provinceName;
    }

    public final @Nullable2
    String getStreetCode() {
        return this.streetCode;
    }

    public final @Nullable2
    String getStreetName() {
        return this.streetName;
    }

    public final @Nullable2
    String getUpdateTime() {
        return this.updateTime;
    }

    public final int getWarehouseCode() {
        return this.warehouseCode;
    }

    public final int getWarehouseId() {
        return this.warehouseId;
    }

    /**
     * Setters take null and any int value without checks.
     */
    public final void setCityCode(@Nullable2 String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setCityName(@Nullable2 String cityName) {
        this.cityName = cityName;
    }

    public final void setContactPerson(@Nullable2 String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public final void setContactPhone(@Nullable2 String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public final void setCreateTime(@Nullable2 String createTime) {
        this.createTime = createTime;
    }

    public final void setDetailAddress(@Nullable2 String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public final void setDistrictCode(@Nullable2 String districtCode) {
        this.districtCode = districtCode;
    }

    public final void setDistrictName(@Nullable2 String districtName) {
        this.districtName = districtName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setProvinceCode(@Nullable2 String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setProvinceName(@Nullable2 String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setStreetCode(@Nullable2 String streetCode) {
        this.streetCode = streetCode;
    }

    public final void setStreetName(@Nullable2 String streetName) {
        this.streetName = streetName;
    }

    public final void setUpdateTime(@Nullable2 String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setWarehouseCode(int warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public final void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
