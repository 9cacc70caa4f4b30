package com.lorvato.fsyuncai.user.data;

import java.io.Serializable;
import java.util.List;

import ji.l0_2;

import zk.d;
import zk.e;

/**
 * Detail of one exchange order. Because it is Serializable, every non-null field value must itself
 * be Serializable, including whatever sits in the Object-typed fields and the OrderExtBean.
 * Otherwise writing the bean throws NotSerializableException.
 */
public final class ExchangeDetailBean implements Serializable {
    /**
     * Fields typed Object accept any value. Readers must cast them, and the getter gives no hint
     * of the expected type.
     */
    @e
    private Object authorityList;
    /**
     * The int counts read as 0 when never set, so an absent count cannot be told apart from a real
     * zero.
     */
    private int buyyer_count;
    private int delivery_count;
    @e
    private List<ListAddressReceiverBean> listAddressReceiver;
    @e
    private Object listBaseAndMaintain;
    @e
    private Object listOrderRefundMaintainItems;
    @e
    private Object listOrderRefundMaintainRemark;
    @e
    private Object maintainProofList;
    /**
     * Unlike the int counts, maintain_count is a string. It starts as "0", is declared non-null,
     * and its setter takes only non-null values.
     */
    @d
    private String maintain_count = "0";
    /**
     * orderExt and orderInvoice are null until set, so readers must check them before reaching
     * into their fields.
     */
    @e
    private OrderExtBean orderExt;
    @e
    private OrderInvoice orderInvoice;
    @e
    private Object orderRefundMaintain;
    @e
    private Object orderRefundMaintainItems;
    @e
    private Object orderRefundMaintainProof;
    @e
    private Object orderRefundMaintainRemark;
    /**
     * Warehouse ids are ints, so 0 is also what an unset id reads as.
     */
    private int parent_warehouse_id;
    @e
    private Object product_name;
    @e
    private Object product_pic;
    private int receive_count;
    private int refund_count;
    @e
    private Object sku_code;
    @e
    private Object sku_info;
    /**
     * Java derives the serialization id from the class structure here. Adding, removing or
     * retyping fields therefore stops earlier serialized instances from being read back.
     */
    private int warehouse_id;

    @e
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
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    @e
    public final List<ListAddressReceiverBean> getListAddressReceiver() {
        return this.listAddressReceiver;
    }

    @e
    public final Object getListBaseAndMaintain() {
        return this.listBaseAndMaintain;
    }

    @e
    public final Object getListOrderRefundMaintainItems() {
        return this.listOrderRefundMaintainItems;
    }

    @e
    public final Object getListOrderRefundMaintainRemark() {
        return this.listOrderRefundMaintainRemark;
    }

    @e
    public final Object getMaintainProofList() {
        return this.maintainProofList;
    }

    @d
    public final String getMaintain_count() {
        return this.maintain_count;
    }

    @e
    public final OrderExtBean getOrderExt() {
        return this.orderExt;
    }

    @e
    public final OrderInvoice getOrderInvoice() {
        return this.orderInvoice;
    }

    @e
    public final Object getOrderRefundMaintain() {
        return this.orderRefundMaintain;
    }

    @e
    public final Object getOrderRefundMaintainItems() {
        return this.orderRefundMaintainItems;
    }

    @e
    public final Object getOrderRefundMaintainProof() {
        return this.orderRefundMaintainProof;
    }

    @e
    public final Object getOrderRefundMaintainRemark() {
        return this.orderRefundMaintainRemark;
    }

    public final int getParent_warehouse_id() {
        return this.parent_warehouse_id;
    }

    @e
    public final Object getProduct_name() {
        return this.product_name;
    }

    @e
    public final Object getProduct_pic() {
        return this.product_pic;
    }

    public final int getReceive_count() {
        return this.receive_count;
    }

    public final int getRefund_count() {
        return this.refund_count;
    }

    @e
    public final Object getSku_code() {
        return this.sku_code;
    }

    @e
    public final Object getSku_info() {
        return this.sku_info;
    }

    public final int getWarehouse_id() {
        return this.warehouse_id;
    }

    public final void setAuthorityList(@e Object authorityList) {
        this.authorityList = authorityList;
    }

    public final void setBuyyer_count(int buyyer_count) {
        this.buyyer_count = buyyer_count;
    }

    public final void setDelivery_count(int delivery_count) {
        this.delivery_count = delivery_count;
    }

