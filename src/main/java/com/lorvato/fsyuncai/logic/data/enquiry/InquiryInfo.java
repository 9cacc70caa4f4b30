/*
 * Holds one enquiry record as a mutable bean. It carries identifiers, status and staff ints, a
 * long run of nullable text fields for times, customer details and the delivery address, and the
 * product lines in entryDtoList. Every getter returns its field as stored, and every setter
 * assigns its argument with no checks, so no field is derived from another and nothing keeps
 * fields consistent. Unset int fields read 0 and unset reference fields read null, because no
 * constructor or initializer assigns them. Calls may come in any order.
 */
package com.lorvato.fsyuncai.logic.data.enquiry;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or renaming a field or method changes that value, and older serialized
 * instances then fail to deserialize with InvalidClassException. Default serialization also writes
 * field names as spelled, so renaming a field such as inquiry_id breaks reading earlier streams
 * even when the type stays the same.
 */
public final class InquiryInfo implements Serializable {
    /**
     * A primitive int, so an id that was never set and an id of 0 both read 0. midInquiryId, an
     * Integer, can tell absent from zero.
     */
    private int id;

    /**
     * Kept as text beside the numeric id. The two are stored separately, and setting one never
     * changes the other.
     */
    @Nullable
    private String inquiry_id;

    @Nullable
    private String inquiry_name;

    /**
     * member_id and matcher_id are plain ints with no range check; 0 is what they read before any
     * setter runs.
     */
    private int member_id;

    private int matcher_id;

    /**
     * Stored as a raw int with no range check. Whatever its values mean is decided by the code
     * that sets and reads it.
     */
    private int inquiry_status;

    @Nullable
    private String matching_name;

    @Nullable
    private String back_reason;

    @Nullable
    private String sales_manager_id;

    /**
     * This and the other time fields are plain strings, and nothing here parses or checks them.
     * Comparing two of them with compareTo orders them by characters. That matches time order only
     * if every writer uses one zero-padded, largest-unit-first layout.
     */
    @Nullable
    private String last_modify_time;

    @Nullable
    private String matching_time;

    @Nullable
    private String created_time;

    @Nullable
    private String priceLastDate;

    @Nullable
    private String update_time;

    /**
     * fix_price_id is an int that reads 0 until set, while fix_price_name and fix_price_time stay
     * null. All three are set independently.
     */
    private int fix_price_id;

    @Nullable
    private String fix_price_name;

    @Nullable
    private String fix_price_time;

    @Nullable
    private String state_time;

    @Nullable
    private String order_goods_number;

    @Nullable
    private String customer_id;

    @Nullable
    private String customer_name;

    @Nullable
    private String claim_purchase_time;

    @Nullable
    private String claim_arrival_time;

    /**
     * all_number and all_number_copy are separate fields, and setting one never touches the other.
     * Code that expects them to match must set both, and the same holds for exist_price_number and
     * its copy.
     */
    private int all_number;

    private int all_number_copy;

    private int exist_price_number;

    private int exist_price_number_copy;

    @Nullable
    private String return_time;

    /**
     * ship_add_id is stored as text and is not linked to the address fields below. Changing one
     * never updates the others.
     */
    @Nullable
    private String ship_add_id;

    /**
     * Each address level is held three ways: an *_id field, an *_name field and a bare field such
     * as receiver_province. Each is written only by its own setter, so any one can be null while
     * the others are filled.
     */
    @Nullable
    private String receiver_province_id;

    @Nullable
    private String receiver_province_name;

    @Nullable
    private String receiver_city_id;

    @Nullable
    private String receiver_city_name;

    @Nullable
    private String receiver_area_id;

    @Nullable
    private String receiver_area_name;

    @Nullable
    private String street_id;

    @Nullable
    private String street_name;

    @Nullable
    private String receiver_province;

    @Nullable
    private String receiver_city;

    @Nullable
    private String receiver_area;

    @Nullable
    private String street;

    /**
     * detail_address, linkman, linkman_phone and other_explain are free text, stored exactly as
     * given, including empty strings.
     */
    @Nullable
    private String detail_address;

    @Nullable
    private String linkman;

    @Nullable
    private String linkman_phone;

    @Nullable
    private String other_explain;

    @Nullable
    private String organization_name;

    @Nullable
    private String login_account;

    @Nullable
    private String customer_code;

    @Nullable
    private String belong_groupId;

    /**
     * platform is a raw int; nothing here limits which values it may take.
     */
    private int platform;

    @Nullable
    private String warehouse_code;

    @Nullable
    private String limit_line;

    /**
     * Boxed so that null can stand for no value. Unboxing it into an int while it is null throws
     * NullPointerException.
     */
    @Nullable
    private Integer midInquiryId;

    /**
     * Element type is ProductInfo, and the field stays null until setEntryDtoList is called.
     */
    @Nullable
    private List<ProductInfo> entryDtoList;

    public final int getAll_number() {
        return all_number;
    }

    public final int getAll_number_copy() {
        return all_number_copy;
    }

