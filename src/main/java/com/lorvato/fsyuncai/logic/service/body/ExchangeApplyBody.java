/*
 * Collects the fields of an order exchange, refund or maintenance application in one Serializable
 * object, with nested Serializable item and file types for its list fields. Callers fill it
 * entirely through the setters, because there is no constructor logic. String, list and Integer
 * fields start null, except customer_refund_reason, which starts at 0, and the int fields start at
 * 0. Address fields come in pairs such as province and province_name, both item lists share
 * OrderRefundItems, and the proof lists use UploadFileUrl or UploadFile. No accessor checks,
 * copies or links its value to any other field.
 */
package com.lorvato.fsyuncai.logic.service.body;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * It is Serializable without a declared serialVersionUID, so the JVM computes one from the class
 * structure. Adding, removing or retyping a field therefore changes that value and makes earlier
 * serialized instances fail to deserialize.
 */
public final class ExchangeApplyBody implements Serializable {

    @Nullable
    private String maintain_desc;
    /**
     * The int fields default to 0 and cannot be null, so a value that was never set cannot be told
     * apart from an explicit 0. The same holds for operate_userid, operate_role, refund_reason,
     * maintain_reason, actual_refund_type and take_goods_type.
     */
    private int maintain_type;
    /**
     * Separate from opreate_username below: each has its own getter and setter, and setting one
     * leaves the other unchanged.
     */
    @Nullable
    private String operate_username;
    private int operate_userid;
    private int operate_role;
    @Nullable
    private String opreate_username;
    /**
     * A primitive int, while customer_refund_reason further down is an Integer starting at 0. Both
     * read 0 on a fresh body, but only the Integer one can be set to null.
     */
    private int refund_reason;
    private int maintain_reason;
    private int actual_refund_type;
    /**
     * Both item lists hold OrderRefundItems, and each element carries refund_count and
     * maintain_count together. Which list an item sits in is decided by the caller, since nothing
     * here moves items between the lists.
     */
    @Nullable
    private ArrayList<OrderRefundItems> listOrderRefundItems;
    @Nullable
    private ArrayList<OrderRefundItems> listOrderRefundMaintainItems;
    @Nullable
    private String order_id;
    /**
     * province through town_name form four pairs, each a plain field with a _name partner. Every
     * member is set on its own and nothing updates its partner, so keeping a pair matched is the
     * caller's job.
     */
    @Nullable
    private String province;
    @Nullable
    private String province_name;
    @Nullable
    private String city;
    @Nullable
    private String city_name;
    @Nullable
    private String area;
    @Nullable
    private String area_name;
    @Nullable
    private String town;
    @Nullable
    private String town_name;
    /**
     * The address, name and telephone strings are stored exactly as given, with no format or
     * length checked.
     */
    @Nullable
    private String detail_address;
    @Nullable
    private String received_name;
    @Nullable
    private String received_telephone;
    /**
     * Maintenance proofs hold UploadFileUrl items, which carry only pic_url, while return_proof
     * holds UploadFile items with a name, a size and a path.
     */
    @Nullable
    private ArrayList<UploadFileUrl> listOrderRefundMaintainProof;
    @Nullable
    private String return_desc;
    @Nullable
    private String customer_refund_reason_name;
    /**
     * Same element type as listOrderRefundMaintainProof but a separate list; setting one leaves
     * the other as it was.
     */
    @Nullable
    private ArrayList<UploadFileUrl> listOrderRefundProof;
    @Nullable
    private ArrayList<UploadFile> return_proof;
    /**
     * The only field given a non-null start value; as an Integer it can still be cleared with
     * null, unlike refund_reason.
     */
    @Nullable
    private Integer customer_refund_reason=0;
    private int take_goods_type;
    public final int getActual_refund_type() {
        return actual_refund_type;
    }

    @Nullable
    public final String getArea() {
        return this.area;
    }

