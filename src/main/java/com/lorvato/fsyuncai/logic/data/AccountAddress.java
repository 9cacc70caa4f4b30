/*
 * Holds one address record as a mutable, serializable bean in which every instance field is
 * private and reached through a plain getter and setter that does no validation, copying or
 * cross-field check. Province, city, district and street each appear as an int id and a String
 * code, and nothing here keeps those pairs, or the name strings, in step, so a caller changing one
 * must change the others. Each record can hold a list of AddressPersonListBean entries, a nested
 * bean of the same shape.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountAddress implements Serializable {

    /**
     * Fixed at 1 so streams written before fields are added or removed still deserialize; changing
     * this value makes already-serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    @Nullable
    private String add_alias;
    /**
     * Declared as ArrayList rather than List, so any value given to setAddressPersonList must be
     * an ArrayList; null means no list was set, which differs from an empty list.
     */
    @Nullable
    private ArrayList<AddressPersonListBean> addressPersonList;
    @Nullable
    private String address_source;
    @Nullable
    private String address_type;
    @Nullable
    private String areaLimitLine;
    @Nullable
    private String areaName;
    @Nullable
    private String cityName;
    @Nullable
    private String city_code;
    /**
     * The int id fields (this one, district_id, province_id, ship_add_id, street_id) start at 0
     * and can never be null, so 0 is the only sign one was never set, and a real id of 0 looks the
     * same.
     */
    private int city_id;
    @Nullable
    private String defaultCenter;
    @Nullable
    private String detail_address;
    @Nullable
    private String distance;
    @Nullable
    private String district_code;
    private int district_id;
    @Nullable
    private String email;
    @Nullable
    private String id;
    /**
     * A flag that affects no other field; because the class does not override equals or hashCode,
     * two records with equal values stay distinct in collections.
     */
    private boolean isSelected;
    @Nullable
    private String is_default;
    /**
     * Kept as String, like lng, so any arithmetic needs a parse by the caller, which must handle
     * null and non-numeric text.
     */
    @Nullable
    private String lat;
    @Nullable
    private String limitLine;
    @Nullable
    private String linkman;
    @Nullable
    private String lng;
    @Nullable
    private String office_phone;
    @Nullable
    private String parent_warehouse_code;
    @Nullable
    private String provinceName;
    @Nullable
    private String province_code;
    private int province_id;
    private int ship_add_id;
    @Nullable
    private String streetName;
    @Nullable
    private String street_code;
    private int street_id;
    /**
     * Primitive long that stays 0 until setTime is called; nothing in this class fills it in.
     */
    private long time;
    @Nullable
    private String warehouse_code;
    /**
     * These six boxed fields get their starting values from initializers run by the constructor;
     * Java deserialization of this class skips that constructor and restores what the stream
     * holds, and every setter can store null, so readers must not rely on these defaults.
     */
    @Nullable
    private Boolean isLastAddress = false;
    @Nullable
    private Integer selfTakeType = 0;
    @Nullable
    private Integer selfTakeHour = 0;
    @Nullable
    private Integer transferCycle = 0;
    /**
     * Starts at 102 rather than 0 or null; the value is given only here, and nothing in the class
     * limits it to a range.
     */
    @Nullable
    private Integer level = 102;
    @Nullable
    private Boolean isStore = false;

    /**
     * Static nested bean for the entries of addressPersonList; it keeps no reference to an
     * enclosing AccountAddress, so an entry can be serialized or moved between records on its own.
     */
    public static final class AddressPersonListBean implements Serializable {

        /**
         * The int literal 1 widens to 1L, matching the outer class's value; each class is checked
         * against its own serialVersionUID.
         */
        private static final long serialVersionUID = 1;
        /**
         * Shared stateless instance of the empty nested Companion, built once when the class is
         * initialised.
         */
        @NotNull
        public static final AddressPersonListBean.Companion Companion = new AddressPersonListBean.Companion(null);
        private int addressId;
        @Nullable
        private String id;
        @Nullable
        private String mobile;
        @Nullable
        private String name;
        @Nullable
        private String receiverId;
        @Nullable
        private String receiverName;
        /**
         * Primitive int defaulting to 0; addressId (int) and id (String) above are separate
         * values, and nothing here keeps them consistent.
         */
        private int status;

        public final int getAddressId() {
            return this.addressId;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        @Nullable
        public final String getMobile() {
            return this.mobile;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        @Nullable
        public final String getReceiverId() {
            return this.receiverId;
        }

        @Nullable
        public final String getReceiverName() {
            return this.receiverName;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        public final void setMobile(@Nullable String mobile) {
            this.mobile = mobile;
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        public final void setReceiverId(@Nullable String receiverId) {
            this.receiverId = receiverId;
        }

        public final void setReceiverName(@Nullable String receiverName) {
            this.receiverName = receiverName;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        /**
         * Has no members beyond its constructors; the public one takes a DefaultConstructorMarker,
         * passed null by the static field above, and only delegates to the private one.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
    @NotNull
    public static final AccountAddress.Companion Companion = new AccountAddress.Companion(null);

    public final int getCity_id() {
        return this.city_id;
    }

    public final int getDistrict_id() {
        return this.district_id;
    }

    public final int getProvince_id() {
        return this.province_id;
    }

    public final int getShip_add_id() {
        return this.ship_add_id;
    }

    /**
     * Returns the boxed field as is, so after setLastAddress(null) it is null and unboxing it in a
     * condition throws NullPointerException.
     */
    @Nullable
    public final Boolean isLastAddress() {
        return this.isLastAddress;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Nullable
    public final Boolean isStore() {
        return this.isStore;
    }

    @Nullable
    public final String getAdd_alias() {
        return this.add_alias;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this record.
     */
    @Nullable
    public final ArrayList<AddressPersonListBean> getAddressPersonList() {
        return this.addressPersonList;
    }

    @Nullable
    public final String getAddress_source() {
        return this.address_source;
    }

    @Nullable
    public final String getAddress_type() {
        return this.address_type;
    }

    @Nullable
    public final String getAreaLimitLine() {
        return this.areaLimitLine;
    }

    @Nullable
    public final String getAreaName() {
        return this.areaName;
    }

    @Nullable
    public final String getCityName() {
        return this.cityName;
    }

    @Nullable
    public final String getCity_code() {
        return this.city_code;
    }

    @Nullable
    public final String getDefaultCenter() {
        return this.defaultCenter;
    }

    @Nullable
    public final String getDetail_address() {
        return this.detail_address;
    }

    @Nullable
    public final String getDistance() {
        return this.distance;
    }

    @Nullable
    public final String getDistrict_code() {
        return this.district_code;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getLat() {
        return this.lat;
    }

    @Nullable
    public final Integer getLevel() {
        return this.level;
    }

    @Nullable
    public final String getLimitLine() {
        return this.limitLine;
    }

    @Nullable
    public final String getLinkman() {
        return this.linkman;
    }

    @Nullable
    public final String getLng() {
        return this.lng;
    }

    @Nullable
    public final String getOffice_phone() {
        return this.office_phone;
    }

    @Nullable
    public final String getParent_warehouse_code() {
        return this.parent_warehouse_code;
    }

    @Nullable
    public final String getProvinceName() {
        return this.provinceName;
    }

    @Nullable
    public final String getProvince_code() {
        return this.province_code;
    }

    @Nullable
    public final String getStreetName() {
        return this.streetName;
    }

    @Nullable
    public final String getStreet_code() {
        return this.street_code;
    }

    public final int getStreet_id() {
        return this.street_id;
    }

    public final long getTime() {
        return this.time;
    }

    @Nullable
    public final String getWarehouse_code() {
        return this.warehouse_code;
    }

    /**
     * Read side of is_default; the value is a String, not a boolean, and its matching setter is
     * named set_default.
     */
    @Nullable
    public final String is_default() {
        return this.is_default;
    }

    public final void setAdd_alias(@Nullable String add_alias) {
        this.add_alias = add_alias;
    }

    /**
     * Stores the caller's reference, so later changes the caller makes to that ArrayList show up
     * in this record, and changes made through getAddressPersonList show up for the caller.
     */
    public final void setAddressPersonList(@Nullable ArrayList<AddressPersonListBean> addressPersonList) {
        this.addressPersonList = addressPersonList;
    }

    public final void setAddress_source(@Nullable String address_source) {
        this.address_source = address_source;
    }

    public final void setAddress_type(@Nullable String address_type) {
        this.address_type = address_type;
    }

    public final void setAreaLimitLine(@Nullable String areaLimitLine) {
        this.areaLimitLine = areaLimitLine;
    }

    public final void setAreaName(@Nullable String areaName) {
        this.areaName = areaName;
    }

    public final void setCityName(@Nullable String cityName) {
        this.cityName = cityName;
    }

    public final void setCity_code(@Nullable String city_code) {
        this.city_code = city_code;
    }

    public final void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public final void setDefaultCenter(@Nullable String defaultCenter) {
        this.defaultCenter = defaultCenter;
    }

    public final void setDetail_address(@Nullable String detail_address) {
        this.detail_address = detail_address;
    }

    public final void setDistance(@Nullable String distance) {
        this.distance = distance;
    }

    public final void setDistrict_code(@Nullable String district_code) {
        this.district_code = district_code;
    }

    public final void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setLastAddress(@Nullable Boolean isLastAddress) {
        this.isLastAddress = isLastAddress;
    }

    public final void setLat(@Nullable String lat) {
        this.lat = lat;
    }

    public final void setLevel(@Nullable Integer level) {
        this.level = level;
    }

    public final void setLimitLine(@Nullable String limitLine) {
        this.limitLine = limitLine;
    }

    public final void setLinkman(@Nullable String linkman) {
        this.linkman = linkman;
    }

    public final void setLng(@Nullable String lng) {
        this.lng = lng;
    }

    public final void setOffice_phone(@Nullable String office_phone) {
        this.office_phone = office_phone;
    }

    public final void setParent_warehouse_code(@Nullable String parent_warehouse_code) {
        this.parent_warehouse_code = parent_warehouse_code;
    }

    public final void setProvinceName(@Nullable String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setProvince_code(@Nullable String province_code) {
        this.province_code = province_code;
    }

    public final void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSelfTakeHour(@Nullable Integer selfTakeHour) {
        this.selfTakeHour = selfTakeHour;
    }

    public final void setSelfTakeType(@Nullable Integer selfTakeType) {
        this.selfTakeType = selfTakeType;
    }

    public final void setShip_add_id(int ship_add_id) {
        this.ship_add_id = ship_add_id;
    }

    public final void setStore(@Nullable Boolean isStore) {
        this.isStore = isStore;
    }

    public final void setStreetName(@Nullable String streetName) {
        this.streetName = streetName;
    }

    public final void setStreet_code(@Nullable String street_code) {
        this.street_code = street_code;
    }

    public final void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Nullable
    public final Integer getTransferCycle() {
        return this.transferCycle;
    }

    public final void setTransferCycle(@Nullable Integer transferCycle) {
        this.transferCycle = transferCycle;
    }

    /**
     * selfTakeType, selfTakeHour, transferCycle and level start non-null, but their getters return
     * whatever the setters last stored, null included, so callers that unbox must check for null
     * first.
     */
    @Nullable
    public final Integer getSelfTakeType() {
        return this.selfTakeType;
    }

    @Nullable
    public final Integer getSelfTakeHour() {
        return this.selfTakeHour;
    }

    public final void setWarehouse_code(@Nullable String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    /**
     * Sets the field read by is_default(); any flag meaning depends entirely on the text the
     * caller stores.
     */
    public final void set_default(@Nullable String is_default) {
        this.is_default = is_default;
    }

    /**
     * Holds no state; its public marker constructor exists so the static Companion field can be
     * built with a null argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
