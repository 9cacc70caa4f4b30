/*
 * Holds one order's detail as a plain serializable record. Every field is private and is reached
 * only through a final getter and setter that read or write it directly, with no checks, copies or
 * derived values. Nested static classes give each verification record and each receiver address
 * its own shape. Two empty classes give the reduce-item maps a type of their own. The Gson
 * @SerializedName on one nested field shows that these shapes are bound by Gson, which reads and
 * writes fields by reflection rather than through the setters. Field declarations are scattered
 * among the accessors, and where they sit changes nothing.
 */
package com.lorvato.fsyuncai.redeem.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Java serialization of an instance also walks every non-transient field. The Object and List<?>
 * fields therefore serialize only if the values they hold at runtime are themselves serializable.
 */
public final class RedeemOrderDetail implements Serializable {
    /**
     * Reference fields start as null and no accessor substitutes a default, so every caller must
     * null-check what a getter returns.
     */
    @Nullable
    private
    OrderBaseEntity orderBase;
    @Nullable
    private
    OrderExtEntity orderExt;

    /**
     * This field is typed Object, so it keeps whatever value the reader built for its key. A
     * caller must check the runtime type before casting. The same holds for every other Object
     * field in this class.
     */
    @Nullable
    private Object orderCancle;

    @Nullable
    private Object orderInvoice;
    /**
     * Primitive flags default to false, so a flag missing from the input reads as false rather
     * than as unknown. Under Gson's default naming the JSON key is the field name, including its
     * is prefix. Renaming a field changes the expected key even if the accessor names stay the
     * same.
     */
    private boolean isBuy_again_button;
    private boolean isAudit_button_show;
    private boolean isPaid_button_show;
    private boolean isCancle_apply_show;
    private boolean isReject_orders_exist;
    private boolean isRestricted_items_exist;
    @Nullable
    private Object payWay;
    /**
     * This is an int, not a boolean, so an absent key leaves it at 0. Callers must compare numbers
     * rather than test truth.
     */
    private int is_rejected;
    @Nullable
    private Object order_id;
    /**
     * Both times are held as long and passed through untouched. Nothing here fixes their unit or
     * checks one against the other, so any comparison between them is the caller's job.
     */
    private long current_time;
    private long limit_time;

    @Nullable
    private Object is_returnable_freight;

    @Nullable
    private Object total_volume;
    /**
     * These two reduce values default to 0 when absent. They are independent of
     * total_promotion_value further down, and nothing here sums or checks them against it.
     */
    private int full_amount_reduce_value;
    private int full_quantity_reduce_value;
    public final int getFull_amount_reduce_value() {
        return full_amount_reduce_value;
    }

    public final void setFull_amount_reduce_value(int full_amount_reduce_value) {
        this.full_amount_reduce_value = full_amount_reduce_value;
    }

    public final int getFull_quantity_reduce_value() {
        return full_quantity_reduce_value;
    }

    public final void setFull_quantity_reduce_value(int full_quantity_reduce_value) {
        this.full_quantity_reduce_value = full_quantity_reduce_value;
    }

    @Nullable
    private Object settleWay;
    /**
     * The getter returns this same list instance, so changes a caller makes to it show up in this
     * object and in anything else holding the reference.
     */
    @Nullable
    private List<ListOrderItemsBean> listOrderItems;

    @Nullable
    private List<ListOrderVerifyRecordBean> listOrderVerifyRecord;


    @Nullable
    private Object comfirmRemark;
    @Nullable
    private Object inquiry_num;
    @Nullable
    private Object settled_amount;
    @Nullable
    private Object initPayWay;

