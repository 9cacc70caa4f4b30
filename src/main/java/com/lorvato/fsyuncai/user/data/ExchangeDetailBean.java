/*
 * Holds the details of one exchange order as a Serializable record: item counts, warehouse ids, a
 * maintain count, receiver addresses, an OrderExtBean and an OrderInvoice, plus many fields typed
 * only as Object. The two nested classes, ListAddressReceiverBean and OrderInvoice, are
 * Serializable records for the address list entries and the invoice. No constructor sets anything;
 * ints start at 0, maintain_count at "0" and the rest at null. Serializing an instance writes the
 * whole object graph, so every object reached through these fields has to be serializable too, or
 * writing throws NotSerializableException.
 */
package com.lorvato.fsyuncai.user.data;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and makes earlier serialized forms fail to read back.
 */
public final class ExchangeDetailBean implements Serializable {
    /**
     * Fields typed as Object, like this one, take any assigned value with no type check; a reader
     * has to cast, and a wrong cast fails with ClassCastException only at that point.
     */
    @Nullable
    private Object authorityList;
    /**
     * The count fields are primitive ints, so an unset count reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int buyyer_count;
    private int delivery_count;
    /**
     * Entries are ListAddressReceiverBean values; the list is held by reference, so edits through
     * the caller's list show up here.
     */
    @Nullable
    private List<ListAddressReceiverBean> listAddressReceiver;
    @Nullable
    private Object listBaseAndMaintain;
    @Nullable
    private Object listOrderRefundMaintainItems;
    @Nullable
    private Object listOrderRefundMaintainRemark;
    @Nullable
    private Object maintainProofList;
    /**
     * The only count kept as a string and the only field with a default, "0"; to compare it with
     * the int counts, parse it first: Integer.parseInt("0") gives 0, while a non-numeric value
     * throws NumberFormatException.
     */
    @NotNull
    private String maintain_count = "0";
    /**
     * Typed as OrderExtBean, so serializing this record with a non-null value needs that type to
     * be Serializable as well.
     */
    @Nullable
    private OrderExtBean orderExt;
    @Nullable
    private OrderInvoice orderInvoice;
    @Nullable
    private Object orderRefundMaintain;
    @Nullable
    private Object orderRefundMaintainItems;
    @Nullable
    private Object orderRefundMaintainProof;
    @Nullable
    private Object orderRefundMaintainRemark;
    /**
     * parent_warehouse_id and warehouse_id are both ints defaulting to 0, so a missing id looks
     * the same as id 0.
     */
    private int parent_warehouse_id;
    /**
     * Product name and picture are Object, not String, so callers check the runtime type before
     * treating them as text.
     */
    @Nullable
    private Object product_name;
    @Nullable
    private Object product_pic;
    private int receive_count;
    private int refund_count;
    /**
     * sku_code and sku_info are Object too; their type is whatever the last setter call stored.
     */
    @Nullable
    private Object sku_code;
    @Nullable
    private Object sku_info;
    private int warehouse_id;

    @Nullable
    public final Object getAuthorityList() {
        return this.authorityList;
    }

    public final int getBuyyer_count() {
        return this.buyyer_count;
    }