    /**
     * Stores the caller's list reference as is. Null is allowed.
     */
    public final void setListAddressReceiver(@e List<ListAddressReceiverBean> listAddressReceiver) {
        this.listAddressReceiver = listAddressReceiver;
    }

    public final void setListBaseAndMaintain(@e Object listBaseAndMaintain) {
        this.listBaseAndMaintain = listBaseAndMaintain;
    }

    public final void setListOrderRefundMaintainItems(@e Object listOrderRefundMaintainItems) {
        this.listOrderRefundMaintainItems = listOrderRefundMaintainItems;
    }

    public final void setListOrderRefundMaintainRemark(@e Object listOrderRefundMaintainRemark) {
        this.listOrderRefundMaintainRemark = listOrderRefundMaintainRemark;
    }

    public final void setMaintainProofList(@e Object maintainProofList) {
        this.maintainProofList = maintainProofList;
    }

    public final void setMaintain_count(@d String maintain_count) {
        l0_2.p(maintain_count, "<set-?>");
        this.maintain_count = maintain_count;
    }

    public final void setOrderExt(@e OrderExtBean orderExt) {
        this.orderExt = orderExt;
    }

    public final void setOrderInvoice(@e OrderInvoice orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    public final void setOrderRefundMaintain(@e Object orderRefundMaintain) {
        this.orderRefundMaintain = orderRefundMaintain;
    }

    public final void setOrderRefundMaintainItems(@e Object orderRefundMaintainItems) {
        this.orderRefundMaintainItems = orderRefundMaintainItems;
    }

    public final void setOrderRefundMaintainProof(@e Object orderRefundMaintainProof) {
        this.orderRefundMaintainProof = orderRefundMaintainProof;
    }

    public final void setOrderRefundMaintainRemark(@e Object orderRefundMaintainRemark) {
        this.orderRefundMaintainRemark = orderRefundMaintainRemark;
    }

    public final void setParent_warehouse_id(int parent_warehouse_id) {
        this.parent_warehouse_id = parent_warehouse_id;
    }

    public final void setProduct_name(@e Object product_name) {
        this.product_name = product_name;
    }

    public final void setProduct_pic(@e Object product_pic) {
        this.product_pic = product_pic;
    }

    public final void setReceive_count(int receive_count) {
        this.receive_count = receive_count;
    }

    public final void setRefund_count(int refund_count) {
        this.refund_count = refund_count;
    }

    public final void setSku_code(@e Object sku_code) {
        this.sku_code = sku_code;
    }

    public final void setSku_info(@e Object sku_info) {
        this.sku_info = sku_info;
    }

    public final void setWarehouse_id(int warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    /**
     * The nested classes are static, so they hold no reference to an enclosing ExchangeDetailBean
     * and serialize on their own. They implement Serializable because the outer bean holds them.
     */
    public static final class ListAddressReceiverBean implements Serializable {
        /**
         * address_id and id are ints and read as 0 when unset.
         */
        private int address_id;
        private int id;
        /**
         * The mobile number is held as a string, so it is never parsed as a number and keeps any
         * leading zeros.
         */
        @e
        private String mobile;
        @e
        private String order_id;
        @e
        private String receiver_name;

        public final int getAddress_id() {
            return this.address_id;
        }

        public final int getId() {
            return this.id;
        }

        @e
        public final String getMobile() {
            return this.mobile;
        }

        @e
        public final String getOrder_id() {
            return this.order_id;
        }

        @e
        public final String getReceiver_name() {
            return this.receiver_name;
        }

        public final void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setMobile(@e String mobile) {
            this.mobile = mobile;
        }

        public final void setOrder_id(@e String order_id) {
            this.order_id = order_id;
        }

        public final void setReceiver_name(@e String receiver_name) {
            this.receiver_name = receiver_name;
        }
    }

    /**
     * Invoice and its delivery details. Region fields come in pairs such as province and
     * province_name and are set independently, so nothing keeps a code and its name in step.
     */
    public static final class OrderInvoice implements Serializable {
        @e
        private String area;
        @e
        private String area_name;
        @e
        private String bank_account;
        @e
        private String city;
        @e
        private String city_name;
        /**
         * create_date and update_date are kept as strings with no date parsing or format check
         * here.
         */
        @e
        private String create_date;
        @e
        private String detail_address;
        /**
         * invoice_status and invoice_type are Integer, so null marks a missing value as distinct
         * from 0.
         */
        @e
        private Integer invoice_status;
        @e
        private String invoice_title;
        @e
        private Integer invoice_type;
        @e
        private String logistics_company;
        @e
        private String logistics_num;
        @e
        private String open_bank;
        @e
        private String order_id;
        @e
        private String province;
        @e
        private String province_name;
        @e
        private String received_name;
        @e
        private String received_phone;
        @e
        private String register_address;
        @e
        private String register_phone;
        /**
         * All string fields here, including taxpayer_identify_num and bank_account, are stored
         * exactly as set, with no format checks.
         */
        @e
        private String taxpayer_identify_num;
        @e
        private String town;
        @e
        private String town_name;
        @e
        private String update_date;

        @e
        public final String getArea() {
            return this.area;
        }

        @e
        public final String getArea_name() {
            return this.area_name;
        }

        @e
        public final String getBank_account() {
            return this.bank_account;
        }

        @e
        public final String getCity() {
            return this.city;
        }

        @e
        public final String getCity_name() {
            return this.city_name;
        }

        @e
        public final String getCreate_date() {
            return this.create_date;
        }

        @e
        public final String getDetail_address() {
            return this.detail_address;
        }

        @e
        public final Integer getInvoice_status() {
            return this.invoice_status;
        }

        @e
        public final String getInvoice_title() {
            return this.invoice_title;
        }

        @e
        public final Integer getInvoice_type() {
            return this.invoice_type;
        }

        @e
        public final String getLogistics_company() {
            return this.logistics_company;
        }

        @e
        public final String getLogistics_num() {
            return this.logistics_num;
        }

        @e
        public final String getOpen_bank() {
            return this.open_bank;
        }

        @e
        public final String getOrder_id() {
            return this.order_id;
        }

        @e
        public final String getProvince() {
            return this.province;
        }

        @e
        public final String getProvince_name() {
            return this.province_name;
        }

        @e
        public final String getReceived_name() {
            return this.received_name;
        }

        @e
        public final String getReceived_phone() {
            return this.received_phone;
        }

        @e
        public final String getRegister_address() {
            return this.register_address;
        }

        @e
        public final String getRegister_phone() {
            return this.register_phone;
        }

        @e
        public final String getTaxpayer_identify_num() {
            return this.taxpayer_identify_num;
        }

        @e
        public final String getTown() {
            return this.town;
        }

        @e
        public final String getTown_name() {
            return this.town_name;
        }

        @e
        public final String getUpdate_date() {
            return this.update_date;
        }

        public final void setArea(@e String area) {
            this.area = area;
        }

        public final void setArea_name(@e String area_name) {
            this.area_name = area_name;
        }

        public final void setBank_account(@e String bank_account) {
            this.bank_account = bank_account;
        }

        public final void setCity(@e String city) {
            this.city = city;
        }

        public final void setCity_name(@e String city_name) {
            this.city_name = city_name;
        }

        public final void setCreate_date(@e String create_date) {
            this.create_date = create_date;
        }

        public final void setDetail_address(@e String detail_address) {
            this.detail_address = detail_address;
        }

        public final void setInvoice_status(@e Integer invoice_status) {
            this.invoice_status = invoice_status;
        }

        public final void setInvoice_title(@e String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public final void setInvoice_type(@e Integer invoice_type) {
            this.invoice_type = invoice_type;
        }

        public final void setLogistics_company(@e String logistics_company) {
            this.logistics_company = logistics_company;
        }

        public final void setLogistics_num(@e String logistics_num) {
            this.logistics_num = logistics_num;
        }

        public final void setOpen_bank(@e String open_bank) {
            this.open_bank = open_bank;
        }

        public final void setOrder_id(@e String order_id) {
            this.order_id = order_id;
        }

        public final void setProvince(@e String province) {
            this.province = province;
        }

        public final void setProvince_name(@e String province_name) {
            this.province_name = province_name;
        }

        public final void setReceived_name(@e String received_name) {
            this.received_name = received_name;
        }

        public final void setReceived_phone(@e String received_phone) {
            this.received_phone = received_phone;
        }

        public final void setRegister_address(@e String register_address) {
            this.register_address = register_address;
        }

        public final void setRegister_phone(@e String register_phone) {
            this.register_phone = register_phone;
        }

        public final void setTaxpayer_identify_num(@e String taxpayer_identify_num) {
            this.taxpayer_identify_num = taxpayer_identify_num;
        }

        public final void setTown(@e String town) {
            this.town = town;
        }

        public final void setTown_name(@e String town_name) {
            this.town_name = town_name;
        }

        public final void setUpdate_date(@e String update_date) {
            this.update_date = update_date;
        }
    }
}