    @Nullable
    public final String getArea_name() {
        return this.area_name;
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
    public final Integer getCustomer_refund_reason() {
        return this.customer_refund_reason;
    }

    @Nullable
    public final String getCustomer_refund_reason_name() {
        return this.customer_refund_reason_name;
    }

    @Nullable
    public final String getDetail_address() {
        return this.detail_address;
    }

    @Nullable
    public final ArrayList<OrderRefundItems> getListOrderRefundItems() {
        return this.listOrderRefundItems;
    }

    @Nullable
    public final ArrayList<OrderRefundItems> getListOrderRefundMaintainItems() {
        return this.listOrderRefundMaintainItems;
    }

    @Nullable
    public final ArrayList<UploadFileUrl> getListOrderRefundMaintainProof() {
        return this.listOrderRefundMaintainProof;
    }

    @Nullable
    public final ArrayList<UploadFileUrl> getListOrderRefundProof() {
        return this.listOrderRefundProof;
    }

    @Nullable
    public final String getMaintain_desc() {
        return this.maintain_desc;
    }

    public final int getMaintain_reason() {
        return this.maintain_reason;
    }

    public final int getMaintain_type() {
        return this.maintain_type;
    }

    public final int getOperate_role() {
        return this.operate_role;
    }

    public final int getOperate_userid() {
        return this.operate_userid;
    }

    @Nullable
    public final String getOperate_username() {
        return this.operate_username;
    }

    @Nullable
    public final String getOpreate_username() {
        return this.opreate_username;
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
    public final String getReceived_telephone() {
        return this.received_telephone;
    }

    public final int getRefund_reason() {
        return this.refund_reason;
    }

    @Nullable
    public final String getReturn_desc() {
        return this.return_desc;
    }

    @Nullable
    public final ArrayList<UploadFile> getReturn_proof() {
        return this.return_proof;
    }

    public final int getTake_goods_type() {
        return this.take_goods_type;
    }

    @Nullable
    public final String getTown() {
        return this.town;
    }

    @Nullable
    public final String getTown_name() {
        return this.town_name;
    }

    public final void setActual_refund_type(int actual_refund_type) {
        this.actual_refund_type = actual_refund_type;
    }

    public final void setArea(@Nullable String area) {
        this.area = area;
    }

    public final void setArea_name(@Nullable String area_name) {
        this.area_name = area_name;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setCity_name(@Nullable String city_name) {
        this.city_name = city_name;
    }

    public final void setCustomer_refund_reason(@Nullable Integer customer_refund_reason) {
        this.customer_refund_reason = customer_refund_reason;
    }

    public final void setCustomer_refund_reason_name(@Nullable String customer_refund_reason_name) {
        this.customer_refund_reason_name = customer_refund_reason_name;
    }

    public final void setDetail_address(@Nullable String detail_address) {
        this.detail_address = detail_address;
    }

    /**
     * Stores the caller's ArrayList itself, not a copy, so later additions to that list show up in
     * this body. The other list setters behave the same way.
     */
    public final void setListOrderRefundItems(@Nullable ArrayList<OrderRefundItems> listOrderRefundItems) {
        this.listOrderRefundItems = listOrderRefundItems;
    }

    public final void setListOrderRefundMaintainItems(@Nullable ArrayList<OrderRefundItems> listOrderRefundMaintainItems) {
        this.listOrderRefundMaintainItems = listOrderRefundMaintainItems;
    }

    public final void setListOrderRefundMaintainProof(@Nullable ArrayList<UploadFileUrl> listOrderRefundMaintainProof) {
        this.listOrderRefundMaintainProof = listOrderRefundMaintainProof;
    }

    public final void setListOrderRefundProof(@Nullable ArrayList<UploadFileUrl> listOrderRefundProof) {
        this.listOrderRefundProof = listOrderRefundProof;
    }

    public final void setMaintain_desc(@Nullable String maintain_desc) {
        this.maintain_desc = maintain_desc;
    }

    public final void setMaintain_reason(int maintain_reason) {
        this.maintain_reason = maintain_reason;
    }

    public final void setMaintain_type(int maintain_type) {
        this.maintain_type = maintain_type;
    }

    public final void setOperate_role(int operate_role) {
        this.operate_role = operate_role;
    }

    public final void setOperate_userid(int operate_userid) {
        this.operate_userid = operate_userid;
    }

    public final void setOperate_username(@Nullable String operate_username) {
        this.operate_username = operate_username;
    }

    public final void setOpreate_username(@Nullable String opreate_username) {
        this.opreate_username = opreate_username;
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

    public final void setReceived_telephone(@Nullable String received_telephone) {
        this.received_telephone = received_telephone;
    }

    public final void setRefund_reason(int refund_reason) {
        this.refund_reason = refund_reason;
    }

    public final void setReturn_desc(@Nullable String return_desc) {
        this.return_desc = return_desc;
    }

    public final void setReturn_proof(@Nullable ArrayList<UploadFile> return_proof) {
        this.return_proof = return_proof;
    }

    public final void setTake_goods_type(int take_goods_type) {
        this.take_goods_type = take_goods_type;
    }

    public final void setTown(@Nullable String town) {
        this.town = town;
    }

    public final void setTown_name(@Nullable String town_name) {
        this.town_name = town_name;
    }


    /**
     * 该类以及其实体类不要被混淆
     */
    public static final class OrderRefundItems implements Serializable {
        /**
         * sku_id and spu_id are plain strings stored as given; an item with both left null is
         * still accepted.
         */
        @Nullable
        private String sku_id;
        @Nullable
        private String spu_id;
        /**
         * The counts are doubles, so fractional quantities such as 1.5 can be stored. Both start
         * at 0.0 and are independent of each other.
         */
        private double maintain_count;
        private double refund_count;

        public final double getMaintain_count() {
            return this.maintain_count;
        }

        public final double getRefund_count() {
            return this.refund_count;
        }

        @Nullable
        public final String getSku_id() {
            return this.sku_id;
        }

        @Nullable
        public final String getSpu_id() {
            return this.spu_id;
        }

        public final void setMaintain_count(double maintain_count) {
            this.maintain_count = maintain_count;
        }

        public final void setRefund_count(double refund_count) {
            this.refund_count = refund_count;
        }

        public final void setSku_id(@Nullable String sku_id) {
            this.sku_id = sku_id;
        }

        public final void setSpu_id(@Nullable String spu_id) {
            this.spu_id = spu_id;
        }
    }


    /**
     * 该类以及其实体类不要被混淆
     */
    public static final class UploadFile implements Serializable {
        /**
         * The outer object's serialization requires every element in its lists to be serializable.
         * If a nested type stopped implementing Serializable, writing an ExchangeApplyBody holding
         * such elements would throw NotSerializableException.
         */
        @Nullable
        private String fileName;
        /**
         * A String rather than a number, so the size is kept exactly as received, with no parsing
         * or unit conversion.
         */
        @Nullable
        private String fileSize;
        @Nullable
        private String fullPath;

        @Nullable
        public final String getFileName() {
            return this.fileName;
        }

        @Nullable
        public final String getFileSize() {
            return this.fileSize;
        }

        @Nullable
        public final String getFullPath() {
            return this.fullPath;
        }

        public final void setFileName(@Nullable String fileName) {
            this.fileName = fileName;
        }

        public final void setFileSize(@Nullable String fileSize) {
            this.fileSize = fileSize;
        }

        public final void setFullPath(@Nullable String fullPath) {
            this.fullPath = fullPath;
        }
    }


    /**
     * 该类以及其实体类不要被混淆
     */
    public static final class UploadFileUrl implements Serializable {
        /**
         * The only field of this type; it stays null until setPic_url is called.
         */
        @Nullable
        private String pic_url;

        @Nullable
        public final String getPic_url() {
            return this.pic_url;
        }

        public final void setPic_url(@Nullable String pic_url) {
            this.pic_url = pic_url;
        }
    }


}