    public final int getDelivery_count() {
        return this.delivery_count;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this record;
     * the value is null when nothing was set.
     */
    @Nullable
    public final List<ListAddressReceiverBean> getListAddressReceiver() {
        return this.listAddressReceiver;
    }

    @Nullable
    public final Object getListBaseAndMaintain() {
        return this.listBaseAndMaintain;
    }

    @Nullable
    public final Object getListOrderRefundMaintainItems() {
        return this.listOrderRefundMaintainItems;
    }

    @Nullable
    public final Object getListOrderRefundMaintainRemark() {
        return this.listOrderRefundMaintainRemark;
    }

    @Nullable
    public final Object getMaintainProofList() {
        return this.maintainProofList;
    }

    /**
     * Never null: the field starts at "0" and the setter rejects null.
     */
    @NotNull
    public final String getMaintain_count() {
        return this.maintain_count;
    }

    @Nullable
    public final OrderExtBean getOrderExt() {
        return this.orderExt;
    }

    @Nullable
    public final OrderInvoice getOrderInvoice() {
        return this.orderInvoice;
    }

    @Nullable
    public final Object getOrderRefundMaintain() {
        return this.orderRefundMaintain;
    }

    @Nullable
    public final Object getOrderRefundMaintainItems() {
        return this.orderRefundMaintainItems;
    }

    @Nullable
    public final Object getOrderRefundMaintainProof() {
        return this.orderRefundMaintainProof;
    }

    @Nullable
    public final Object getOrderRefundMaintainRemark() {
        return this.orderRefundMaintainRemark;
    }

    public final int getParent_warehouse_id() {
        return this.parent_warehouse_id;
    }

    /**
     * Callers receive an Object; if a String was stored, a cast yields the name, otherwise the
     * cast throws.
     */
    @Nullable
    public final Object getProduct_name() {
        return this.product_name;
    }

    @Nullable
    public final Object getProduct_pic() {
        return this.product_pic;
    }

    public final int getReceive_count() {
        return this.receive_count;
    }

    public final int getRefund_count() {
        return this.refund_count;
    }

    @Nullable
    public final Object getSku_code() {
        return this.sku_code;
    }

    @Nullable
    public final Object getSku_info() {
        return this.sku_info;
    }

    public final int getWarehouse_id() {
        return this.warehouse_id;
    }

    public final void setAuthorityList(@Nullable Object authorityList) {
        this.authorityList = authorityList;
    }

    public final void setBuyyer_count(int buyyer_count) {
        this.buyyer_count = buyyer_count;
    }

    public final void setDelivery_count(int delivery_count) {
        this.delivery_count = delivery_count;
    }

    public final void setListAddressReceiver(@Nullable List<ListAddressReceiverBean> listAddressReceiver) {
        this.listAddressReceiver = listAddressReceiver;
    }

    public final void setListBaseAndMaintain(@Nullable Object listBaseAndMaintain) {
        this.listBaseAndMaintain = listBaseAndMaintain;
    }

    public final void setListOrderRefundMaintainItems(@Nullable Object listOrderRefundMaintainItems) {
        this.listOrderRefundMaintainItems = listOrderRefundMaintainItems;
    }

    public final void setListOrderRefundMaintainRemark(@Nullable Object listOrderRefundMaintainRemark) {
        this.listOrderRefundMaintainRemark = listOrderRefundMaintainRemark;
    }

    public final void setMaintainProofList(@Nullable Object maintainProofList) {
        this.maintainProofList = maintainProofList;
    }

    /**
     * checkNotNullParameter throws on null before the assignment, so a failed call leaves the
     * earlier value in place.
     */
    public final void setMaintain_count(@NotNull String maintain_count) {
        Intrinsics.checkNotNullParameter(maintain_count, "<set-?>");
        this.maintain_count = maintain_count;
    }

    /**
     * Replaces the whole ext object; null is accepted and clears it.
     */
    public final void setOrderExt(@Nullable OrderExtBean orderExt) {
        this.orderExt = orderExt;
    }

    public final void setOrderInvoice(@Nullable OrderInvoice orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    public final void setOrderRefundMaintain(@Nullable Object orderRefundMaintain) {
        this.orderRefundMaintain = orderRefundMaintain;
    }

    public final void setOrderRefundMaintainItems(@Nullable Object orderRefundMaintainItems) {
        this.orderRefundMaintainItems = orderRefundMaintainItems;
    }

    public final void setOrderRefundMaintainProof(@Nullable Object orderRefundMaintainProof) {
        this.orderRefundMaintainProof = orderRefundMaintainProof;
    }

    public final void setOrderRefundMaintainRemark(@Nullable Object orderRefundMaintainRemark) {
        this.orderRefundMaintainRemark = orderRefundMaintainRemark;
    }

    /**
     * Neither warehouse setter checks that parent_warehouse_id differs from warehouse_id or
     * relates to it in any way.
     */
    public final void setParent_warehouse_id(int parent_warehouse_id) {
        this.parent_warehouse_id = parent_warehouse_id;
    }

    /**
     * Any object is accepted, so a caller can store a String, a list or null without error.
     */
    public final void setProduct_name(@Nullable Object product_name) {
        this.product_name = product_name;
    }

    public final void setProduct_pic(@Nullable Object product_pic) {
        this.product_pic = product_pic;
    }

    /**
     * No range check: negative counts, or counts above buyyer_count, are stored as given.
     */
    public final void setReceive_count(int receive_count) {
        this.receive_count = receive_count;
    }

    public final void setRefund_count(int refund_count) {
        this.refund_count = refund_count;
    }

    public final void setSku_code(@Nullable Object sku_code) {
        this.sku_code = sku_code;
    }

    public final void setSku_info(@Nullable Object sku_info) {
        this.sku_info = sku_info;
    }

    public final void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * Serializable record for one receiver address in listAddressReceiver: two int ids plus
     * nullable mobile, order id and receiver name strings. Like the outer class, it has no
     * constructor logic and no declared serialVersionUID.
     */
    public static final class ListAddressReceiverBean implements Serializable {
        /**
         * address_id and id default to 0 when unset, so 0 also stands for absent.
         */
        private int address_id;
        private int id;
        @Nullable
        private String mobile;
        /**
         * The order id here is a String, though the ids above are ints; a numeric id such as 17 is
         * stored as "17".
         */
        @Nullable
        private String order_id;
        @Nullable
        private String receiver_name;

        public final int getAddress_id() {
            return this.address_id;
        }

        public final int getId() {
            return this.id;
        }

        @Nullable
        public final String getMobile() {
            return this.mobile;
        }

        @Nullable
        public final String getOrder_id() {
            return this.order_id;
        }

        @Nullable
        public final String getReceiver_name() {
            return this.receiver_name;
        }

        /**
         * Accepts any int; 0 and negative values are stored as they are.
         */
        public final void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setMobile(@Nullable String mobile) {
            this.mobile = mobile;
        }

        public final void setOrder_id(@Nullable String order_id) {
            this.order_id = order_id;
        }

        public final void setReceiver_name(@Nullable String receiver_name) {
            this.receiver_name = receiver_name;
        }
    }

    /**
     * Serializable record for an invoice: title, bank and taxpayer data, registration address and
     * phone, receiver details, logistics company and number, and a region given as province, city,
     * area and town, each paired with a _name field. All fields start null and change only through
     * setters.
     */
    public static final class OrderInvoice implements Serializable {
        /**
         * Each region level has two fields, such as area and area_name; the class keeps them
         * independent, so setting one does not update the other.
         */
        @Nullable
        private String area;
        @Nullable
        private String area_name;
        @Nullable
        private String bank_account;
        @Nullable
        private String city;
        @Nullable
        private String city_name;
        /**
         * create_date and update_date are strings, not dates; no parsing or ordering check happens
         * here.
         */
        @Nullable
        private String create_date;
        @Nullable
        private String detail_address;
        /**
         * invoice_status and invoice_type are boxed Integers, unlike the other invoice fields, so
         * null means unset, and unboxing a null into an int throws NullPointerException.
         */
        @Nullable
        private Integer invoice_status;
        @Nullable
        private String invoice_title;
        @Nullable
        private Integer invoice_type;
        @Nullable
        private String logistics_company;
        @Nullable
        private String logistics_num;
        @Nullable
        private String open_bank;
        /**
         * Kept as a String, the same type as order_id in ListAddressReceiverBean, so the two can
         * be matched with equals without conversion.
         */
        @Nullable
        private String order_id;
        @Nullable
        private String province;
        @Nullable
        private String province_name;
        @Nullable
        private String received_name;
        @Nullable
        private String received_phone;
        @Nullable
        private String register_address;
        @Nullable
        private String register_phone;
        @Nullable
        private String taxpayer_identify_num;
        @Nullable
        private String town;
        @Nullable
        private String town_name;
        @Nullable
        private String update_date;

        @Nullable
        public final String getArea() {
            return this.area;
        }

        @Nullable
        public final String getArea_name() {
            return this.area_name;
        }

        @Nullable
        public final String getBank_account() {
            return this.bank_account;
        }

        @Nullable
        public final String getCity() {
            return this.city;
        }

        @Nullable
        public final String getCity_name() {
            return this.city_name;
        }

        @Nullable
        public final String getCreate_date() {
            return this.create_date;
        }

        @Nullable
        public final String getDetail_address() {
            return this.detail_address;
        }

        /**
         * Returns the boxed value; assigning it to an int unboxes it and throws when it is null.
         */
        @Nullable
        public final Integer getInvoice_status() {
            return this.invoice_status;
        }

        @Nullable
        public final String getInvoice_title() {
            return this.invoice_title;
        }

        @Nullable
        public final Integer getInvoice_type() {
            return this.invoice_type;
        }

        @Nullable
        public final String getLogistics_company() {
            return this.logistics_company;
        }

        @Nullable
        public final String getLogistics_num() {
            return this.logistics_num;
        }

        @Nullable
        public final String getOpen_bank() {
            return this.open_bank;
        }

        @Nullable
        public final String getOrder_id() {
            return this.order_id;
        }

        @Nullable
        public final String getProvince() {
            return this.province;
        }

        @Nullable
        public final String getProvince_name() {
            return this.province_name;
        }

        @Nullable
        public final String getReceived_name() {
            return this.received_name;
        }

        @Nullable
        public final String getReceived_phone() {
            return this.received_phone;
        }

        @Nullable
        public final String getRegister_address() {
            return this.register_address;
        }

        @Nullable
        public final String getRegister_phone() {
            return this.register_phone;
        }

        @Nullable
        public final String getTaxpayer_identify_num() {
            return this.taxpayer_identify_num;
        }

        @Nullable
        public final String getTown() {
            return this.town;
        }

        @Nullable
        public final String getTown_name() {
            return this.town_name;
        }

        @Nullable
        public final String getUpdate_date() {
            return this.update_date;
        }

        /**
         * Sets only the area code; area_name keeps its earlier value until setArea_name runs.
         */
        public final void setArea(@Nullable String area) {
            this.area = area;
        }

        public final void setArea_name(@Nullable String area_name) {
            this.area_name = area_name;
        }

        public final void setBank_account(@Nullable String bank_account) {
            this.bank_account = bank_account;
        }

        public final void setCity(@Nullable String city) {
            this.city = city;
        }

        public final void setCity_name(@Nullable String city_name) {
            this.city_name = city_name;
        }

        public final void setCreate_date(@Nullable String create_date) {
            this.create_date = create_date;
        }

        public final void setDetail_address(@Nullable String detail_address) {
            this.detail_address = detail_address;
        }

        public final void setInvoice_status(@Nullable Integer invoice_status) {
            this.invoice_status = invoice_status;
        }

        public final void setInvoice_title(@Nullable String invoice_title) {
            this.invoice_title = invoice_title;
        }

        /**
         * Accepts null, which puts the type back to unset.
         */
        public final void setInvoice_type(@Nullable Integer invoice_type) {
            this.invoice_type = invoice_type;
        }

        public final void setLogistics_company(@Nullable String logistics_company) {
            this.logistics_company = logistics_company;
        }

        public final void setLogistics_num(@Nullable String logistics_num) {
            this.logistics_num = logistics_num;
        }

        public final void setOpen_bank(@Nullable String open_bank) {
            this.open_bank = open_bank;
        }

        public final void setOrder_id(@Nullable String order_id) {
            this.order_id = order_id;
        }

        public final void setProvince(@Nullable String province) {
            this.province = province;
        }

        public final void setProvince_name(@Nullable String province_name) {
            this.province_name = province_name;
        }

        public final void setReceived_name(@Nullable String received_name) {
            this.received_name = received_name;
        }

        public final void setReceived_phone(@Nullable String received_phone) {
            this.received_phone = received_phone;
        }

        public final void setRegister_address(@Nullable String register_address) {
            this.register_address = register_address;
        }

        public final void setRegister_phone(@Nullable String register_phone) {
            this.register_phone = register_phone;
        }

        /**
         * Stored as text, so leading zeros or letters in the number stay exactly as given.
         */
        public final void setTaxpayer_identify_num(@Nullable String taxpayer_identify_num) {
            this.taxpayer_identify_num = taxpayer_identify_num;
        }

        public final void setTown(@Nullable String town) {
            this.town = town;
        }

        public final void setTown_name(@Nullable String town_name) {
            this.town_name = town_name;
        }

        public final void setUpdate_date(@Nullable String update_date) {
            this.update_date = update_date;
        }
    }
}