    /**
     * The backing field for this accessor is declared a few members below. Java resolves it
     * regardless of order.
     */
    public final int getFlag() {
        return flag;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * This defaults to 0 when absent, and any int is accepted.
     */
    private int flag;


    @Nullable
    public final OrderBaseEntity getOrderBase() {
        return this.orderBase;
    }

    public final void setOrderBase(@Nullable OrderBaseEntity orderBase) {
        this.orderBase = orderBase;
    }

    @Nullable
    public final OrderExtEntity getOrderExt() {
        return this.orderExt;
    }

    public final void setOrderExt(@Nullable OrderExtEntity orderExt) {
        this.orderExt = orderExt;
    }

    @Nullable
    public final Object getOrderCancle() {
        return this.orderCancle;
    }

    public final void setOrderCancle(@Nullable Object orderCancle) {
        this.orderCancle = orderCancle;
    }


    @Nullable
    public final Object getOrderInvoice() {
        return this.orderInvoice;
    }

    public final void setOrderInvoice(@Nullable Object orderInvoice) {
        this.orderInvoice = orderInvoice;
    }

    /**
     * The accessor drops the field's is prefix only in the setter name. A tool deriving property
     * names from accessors sees buy_again_button, while Gson binds the field isBuy_again_button.
     */
    public final boolean isBuy_again_button() {
        return this.isBuy_again_button;
    }

    public final void setBuy_again_button(boolean b) {
        this.isBuy_again_button = b;
    }

    public final boolean isAudit_button_show() {
        return this.isAudit_button_show;
    }

    public final void setAudit_button_show(boolean b) {
        this.isAudit_button_show = b;
    }

    public final boolean isPaid_button_show() {
        return this.isPaid_button_show;
    }

    public final void setPaid_button_show(boolean b) {
        this.isPaid_button_show = b;
    }

    public final boolean isCancle_apply_show() {
        return this.isCancle_apply_show;
    }

    public final void setCancle_apply_show(boolean b) {
        this.isCancle_apply_show = b;
    }

    public final boolean isReject_orders_exist() {
        return this.isReject_orders_exist;
    }

    public final void setReject_orders_exist(boolean b) {
        this.isReject_orders_exist = b;
    }

    public final boolean isRestricted_items_exist() {
        return this.isRestricted_items_exist;
    }

    public final void setRestricted_items_exist(boolean b) {
        this.isRestricted_items_exist = b;
    }

    @Nullable
    public final Object getPayWay() {
        return this.payWay;
    }

    public final void setPayWay(@Nullable Object payWay) {
        this.payWay = payWay;
    }

    /**
     * Although it is named like a boolean accessor, this returns the raw int stored in
     * is_rejected. Its setter is set_rejected rather than setIs_rejected.
     */
    public final int is_rejected() {
        return this.is_rejected;
    }

    public final void set_rejected(int i) {
        this.is_rejected = i;
    }

    @Nullable
    public final Object getOrder_id() {
        return this.order_id;
    }

    public final void setOrder_id(@Nullable Object order_id) {
        this.order_id = order_id;
    }

    /**
     * This returns the stored long unchanged, and 0 if it was never set.
     */
    public final long getCurrent_time() {
        return this.current_time;
    }

    public final void setCurrent_time(long l) {
        this.current_time = l;
    }

    public final long getLimit_time() {
        return this.limit_time;
    }

    public final void setLimit_time(long l) {
        this.limit_time = l;
    }

    /**
     * The value is returned as Object even though the name reads as a yes/no question. The caller
     * decides whether it holds a Boolean, a number or text.
     */
    @Nullable
    public final Object is_returnable_freight() {
        return this.is_returnable_freight;
    }

    public final void set_returnable_freight(@Nullable Object is_returnable_freight) {
        this.is_returnable_freight = is_returnable_freight;
    }

    @Nullable
    public final Object getTotal_volume() {
        return this.total_volume;
    }

    public final void setTotal_volume(@Nullable Object total_volume) {
        this.total_volume = total_volume;
    }

    @Nullable
    public final Object getSettleWay() {
        return this.settleWay;
    }

    public final void setSettleWay(@Nullable Object settleWay) {
        this.settleWay = settleWay;
    }

    @Nullable
    public final List<ListOrderItemsBean> getListOrderItems() {
        return this.listOrderItems;
    }

    /**
     * This stores the caller's list reference without copying, so later changes to that list are
     * visible here.
     */
    public final void setListOrderItems(@Nullable List<ListOrderItemsBean> list) {
        this.listOrderItems = list;
    }

    @Nullable
    public final List<ListOrderVerifyRecordBean> getListOrderVerifyRecord() {
        return this.listOrderVerifyRecord;
    }

    /**
     * The nested type is written qualified here but is the same class as the unqualified
     * ListOrderVerifyRecordBean in the getter.
     */
    public final void setListOrderVerifyRecord(@Nullable List<RedeemOrderDetail.ListOrderVerifyRecordBean> list) {
        this.listOrderVerifyRecord = list;
    }

    @Nullable
    public final Object getComfirmRemark() {
        return this.comfirmRemark;
    }

    public final void setComfirmRemark(@Nullable Object comfirmRemark) {
        this.comfirmRemark = comfirmRemark;
    }

    @Nullable
    public final Object getInquiry_num() {
        return this.inquiry_num;
    }

    public final void setInquiry_num(@Nullable Object inquiry_num) {
        this.inquiry_num = inquiry_num;
    }

    @Nullable
    public final Object getSettled_amount() {
        return this.settled_amount;
    }

    public final void setSettled_amount(@Nullable Object settled_amount) {
        this.settled_amount = settled_amount;
    }


    @Nullable
    public final Object getInitPayWay() {
        return this.initPayWay;
    }

    public final void setInitPayWay(@Nullable Object initPayWay) {
        this.initPayWay = initPayWay;
    }


    /**
     * This is one verification entry of the order. Its ints default to 0 and its Strings to null
     * when a key is absent. Timestamps stay as the raw text received and are not parsed.
     */
    public static final class ListOrderVerifyRecordBean implements Serializable {

        @Nullable
        private String employ_user;
        @Nullable
        private String login_account;

        /**
         * member_id, is_approve and verify_status are kept as plain ints. No range or allowed set
         * of codes is enforced, so any int round-trips.
         */
        private int member_id;
        private int is_approve;
        private int verify_status;
        @Nullable
        private String order_id;
        /**
         * operated_at and created_at are Strings, so ordering entries by time needs parsing by the
         * caller. Comparing the raw text orders them only if the format sorts lexically.
         */
        @Nullable
        private String operated_at;
        @Nullable
        private Object remark;
        @Nullable
        private String created_at;
        /**
         * join_approval_tag is a plain int that defaults to 0.
         */
        private int join_approval_tag;


        @Nullable
        public final String getEmploy_user() {
            return this.employ_user;
        }

        public final void setEmploy_user(@Nullable String s) {
            this.employ_user = s;
        }

        @Nullable
        public final String getLogin_account() {
            return this.login_account;
        }

        public final void setLogin_account(@Nullable String s) {
            this.login_account = s;
        }

        public final int getMember_id() {
            return this.member_id;
        }

        public final void setMember_id(int n) {
            this.member_id = n;
        }

        /**
         * Like is_rejected above, this boolean-style name returns an int, and its setter is
         * set_approve.
         */
        public final int is_approve() {
            return this.is_approve;
        }

        public final void set_approve(int n) {
            this.is_approve = n;
        }

        public final int getVerify_status() {
            return this.verify_status;
        }

        public final void setVerify_status(int n) {
            this.verify_status = n;
        }

        @Nullable
        public final String getOrder_id() {
            return this.order_id;
        }

        public final void setOrder_id(@Nullable String s) {
            this.order_id = s;
        }

        @Nullable
        public final String getOperated_at() {
            return this.operated_at;
        }

        public final void setOperated_at(@Nullable String s) {
            this.operated_at = s;
        }

        @Nullable
        public final Object getRemark() {
            return this.remark;
        }

        public final void setRemark(@Nullable Object remark) {
            this.remark = remark;
        }


        @Nullable
        public final String getCreated_at() {
            return this.created_at;
        }

        public final void setCreated_at(@Nullable String s) {
            this.created_at = s;
        }

        public final int getJoin_approval_tag() {
            return this.join_approval_tag;
        }

        public final void setJoin_approval_tag(int n) {
            this.join_approval_tag = n;
        }


        /**
         * Gson reads and writes this field only under the exact key given in the annotation, which
         * differs from the plain account_type key. The two keys therefore fill two separate
         * fields.
         */
        @SerializedName("\u2502 account_type")
        private int _$Account_type224;

        public final int get_$Account_type224() {
            return this._$Account_type224;
        }

        public final void set_$Account_type224(int n) {
            this._$Account_type224 = n;
        }


        /**
         * Under Gson's default naming this binds to the key account_type. It is never synchronized
         * with _$Account_type224, so a reader must pick which of the two to trust.
         */
        private int account_type;

        public final int getAccount_type() {
            return this.account_type;
        }

        public final void setAccount_type(int n) {
            this.account_type = n;
        }


        /**
         * approve_seq is stored as given. No ordering of the verification list by this number
         * happens here.
         */
        private int approve_seq;

        public final int getApprove_seq() {
            return this.approve_seq;
        }

        public final void setApprove_seq(int n) {
            this.approve_seq = n;
        }

    }

    /**
     * The backing field is declared after this accessor. It holds one int total that is kept apart
     * from the two reduce values near the top.
     */
    public final int getTotal_promotion_value() {
        return this.total_promotion_value;
    }

    public final void setTotal_promotion_value(int n) {
        this.total_promotion_value = n;
    }


    /**
     * This class has no fields. When Gson reads a JSON object into it, every key is dropped, and
     * serializing an instance yields an empty object.
     */
    public static final class FullAmountReduceOrderItemsMapBean implements Serializable {
    }

    /**
     * This is empty like the amount-reduce map type, so it carries no data either. The separate
     * type keeps the quantity map distinct from the amount map in signatures.
     */
    public static final class FullQuantityReduceOrderItemsMapBean implements Serializable {
    }


    private int total_promotion_value;




    public final int getTotal_weight() {
        return this.total_weight;
    }

    public final void setTotal_weight(int n) {
        this.total_weight = n;
    }

    /**
     * total_volume_f is an int bound under its own key. It is unrelated to the Object field
     * total_volume declared near the top, and setting one never changes the other.
     */
    public final int getTotal_volume_f() {
        return this.total_volume_f;
    }

    public final void setTotal_volume_f(int n) {
        this.total_volume_f = n;
    }

    private int total_weight;
    private int total_volume_f;

    @Nullable
    public final String getMay_arrived() {
        return this.may_arrived;
    }

    public final void setMay_arrived(@Nullable String s) {
        this.may_arrived = s;
    }

    @Nullable
    public final String getSelf_take_in_str() {
        return this.self_take_in_str;
    }

    public final void setSelf_take_in_str(@Nullable String s) {
        this.self_take_in_str = s;
    }

    /**
     * The setter for wanna_arrived appears after the limit_customer accessors. The pairing is by
     * field, not by position.
     */
    @Nullable
    public final String getWanna_arrived() {
        return this.wanna_arrived;
    }

    public final int getLimit_customer() {
        return this.limit_customer;
    }

    public final void setLimit_customer(int n) {
        this.limit_customer = n;
    }

    public final void setWanna_arrived(@Nullable String s) {
        this.wanna_arrived = s;
    }

    /**
     * The field is isIs_show and the getter is isIs_show, so Gson expects the key isIs_show while
     * the setter is named setIs_show.
     */
    public final boolean isIs_show() {
        return this.isIs_show;
    }

    public final void setIs_show(boolean b) {
        this.isIs_show = b;
    }

    public final int getMax_edge() {
        return this.max_edge;
    }

    public final void setMax_edge(int n) {
        this.max_edge = n;
    }


    /**
     * The element type is left open, so each element may be whatever the reader built. Callers
     * must check element types before casting.
     */
    @Nullable
    public final List<?> getList_express_num() {
        return this.list_express_num;
    }

    public final void setList_express_num(@Nullable List<?> list_express_num) {
        this.list_express_num = list_express_num;
    }

    @Nullable
    public final Object getOrderCoupon() {
        return this.orderCoupon;
    }

    public final void setOrderCoupon(@Nullable Object orderCoupon) {
        this.orderCoupon = orderCoupon;
    }

    @Nullable
    public final Object getOrderCancleApply() {
        return this.orderCancleApply;
    }

    public final void setOrderCancleApply(@Nullable Object orderCancleApply) {
        this.orderCancleApply = orderCancleApply;
    }

    @Nullable
    public final Object getOrderStage() {
        return this.orderStage;
    }

    public final void setOrderStage(@Nullable Object orderStage) {
        this.orderStage = orderStage;
    }


    @Nullable
    public final Object getOrderRefund() {
        return this.orderRefund;
    }

    public final void setOrderRefund(@Nullable Object orderRefund) {
        this.orderRefund = orderRefund;
    }


    /**
     * listOrderRemark is a list, while orderRemark below is a separate single Object. The two are
     * stored independently and never merged.
     */
    @Nullable
    public final List<?> getListOrderRemark() {
        return this.listOrderRemark;
    }

    public final void setListOrderRemark(@Nullable List<?> listOrderRemark) {
        this.listOrderRemark = listOrderRemark;
    }

    @Nullable
    public final Object getOrderRemark() {
        return this.orderRemark;
    }

    public final void setOrderRemark(@Nullable Object orderRemark) {
        this.orderRemark = orderRemark;
    }

    @Nullable
    public final Object getOrderAnomal() {
        return this.orderAnomal;
    }

    public final void setOrderAnomal(@Nullable Object orderAnomal) {
        this.orderAnomal = orderAnomal;
    }

    @Nullable
    public final Object getOrderWarning() {
        return this.orderWarning;
    }

    public final void setOrderWarning(@Nullable Object orderWarning) {
        this.orderWarning = orderWarning;
    }


    /**
     * The special-price and normal-price item lists are separate fields. Nothing here partitions
     * listOrderItems into them or keeps them consistent with it.
     */
    @Nullable
    public final List<?> getSpecialPriceOrderItemsList() {
        return this.specialPriceOrderItemsList;
    }

    public final void setSpecialPriceOrderItemsList(@Nullable List<?> specialPriceOrderItemsList) {
        this.specialPriceOrderItemsList = specialPriceOrderItemsList;
    }

    @Nullable
    public final List<?> getNormalPriceOrderItemsList() {
        return this.normalPriceOrderItemsList;
    }

    public final void setNormalPriceOrderItemsList(@Nullable List<?> normalPriceOrderItemsList) {
        this.normalPriceOrderItemsList = normalPriceOrderItemsList;
    }

    @Nullable
    public final List<?> getFullAmountReduceOrderItemsList() {
        return this.fullAmountReduceOrderItemsList;
    }

    public final void setFullAmountReduceOrderItemsList(@Nullable List<?> fullAmountReduceOrderItemsList) {
        this.fullAmountReduceOrderItemsList = fullAmountReduceOrderItemsList;
    }


    /**
     * This returns the fieldless map type, so the map's contents are not available from this
     * object even when the input carried them.
     */
    @Nullable
    public final RedeemOrderDetail.FullQuantityReduceOrderItemsMapBean getFullQuantityReduceOrderItemsMap() {
        return this.fullQuantityReduceOrderItemsMap;
    }

    public final void setFullQuantityReduceOrderItemsMap(@Nullable RedeemOrderDetail.FullQuantityReduceOrderItemsMapBean fullQuantityReduceOrderItemsMapBean) {
        this.fullQuantityReduceOrderItemsMap = fullQuantityReduceOrderItemsMapBean;
    }


    @Nullable
    public final List<?> getFullQuantityReduceOrderItemsList() {
        return this.fullQuantityReduceOrderItemsList;
    }

    public final void setFullQuantityReduceOrderItemsList(@Nullable List<?> fullQuantityReduceOrderItemsList) {
        this.fullQuantityReduceOrderItemsList = fullQuantityReduceOrderItemsList;
    }


    @Nullable
    public final FullAmountReduceOrderItemsMapBean getFullAmountReduceOrderItemsMap() {
        return this.fullAmountReduceOrderItemsMap;
    }

    public final void setFullAmountReduceOrderItemsMap(@Nullable FullAmountReduceOrderItemsMapBean fullAmountReduceOrderItemsMapBean) {
        this.fullAmountReduceOrderItemsMap = fullAmountReduceOrderItemsMapBean;
    }

    @Nullable
    private FullQuantityReduceOrderItemsMapBean fullQuantityReduceOrderItemsMap;

    @Nullable
    private List<?> fullQuantityReduceOrderItemsList;

    @Nullable
    private FullAmountReduceOrderItemsMapBean fullAmountReduceOrderItemsMap;

    @Nullable
    private List<?> fullAmountReduceOrderItemsList;
    @Nullable
    private List<?> specialPriceOrderItemsList;
    @Nullable
    private List<?> normalPriceOrderItemsList;

    /**
     * A null list means the key was absent, while an empty list means it was present with no
     * entries. Callers that test membership must handle both.
     */
    @Nullable
    private List<Integer> authorityList;

    @Nullable
    public final List<Integer> getAuthorityList() {
        return authorityList;
    }

    public final void setAuthorityList(@Nullable List<Integer> authorityList) {
        this.authorityList = authorityList;
    }



    @Nullable
    private Object orderRemark;
    private int limit_customer;






    @Nullable
    private String self_take_in_str;

    @Nullable
    private String wanna_arrived;

    @Nullable
    private String may_arrived;
    private boolean isIs_show;
    private int max_edge;
    @Nullable
    private List<?> list_express_num;
    @Nullable
    private Object orderCoupon;


    @Nullable
    private List<?> listOrderRemark;

    @Nullable
    private Object orderCancleApply;
    @Nullable
    private Object orderStage;
    @Nullable
    private Object orderAnomal;
    @Nullable
    private Object orderWarning;

    @Nullable
    private Object orderRefund;


    /**
     * listOrderRefund is held as Object rather than a List, so a caller wanting entries must first
     * check that it actually is a List.
     */
    @Nullable
    private Object listOrderRefund;
    @Nullable
    private Object listOrderAttachment;

    @Nullable
    public final Object getListOrderRefund() {
        return this.listOrderRefund;
    }

    public final void setListOrderRefund(@Nullable Object listOrderRefund) {
        this.listOrderRefund = listOrderRefund;
    }

    @Nullable
    public final List<ListAddressReceiverBean> getListAddressReceiver() {
        return this.listAddressReceiver;
    }

    public final void setListAddressReceiver(@Nullable List<RedeemOrderDetail.ListAddressReceiverBean> list) {
        this.listAddressReceiver = list;
    }

    /**
     * This list is shared by reference through its getter and setter, in the same way as the other
     * list fields.
     */
    @Nullable
    private List<ListAddressReceiverBean> listAddressReceiver;

    @Nullable
    public final Object getListOrderAttachment() {
        return this.listOrderAttachment;
    }

    public final void setListOrderAttachment(@Nullable Object listOrderAttachment) {
        this.listOrderAttachment = listOrderAttachment;
    }




    /**
     * This is one receiver address of the order. Its order_id is a String, while the outer
     * order_id is an Object, so matching the two needs an explicit conversion.
     */
    public static final class ListAddressReceiverBean implements Serializable {
        private int id;
        @Nullable
        private String order_id;
        @Nullable
        private String receiver_name;
        private int address_id;
        /**
         * Storing mobile as a String keeps leading zeros and symbols exactly as received.
         */
        @Nullable
        private String mobile;


        public final int getId() {
            return this.id;
        }

        public final void setId(int n) {
            this.id = n;
        }

        @Nullable
        public final String getOrder_id() {
            return this.order_id;
        }

        public final void setOrder_id(@Nullable String s) {
            this.order_id = s;
        }

        @Nullable
        public final String getReceiver_name() {
            return this.receiver_name;
        }

        public final void setReceiver_name(@Nullable String s) {
            this.receiver_name = s;
        }

        public final int getAddress_id() {
            return this.address_id;
        }

        public final void setAddress_id(int n) {
            this.address_id = n;
        }

        @Nullable
        public final String getMobile() {
            return this.mobile;
        }

        public final void setMobile(@Nullable String s) {
            this.mobile = s;
        }

    }
}
