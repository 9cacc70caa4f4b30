package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;
import java.util.ArrayList;

import ji.w;

import zk.d;
import zk.e;

/**
 * Serializable holder for one account address. Every setter stores its argument as is, with no
 * checks, so any mix of null, empty or zero values is accepted.
 */
public final class AccountAddress implements Serializable {

    /**
     * Keep this at 1. If it changes, streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    @e
    private String add_alias;
    @e
    private ArrayList<AddressPersonListBean> addressPersonList;
    @e
    private String address_source;
    @e
    private String address_type;
    @e
    private String areaLimitLine;
    @e
    private String areaName;
    @e
    private String cityName;
    @e
    private String city_code;
    /**
     * The primitive ids start at 0 and cannot be null, so 0 cannot be told apart from "never set".
     */
    private int city_id;
    @e
    private String defaultCenter;
    @e
    private String detail_address;
    @e
    private String distance;
    @e
    private String district_code;
    private int district_id;
    @e
    private String email;
    @e
    private String id;
    /**
     * Primitive, so it starts false and can never be null, unlike isLastAddress and isStore.
     */
    private boolean isSelected;
    @e
    private String is_default;
    @e
    private String lat;
    @e
    private String limitLine;
    @e
    private String linkman;
    @e
    private String lng;
    @e
    private String office_phone;
    @e
    private String parent_warehouse_code;
    @e
    private String provinceName;
    @e
    private String province_code;
    private int province_id;
    private int ship_add_id;
    @e
    private String streetName;
    @e
    private String street_code;
    private int street_id;
    /**
     * Starts at 0 and is never updated automatically; only setTime changes it.
     */
    private long time;
    @e
    private String warehouse_code;
    /**
     * The boxed fields below start with defaults, but their setters accept null. For example,
     * after setLastAddress(null), isLastAddress() returns null.
     */
    @e
    private Boolean isLastAddress = false;
    @e
    private Integer selfTakeType = 0;
    @e
    private Integer selfTakeHour = 0;
    @e
    private Integer transferCycle = 0;
    /**
     * A new instance reports level 102, not 0, until setLevel is called.
     */
    @e
    private Integer level = 102;
    @e
    private Boolean isStore = false;

    public static final class AddressPersonListBean implements Serializable {

        private static final long serialVersionUID = 1;
        @d
        public static final AddressPersonListBean.Companion Companion = new AddressPersonListBean.Companion(null);
        private int addressId;
        @e
        private String id;
        @e
        private String mobile;
        @e
        private String name;
        @e
        private String receiverId;
        @e
        private String receiverName;
        private int status;

        public final int getAddressId() {
            return this.addressId;
        }

        @e
        public final String getId() {
            return this.id;
        }

        @e
        public final String getMobile() {
            return this.mobile;
        }

        @e
        public final String getName() {
            return this.name;
        }

        @e
        public final String getReceiverId() {
            return this.receiverId;
        }

        @e
        public final String getReceiverName() {
            return this.receiverName;
        }

        public final int getStatus() {
            return this.status;
        }

        public final void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public final void setId(@e String id) {
            this.id = id;
        }

        public final void setMobile(@e String mobile) {
            this.mobile = mobile;
        }

        public final void setName(@e String name) {
            this.name = name;
        }

        public final void setReceiverId(@e String receiverId) {
            this.receiverId = receiverId;
        }