    @Nullable
    public final String getBack_reason() {
        return back_reason;
    }

    @Nullable
    public final String getBelong_groupId() {
        return belong_groupId;
    }

    @Nullable
    public final String getClaim_arrival_time() {
        return claim_arrival_time;
    }

    @Nullable
    public final String getClaim_purchase_time() {
        return claim_purchase_time;
    }

    @Nullable
    public final String getCreated_time() {
        return created_time;
    }

    @Nullable
    public final String getCustomer_code() {
        return customer_code;
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    @Nullable
    public final String getCustomer_name() {
        return customer_name;
    }

    @Nullable
    public final String getDetail_address() {
        return detail_address;
    }

    @Nullable
    public final List<ProductInfo> getEntryDtoList() {
        return entryDtoList;
    }

    public final int getExist_price_number() {
        return exist_price_number;
    }

    public final int getExist_price_number_copy() {
        return exist_price_number_copy;
    }

    public final int getFix_price_id() {
        return fix_price_id;
    }

    @Nullable
    public final String getFix_price_name() {
        return fix_price_name;
    }

    @Nullable
    public final String getFix_price_time() {
        return fix_price_time;
    }

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getInquiry_id() {
        return inquiry_id;
    }

    @Nullable
    public final String getInquiry_name() {
        return inquiry_name;
    }

    public final int getInquiry_status() {
        return inquiry_status;
    }

    @Nullable
    public final String getLast_modify_time() {
        return last_modify_time;
    }

    @Nullable
    public final String getLimit_line() {
        return limit_line;
    }

    @Nullable
    public final String getLinkman() {
        return linkman;
    }

    @Nullable
    public final String getLinkman_phone() {
        return linkman_phone;
    }

    @Nullable
    public final String getLogin_account() {
        return login_account;
    }

    public final int getMatcher_id() {
        return matcher_id;
    }

    @Nullable
    public final String getMatching_name() {
        return matching_name;
    }

    @Nullable
    public final String getMatching_time() {
        return matching_time;
    }

    public final int getMember_id() {
        return member_id;
    }

    /**
     * May return null. Assigning the result straight to an int, as in int m =
     * info.getMidInquiryId(), throws NullPointerException in that case.
     */
    @Nullable
    public final Integer getMidInquiryId() {
        return midInquiryId;
    }

    @Nullable
    public final String getOrder_goods_number() {
        return order_goods_number;
    }

    @Nullable
    public final String getOrganization_name() {
        return organization_name;
    }

    @Nullable
    public final String getOther_explain() {
        return other_explain;
    }

    public final int getPlatform() {
        return platform;
    }

    @Nullable
    public final String getPriceLastDate() {
        return priceLastDate;
    }

    @Nullable
    public final String getReceiver_area() {
        return receiver_area;
    }

    @Nullable
    public final String getReceiver_area_id() {
        return receiver_area_id;
    }

    @Nullable
    public final String getReceiver_area_name() {
        return receiver_area_name;
    }

    @Nullable
    public final String getReceiver_city() {
        return receiver_city;
    }

    @Nullable
    public final String getReceiver_city_id() {
        return receiver_city_id;
    }

    @Nullable
    public final String getReceiver_city_name() {
        return receiver_city_name;
    }

    @Nullable
    public final String getReceiver_province() {
        return receiver_province;
    }

    @Nullable
    public final String getReceiver_province_id() {
        return receiver_province_id;
    }

    @Nullable
    public final String getReceiver_province_name() {
        return receiver_province_name;
    }

    @Nullable
    public final String getReturn_time() {
        return return_time;
    }

    @Nullable
    public final String getSales_manager_id() {
        return sales_manager_id;
    }

    @Nullable
    public final String getShip_add_id() {
        return ship_add_id;
    }

    @Nullable
    public final String getState_time() {
        return state_time;
    }

    @Nullable
    public final String getStreet() {
        return street;
    }

    @Nullable
    public final String getStreet_id() {
        return street_id;
    }

    @Nullable
    public final String getStreet_name() {
        return street_name;
    }

    @Nullable
    public final String getUpdate_time() {
        return update_time;
    }

    @Nullable
    public final String getWarehouse_code() {
        return warehouse_code;
    }

    /**
     * This and every setter below assign without validation. Negative counts, empty strings and
     * nulls are all stored as given.
     */
    public final void setAll_number(int all_number) {
        this.all_number = all_number;
    }

    public final void setAll_number_copy(int all_number_copy) {
        this.all_number_copy = all_number_copy;
    }

    public final void setBack_reason(@Nullable String back_reason) {
        this.back_reason = back_reason;
    }

    public final void setBelong_groupId(@Nullable String belong_groupId) {
        this.belong_groupId = belong_groupId;
    }

    public final void setClaim_arrival_time(@Nullable String claim_arrival_time) {
        this.claim_arrival_time = claim_arrival_time;
    }

    public final void setClaim_purchase_time(@Nullable String claim_purchase_time) {
        this.claim_purchase_time = claim_purchase_time;
    }

    public final void setCreated_time(@Nullable String created_time) {
        this.created_time = created_time;
    }

    public final void setCustomer_code(@Nullable String customer_code) {
        this.customer_code = customer_code;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    public final void setCustomer_name(@Nullable String customer_name) {
        this.customer_name = customer_name;
    }

    public final void setDetail_address(@Nullable String detail_address) {
        this.detail_address = detail_address;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up here. Passing null clears the product lines.
     */
    public final void setEntryDtoList(@Nullable List<ProductInfo> entryDtoList) {
        this.entryDtoList = entryDtoList;
    }

    public final void setExist_price_number(int exist_price_number) {
        this.exist_price_number = exist_price_number;
    }

    public final void setExist_price_number_copy(int exist_price_number_copy) {
        this.exist_price_number_copy = exist_price_number_copy;
    }

    public final void setFix_price_id(int fix_price_id) {
        this.fix_price_id = fix_price_id;
    }

    public final void setFix_price_name(@Nullable String fix_price_name) {
        this.fix_price_name = fix_price_name;
    }

    public final void setFix_price_time(@Nullable String fix_price_time) {
        this.fix_price_time = fix_price_time;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setInquiry_id(@Nullable String inquiry_id) {
        this.inquiry_id = inquiry_id;
    }

    public final void setInquiry_name(@Nullable String inquiry_name) {
        this.inquiry_name = inquiry_name;
    }

    /**
     * Replaces the status outright; no transition between values is checked.
     */
    public final void setInquiry_status(int inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    public final void setLast_modify_time(@Nullable String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public final void setLimit_line(@Nullable String limit_line) {
        this.limit_line = limit_line;
    }

    public final void setLinkman(@Nullable String linkman) {
        this.linkman = linkman;
    }

    public final void setLinkman_phone(@Nullable String linkman_phone) {
        this.linkman_phone = linkman_phone;
    }

    public final void setLogin_account(@Nullable String login_account) {
        this.login_account = login_account;
    }

    public final void setMatcher_id(int matcher_id) {
        this.matcher_id = matcher_id;
    }

    public final void setMatching_name(@Nullable String matching_name) {
        this.matching_name = matching_name;
    }

    public final void setMatching_time(@Nullable String matching_time) {
        this.matching_time = matching_time;
    }

    public final void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    /**
     * Accepts null, which puts the field back into its no-value state.
     */
    public final void setMidInquiryId(@Nullable Integer midInquiryId) {
        this.midInquiryId = midInquiryId;
    }

    public final void setOrder_goods_number(@Nullable String order_goods_number) {
        this.order_goods_number = order_goods_number;
    }

    public final void setOrganization_name(@Nullable String organization_name) {
        this.organization_name = organization_name;
    }

    public final void setOther_explain(@Nullable String other_explain) {
        this.other_explain = other_explain;
    }

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    public final void setPriceLastDate(@Nullable String priceLastDate) {
        this.priceLastDate = priceLastDate;
    }

    public final void setReceiver_area(@Nullable String receiver_area) {
        this.receiver_area = receiver_area;
    }

    public final void setReceiver_area_id(@Nullable String receiver_area_id) {
        this.receiver_area_id = receiver_area_id;
    }

    public final void setReceiver_area_name(@Nullable String receiver_area_name) {
        this.receiver_area_name = receiver_area_name;
    }

    public final void setReceiver_city(@Nullable String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public final void setReceiver_city_id(@Nullable String receiver_city_id) {
        this.receiver_city_id = receiver_city_id;
    }

    public final void setReceiver_city_name(@Nullable String receiver_city_name) {
        this.receiver_city_name = receiver_city_name;
    }

    /**
     * receiver_province is set apart from receiver_province_id and receiver_province_name; calling
     * this does not refresh them.
     */
    public final void setReceiver_province(@Nullable String receiver_province) {
        this.receiver_province = receiver_province;
    }

    public final void setReceiver_province_id(@Nullable String receiver_province_id) {
        this.receiver_province_id = receiver_province_id;
    }

    public final void setReceiver_province_name(@Nullable String receiver_province_name) {
        this.receiver_province_name = receiver_province_name;
    }

    public final void setReturn_time(@Nullable String return_time) {
        this.return_time = return_time;
    }

    public final void setSales_manager_id(@Nullable String sales_manager_id) {
        this.sales_manager_id = sales_manager_id;
    }

    public final void setShip_add_id(@Nullable String ship_add_id) {
        this.ship_add_id = ship_add_id;
    }

    public final void setState_time(@Nullable String state_time) {
        this.state_time = state_time;
    }

    public final void setStreet(@Nullable String street) {
        this.street = street;
    }

    public final void setStreet_id(@Nullable String street_id) {
        this.street_id = street_id;
    }

    public final void setStreet_name(@Nullable String street_name) {
        this.street_name = street_name;
    }

    public final void setUpdate_time(@Nullable String update_time) {
        this.update_time = update_time;
    }

    /**
     * Like the others, replaces the field outright and accepts null.
     */
    public final void setWarehouse_code(@Nullable String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }
}
