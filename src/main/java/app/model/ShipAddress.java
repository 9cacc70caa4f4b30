/*
 * Serializable shipping address record holding a contact name, phone and email, and a province,
 * city, district and street each given as an int id and a String code. It also carries name fields
 * for the province, city, area and street, detail text, an alias, two warehouse codes, a long time
 * and two boolean flags. Instances are filled either by the full constructor or field by field
 * through setters after the no-argument one.
 */
package app.model;

import java.io.Serializable;

public class ShipAddress implements Serializable {

    /**
     * Fixed, so that Java serialization of stored instances keeps matching after compatible edits
     * to the field list.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id is a boxed Long that is null until set, while ship_add_id is a separate primitive int
     * that starts at 0.
     */
    private Long id;

    /**
     * isCheck and isSelected each have two getter names and two setter names: getIsCheck or
     * isCheck with setIsCheck or setCheck, and getIsSelected or isSelected with setIsSelected or
     * setSelected. Each name reads or writes the same field, so either may be used.
     */
    private boolean isCheck;

    private boolean isSelected;

    /**
     * The int ids here are primitives that read 0 when never set, so a 0 cannot be told apart from
     * an id that was never given.
     */
    private int ship_add_id;

    private int province_id;

    private int district_id;

    private int street_id;

    private int city_id;

    /**
     * warehouse_code and parent_warehouse_code are two independent strings, and nothing here links
     * one to the other.
     */
    private String warehouse_code;

    private String parent_warehouse_code;

    private String linkman;

    private String address_type;

    private String detail_address;

    private String add_alias;

    /**
     * is_default is kept as a String, not a boolean, so callers compare its text; this class gives
     * no value any meaning.
     */
    private String is_default;

    private String office_phone;

    private String cityName;

    private String areaName;

    private String provinceName;

    private String email;

    private String streetName;

    /**
     * time is a primitive long that starts at 0; nothing here says which clock or unit it holds.
     */
    private long time;

    /**
     * limitLine and areaLimitLine are separate String fields, each set only through its own setter
     * or the full constructor.
     */
    private String limitLine;

    private String city_code;

    private String province_code;

    private String street_code;

    private String areaLimitLine;

    private String district_code;

    /**
     * address_source, like the other String fields, is stored exactly as given, with no trimming
     * or validation.
     */
    private String address_source;



    public String getAdd_alias() {
        return this.add_alias;
    }

    public String getAddress_source() {
        return this.address_source;
    }

    public String getAddress_type() {
        return this.address_type;
    }

    public String getAreaLimitLine() {
        return this.areaLimitLine;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCity_code() {
        return this.city_code;
    }

    public int getCity_id() {
        return this.city_id;
    }

    public String getDetail_address() {
        return this.detail_address;
    }

    public String getDistrict_code() {
        return this.district_code;
    }

    public int getDistrict_id() {
        return this.district_id;
    }

    public String getEmail() {
        return this.email;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsCheck() {
        return this.isCheck;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getIs_default() {
        return this.is_default;
    }

    public String getLimitLine() {
        return this.limitLine;
    }

    public String getLinkman() {
        return this.linkman;
    }

    public String getOffice_phone() {
        return this.office_phone;
    }

    public String getParent_warehouse_code() {
        return this.parent_warehouse_code;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getProvince_code() {
        return this.province_code;
    }

    public int getProvince_id() {
        return this.province_id;
    }

    public int getShip_add_id() {
        return this.ship_add_id;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getStreet_code() {
        return this.street_code;
    }

    public int getStreet_id() {
        return this.street_id;
    }

    public long getTime() {
        return this.time;
    }

    public String getWarehouse_code() {
        return this.warehouse_code;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAdd_alias(String add_alias) {
        this.add_alias = add_alias;
    }

    public void setAddress_source(String address_source) {
        this.address_source = address_source;
    }

    public void setAddress_type(String address_type) {
        this.address_type = address_type;
    }

    public void setAreaLimitLine(String areaLimitLine) {
        this.areaLimitLine = areaLimitLine;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Writes the same field as setIsCheck below.
     */
    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setLimitLine(String limitLine) {
        this.limitLine = limitLine;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setOffice_phone(String office_phone) {
        this.office_phone = office_phone;
    }

    public void setParent_warehouse_code(String parent_warehouse_code) {
        this.parent_warehouse_code = parent_warehouse_code;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    /**
     * Writes the same field as setIsSelected above.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setShip_add_id(int ship_add_id) {
        this.ship_add_id = ship_add_id;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreet_code(String street_code) {
        this.street_code = street_code;
    }

    public void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWarehouse_code(String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    /**
     * Takes all 29 fields. The order follows the field declarations except for isSelected, which
     * is declared third but passed last. Many neighbouring parameters share the type String or
     * int, so a misplaced argument compiles and lands in the wrong field.
     */
    public ShipAddress(Long id, boolean isCheck, int ship_add_id,
                       int province_id, int district_id, int street_id, int city_id,
                       String warehouse_code, String parent_warehouse_code, String linkman,
                       String address_type, String detail_address, String add_alias,
                       String is_default, String office_phone, String cityName,
                       String areaName, String provinceName, String email, String streetName,
                       long time, String limitLine, String city_code, String province_code,
                       String street_code, String areaLimitLine, String district_code,
                       String address_source, boolean isSelected) {
        this.id = id;
        this.isCheck = isCheck;
        this.ship_add_id = ship_add_id;
        this.province_id = province_id;
        this.district_id = district_id;
        this.street_id = street_id;
        this.city_id = city_id;
        this.warehouse_code = warehouse_code;
        this.parent_warehouse_code = parent_warehouse_code;
        this.linkman = linkman;
        this.address_type = address_type;
        this.detail_address = detail_address;
        this.add_alias = add_alias;
        this.is_default = is_default;
        this.office_phone = office_phone;
        this.cityName = cityName;
        this.areaName = areaName;
        this.provinceName = provinceName;
        this.email = email;
        this.streetName = streetName;
        this.time = time;
        this.limitLine = limitLine;
        this.city_code = city_code;
        this.province_code = province_code;
        this.street_code = street_code;
        this.areaLimitLine = areaLimitLine;
        this.district_code = district_code;
        this.address_source = address_source;
        this.isSelected = isSelected;
    }

    /**
     * Leaves the int ids and time at 0, both flags false, and every reference field, id included,
     * null.
     */
    public ShipAddress() {
    }

}