        public final void setReceiverName(@e String receiverName) {
            this.receiverName = receiverName;
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Only delegates to the private constructor, and the argument is ignored. The static
             * field passes null.
             */
            public Companion(w marker) {
                this();
            }
        }
    }
    @d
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
     * May return null. Unboxing it straight into a boolean throws NullPointerException.
     */
    @e
    public final Boolean isLastAddress() {
        return this.isLastAddress;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * May return null for the same reason as isLastAddress().
     */
    @e
    public final Boolean isStore() {
        return this.isStore;
    }

    @e
    public final String getAdd_alias() {
        return this.add_alias;
    }

    @e
    public final ArrayList<AddressPersonListBean> getAddressPersonList() {
        return this.addressPersonList;
    }

    @e
    public final String getAddress_source() {
        return this.address_source;
    }

    @e
    public final String getAddress_type() {
        return this.address_type;
    }

    @e
    public final String getAreaLimitLine() {
        return this.areaLimitLine;
    }

    @e
    public final String getAreaName() {
        return this.areaName;
    }

    @e
    public final String getCityName() {
        return this.cityName;
    }

    @e
    public final String getCity_code() {
        return this.city_code;
    }

    @e
    public final String getDefaultCenter() {
        return this.defaultCenter;
    }

    @e
    public final String getDetail_address() {
        return this.detail_address;
    }

    @e
    public final String getDistance() {
        return this.distance;
    }

    @e
    public final String getDistrict_code() {
        return this.district_code;
    }

    @e
    public final String getEmail() {
        return this.email;
    }

    @e
    public final String getId() {
        return this.id;
    }

    @e
    public final String getLat() {
        return this.lat;
    }

    @e
    public final Integer getLevel() {
        return this.level;
    }

    @e
    public final String getLimitLine() {
        return this.limitLine;
    }

    @e
    public final String getLinkman() {
        return this.linkman;
    }

    @e
    public final String getLng() {
        return this.lng;
    }

    @e
    public final String getOffice_phone() {
        return this.office_phone;
    }

    @e
    public final String getParent_warehouse_code() {
        return this.parent_warehouse_code;
    }

    @e
    public final String getProvinceName() {
        return this.provinceName;
    }

    @e
    public final String getProvince_code() {
        return this.province_code;
    }

    @e
    public final String getStreetName() {
        return this.streetName;
    }

    @e
    public final String getStreet_code() {
        return this.street_code;
    }

    public final int getStreet_id() {
        return this.street_id;
    }

    public final long getTime() {
        return this.time;
    }

    @e
    public final String getWarehouse_code() {
        return this.warehouse_code;
    }

    /**
     * is_default holds a String, not a boolean. Its getter has no "get" prefix and its setter is
     * set_default.
     */
    @e
    public final String is_default() {
        return this.is_default;
    }

    public final void setAdd_alias(@e String add_alias) {
        this.add_alias = add_alias;
    }

    public final void setAddressPersonList(@e ArrayList<AddressPersonListBean> addressPersonList) {
        this.addressPersonList = addressPersonList;
    }

    public final void setAddress_source(@e String address_source) {
        this.address_source = address_source;
    }

    public final void setAddress_type(@e String address_type) {
        this.address_type = address_type;
    }

    public final void setAreaLimitLine(@e String areaLimitLine) {
        this.areaLimitLine = areaLimitLine;
    }

    public final void setAreaName(@e String areaName) {
        this.areaName = areaName;
    }

    public final void setCityName(@e String cityName) {
        this.cityName = cityName;
    }

    public final void setCity_code(@e String city_code) {
        this.city_code = city_code;
    }

    public final void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public final void setDefaultCenter(@e String defaultCenter) {
        this.defaultCenter = defaultCenter;
    }

    public final void setDetail_address(@e String detail_address) {
        this.detail_address = detail_address;
    }

    public final void setDistance(@e String distance) {
        this.distance = distance;
    }

    public final void setDistrict_code(@e String district_code) {
        this.district_code = district_code;
    }

    public final void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public final void setEmail(@e String email) {
        this.email = email;
    }

    public final void setId(@e String id) {
        this.id = id;
    }

    /**
     * Writes isLastAddress. The name drops the "is" prefix, so setLastAddress and isLastAddress()
     * form the pair.
     */
    public final void setLastAddress(@e Boolean isLastAddress) {
        this.isLastAddress = isLastAddress;
    }

    public final void setLat(@e String lat) {
        this.lat = lat;
    }

    public final void setLevel(@e Integer level) {
        this.level = level;
    }

    public final void setLimitLine(@e String limitLine) {
        this.limitLine = limitLine;
    }

    public final void setLinkman(@e String linkman) {
        this.linkman = linkman;
    }

    public final void setLng(@e String lng) {
        this.lng = lng;
    }

    public final void setOffice_phone(@e String office_phone) {
        this.office_phone = office_phone;
    }

    public final void setParent_warehouse_code(@e String parent_warehouse_code) {
        this.parent_warehouse_code = parent_warehouse_code;
    }

    public final void setProvinceName(@e String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setProvince_code(@e String province_code) {
        this.province_code = province_code;
    }

    public final void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    /**
     * Pairs with isSelected(). Only this setter changes the flag.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSelfTakeHour(@e Integer selfTakeHour) {
        this.selfTakeHour = selfTakeHour;
    }

    public final void setSelfTakeType(@e Integer selfTakeType) {
        this.selfTakeType = selfTakeType;
    }

    public final void setShip_add_id(int ship_add_id) {
        this.ship_add_id = ship_add_id;
    }

    /**
     * Writes isStore and accepts null, in which case isStore() returns null instead of the initial
     * false.
     */
    public final void setStore(@e Boolean isStore) {
        this.isStore = isStore;
    }

    public final void setStreetName(@e String streetName) {
        this.streetName = streetName;
    }

    public final void setStreet_code(@e String street_code) {
        this.street_code = street_code;
    }

    public final void setStreet_id(int street_id) {
        this.street_id = street_id;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @e
    public final Integer getTransferCycle() {
        return this.transferCycle;
    }

    public final void setTransferCycle(@e Integer transferCycle) {
        this.transferCycle = transferCycle;
    }

    @e
    public final Integer getSelfTakeType() {
        return this.selfTakeType;
    }

    @e
    public final Integer getSelfTakeHour() {
        return this.selfTakeHour;
    }

    public final void setWarehouse_code(@e String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    /**
     * The only writer of is_default, read back by is_default().
     */
    public final void set_default(@e String is_default) {
        this.is_default = is_default;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(w marker) {
            this();
        }
    }
}
