/*
 * A plain mutable holder for an address given at four levels: province, city, area and town. Each
 * level has a String code, an Integer id and a String name. Every field starts as null, and the
 * setters store whatever they are given without checking it. Nothing here checks that the levels
 * agree with each other, so a caller can fill any mix of them.
 */
package com.lorvato.fsyuncai.order.service.body;

import org.jetbrains.annotations.Nullable;

public final class AddressModel {

    /**
     * Boxed like the other ids and, like every field, left null until its setter runs.
     */
    @Nullable
    private String areaCode;

    /**
     * An Integer rather than an int, so an id that was never set reads back as null and not as 0.
     */
    @Nullable
    private Integer areaId;

    @Nullable
    private String areaName;

    @Nullable
    private String cityCode;

    @Nullable
    private Integer cityId;

    @Nullable
    private String cityName;

    @Nullable
    private String provinceCode;

    @Nullable
    private Integer provinceId;

    @Nullable
    private String provinceName;

    @Nullable
    private String townCode;

    @Nullable
    private Integer townId;

    @Nullable
    private String townName;

    /**
     * Each getter returns the field exactly as stored, so a caller must handle null for every
     * level.
     */
    @Nullable
    public final String getAreaCode() {
        return areaCode;
    }

    @Nullable
    public final Integer getAreaId() {
        return areaId;
    }

    @Nullable
    public final String getAreaName() {
        return areaName;
    }

    @Nullable
    public final String getCityCode() {
        return cityCode;
    }

    @Nullable
    public final Integer getCityId() {
        return cityId;
    }

    @Nullable
    public final String getCityName() {
        return cityName;
    }

    @Nullable
    public final String getProvinceCode() {
        return provinceCode;
    }

    @Nullable
    public final Integer getProvinceId() {
        return provinceId;
    }

    @Nullable
    public final String getProvinceName() {
        return provinceName;
    }

    @Nullable
    public final String getTownCode() {
        return townCode;
    }

    @Nullable
    public final Integer getTownId() {
        return townId;
    }

    @Nullable
    public final String getTownName() {
        return townName;
    }

    /**
     * Each setter overwrites one field and accepts null, which clears that value.
     */
    public final void setAreaCode(@Nullable String areaCode) {
        this.areaCode = areaCode;
    }

    public final void setAreaId(@Nullable Integer areaId) {
        this.areaId = areaId;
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

    public final void setProvinceCode(@Nullable String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setProvinceId(@Nullable Integer provinceId) {
        this.provinceId = provinceId;
    }

    public final void setProvinceName(@Nullable String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setTownCode(@Nullable String townCode) {
        this.townCode = townCode;
    }

    public final void setTownId(@Nullable Integer townId) {
        this.townId = townId;
    }

    public final void setTownName(@Nullable String townName) {
        this.townName = townName;
    }
}
