/*
 * Plain Serializable holder for one address: each field is stored and returned as is, with no
 * checks, and all start as null. Each of the four area levels (province, city, district and
 * street) is kept three ways: a name, a boxed Integer id and a String code. Each is set on its
 * own, so nothing here keeps them consistent. Flags and coordinates are strings, so callers
 * compare and parse text.
 */
package com.lorvato.fsyuncai.logic.data.entity.address;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One stored shipping address as the edit page loads it: the area levels (names, ids, codes), the
 * detail, the receivers, the default flag ("1" default) and status ("1" deleted).
 */
public class ShippingAddressBean implements Serializable {
    /**
     * Text flag, not a boolean; null until set.
     */
    private String status;
    /**
     * The free-text part below the street level, stored apart from the area fields.
     */
    private String detail_address;
    private String is_default;
    private String office_phone;
    /**
     * The getter hands back this list itself, so changes a caller makes alter the bean. For
     * serialization to succeed, the list's entries must be Serializable too.
     */
    private ArrayList<AddressPersonListBean> addressPersonList;
    private String provinceName;
    /**
     * Boxed ids: null means unset, and unboxing null into an int throws NullPointerException.
     */
    private Integer province_id;
    private String province_code;
    private String cityName;
    private Integer city_id;
    private String city_code;
    /**
     * The district level's name: it sits with district_id and district_code, and there is no
     * districtName field.
     */
    private String areaName;
    private Integer district_id;
    private String district_code;
    private String streetName;
    private Integer street_id;
    private String street_code;
    /**
     * Coordinates are kept as text; nothing here checks that they parse as numbers.
     */
    private String lat;
    private String lng;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    /**
     * Read as is_default(), not through a get-prefixed getter, while the setter is setIs_default;
     * callers must use both names as they stand.
     */
    public String is_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getOffice_phone() {
        return office_phone;
    }

    public void setOffice_phone(String office_phone) {
        this.office_phone = office_phone;
    }

    public ArrayList<AddressPersonListBean> getAddressPersonList() {
        return addressPersonList;
    }

    public void setAddressPersonList(ArrayList<AddressPersonListBean> addressPersonList) {
        this.addressPersonList = addressPersonList;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Integer getProvince_id() {
        return province_id;
    }

    public void setProvince_id(Integer province_id) {
        this.province_id = province_id;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(Integer district_id) {
        this.district_id = district_id;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public Integer getStreet_id() {
        return street_id;
    }

    public void setStreet_id(Integer street_id) {
        this.street_id = street_id;
    }

    public String getStreet_code() {
        return street_code;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

}
