/*
 * Holds one delivery address for an order commit as nullable, mutable values; there is no
 * constructor logic, so every field starts null. Province, city and street each have an Integer
 * id, a String code and a name. The district has an id and a code but no name field, and areaName
 * stands apart from all of them. A list of YCInternalCommitOrderAddressPerson entries is carried
 * with the address, and nothing here checks that ids, codes and names agree.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class YCInternalCommitOrderAddress {
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through this object and through getAddressPersonList.
     */
    @Nullable
    private ArrayList<YCInternalCommitOrderAddressPerson> addressPersonList;
    @Nullable
    private String areaName;
    /**
     * Codes are strings while the matching ids are Integers, and each is set on its own.
     */
    @Nullable
    private String cityCode;
    @Nullable
    private Integer cityId;
    @Nullable
    private String cityName;
    @Nullable
    private String detailAddress;
    @Nullable
    private String districtCode;
    @Nullable
    private Integer districtId;
    @Nullable
    private String email;
    /**
     * Stored as a String, not a boolean; it is read through isDefault() and written through
     * setDefault rather than get and set names.
     */
    @Nullable
    private String isDefault;
    /**
     * lat and lng are held as strings; nothing parses or range-checks them.
     */
    @Nullable
    private String lat;
    @Nullable
    private String lng;
    @Nullable
    private String officePhone;
    @Nullable
    private String provinceCode;
    @Nullable
    private Integer provinceId;
    @Nullable
    private String provinceName;
    /**
     * This Integer id is kept beside the code and name fields; nothing ties it to the addressId of
     * the entries in addressPersonList.
     */
    @Nullable
    private Integer shipAddId;
    @Nullable
    private String streetCode;
    @Nullable
    private Integer streetId;
    @Nullable
    private String streetName;
    /**
     * A String here, while YCInternalCommitOrderBody holds its own warehouseCode as an int read
     * from FsyuncaiApp; this one is not filled automatically and stays null unless set.
     */
    @Nullable
    private String warehouseCode;

    @Nullable
    public final ArrayList<YCInternalCommitOrderAddressPerson> getAddressPersonList() {
        return this.addressPersonList;
    }

    @Nullable
    public final String getAreaName() {
        return this.areaName;
    }

    @Nullable
    public final String getCityCode() {
        return this.cityCode;
    }

    @Nullable
    public final Integer getCityId() {
        return this.cityId;
    }

    @Nullable
    public final String getCityName() {
        return this.cityName;
    }

    @Nullable
    public final String getDetailAddress() {
        return this.detailAddress;
    }

    @Nullable
    public final String getDistrictCode() {
        return this.districtCode;
    }

    @Nullable
    public final Integer getDistrictId() {
        return this.districtId;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getLat() {
        return this.lat;
    }

    @Nullable
    public final String getLng() {
        return this.lng;
    }

    @Nullable
    public final String getOfficePhone() {
        return this.officePhone;
    }

    @Nullable
    public final String getProvinceCode() {
        return this.provinceCode;
    }

    @Nullable
    public final Integer getProvinceId() {
        return this.provinceId;
    }

    @Nullable
    public final String getProvinceName() {
        return this.provinceName;
    }

    @Nullable
    public final Integer getShipAddId() {
        return this.shipAddId;
    }

    @Nullable
    public final String getStreetCode() {
        return this.streetCode;
    }

    @Nullable
    public final Integer getStreetId() {
        return this.streetId;
    }

    @Nullable
    public final String getStreetName() {
        return this.streetName;
    }

    @Nullable
    public final String getWarehouseCode() {
        return this.warehouseCode;
    }

    @Nullable
    public final String isDefault() {
        return this.isDefault;
    }

    /**
     * Null is accepted and clears the list.
     */
    public final void setAddressPersonList(@Nullable ArrayList<YCInternalCommitOrderAddressPerson> addressPersonList) {
        this.addressPersonList = addressPersonList;
    }

    public final void setAreaName(@Nullable String areaName) {
        this.areaName = areaName;
    }

    public final void setCityCode(@Nullable String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setCityId(@Nullable Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCityName(@Nullable String cityName) {
        this.cityName = cityName;
    }

    /**
     * Writes the isDefault field; the matching reader is isDefault().
     */
    public final void setDefault(@Nullable String isDefault) {
        this.isDefault = isDefault;
    }

    public final void setDetailAddress(@Nullable String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public final void setDistrictCode(@Nullable String districtCode) {
        this.districtCode = districtCode;
    }

    public final void setDistrictId(@Nullable Integer districtId) {
        this.districtId = districtId;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    /**
     * Takes the value as given, so "23.1" stays the string "23.1".
     */
    public final void setLat(@Nullable String lat) {
        this.lat = lat;
    }

    public final void setLng(@Nullable String lng) {
        this.lng = lng;
    }

    public final void setOfficePhone(@Nullable String officePhone) {
        this.officePhone = officePhone;
    }

    public final void setProvinceCode(@Nullable String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setProvinceId(@Nullable Integer provinceId) {
        this.provinceId = provinceId;
    }

    public final void setProvinceName(@Nullable String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setShipAddId(@Nullable Integer shipAddId) {
        this.shipAddId = shipAddId;
    }

    public final void setStreetCode(@Nullable String streetCode) {
        this.streetCode = streetCode;
    }

    public final void setStreetId(@Nullable Integer streetId) {
        this.streetId = streetId;
    }

    public final void setStreetName(@Nullable String streetName) {
        this.streetName = streetName;
    }

    public final void setWarehouseCode(@Nullable String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }
}
