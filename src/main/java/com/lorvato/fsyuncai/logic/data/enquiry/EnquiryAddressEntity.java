/*
 * Holds one enquiry's contact, delivery address, customer, product-count and quotation data as a
 * mutable, serializable bean. The no-argument constructor is the only code with logic. It reads
 * the current user from AccountManager, fixes platform from the account type, copies the login
 * account and sets source to "20". Every other member is a plain getter or setter with no checks.
 * A caller can store null in any @Nullable field, and no code ties related fields to each other.
 */
package com.lorvato.fsyuncai.logic.data.enquiry;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnquiryAddressEntity implements Serializable {


    /**
     * Starts at 0 rather than null, so a new entity reports status 0 until setInquiry_status
     * replaces it, possibly with null.
     */
    @Nullable
    private Integer inquiry_status = 0;

    /**
     * Has no initializer and is not set by the constructor, so it stays null until setInquiryId is
     * called.
     */
    @Nullable
    private String inquiryId;


    /**
     * The contact and address fields default to "", so their getters on a new entity return empty
     * strings, not null, until a setter passes null.
     */
    @Nullable
    private String linkman = "";

    @Nullable
    private String linkman_phone = "";

    /**
     * Province is held in three independent fields (id, plain value and name). Setting one leaves
     * the other two unchanged, so a caller that changes the province must update all three itself.
     */
    @Nullable
    private String receiver_province_id = "";

    @Nullable
    private String receiver_province = "";

    @Nullable
    private String receiver_province_name = "";

    /**
     * City follows the same three-field pattern as province, with no link kept between the id,
     * plain value and name.
     */
    @Nullable
    private String receiver_city_id = "";

    @Nullable
    private String receiver_city = "";

    @Nullable
    private String receiver_city_name = "";

    /**
     * Area has the same three independent fields as province and city.
     */
    @Nullable
    private String receiver_area_id = "";

    @Nullable
    private String receiver_area = "";

    @Nullable
    private String receiver_area_name = "";

    /**
     * Street uses the same trio (plain value, id and name), declared in a different order from the
     * receiver fields; none is derived from another.
     */
    @Nullable
    private String street = "";

    @Nullable
    private String street_id = "";

    @Nullable
    private String street_name = "";

    @Nullable
    private String detail_address = "";

    @Nullable
    private String customer_name = "";


    @Nullable
    private String warehouse_code = "";

    @Nullable
    private String claim_arrival_time = "";


    @Nullable
    private String back_reason = "";

    @Nullable
    private String ship_add_id = "";

    /**
     * Has no initializer, but the constructor assigns "20" before any caller can read it, so a new
     * entity never returns null here.
     */
    @NotNull
    private String source;

    /**
     * From here down, the fields without an initializer are given "" in the constructor, except
     * login_account, which is copied from the account, and the Integer counts, which stay null.
     */
    @Nullable
    private String inquiry_name;

    @Nullable
    private String customer_id;

    @Nullable
    private String member_id;

    @Nullable
    private String login_account;

    @Nullable
    private String customer_code;

    /**
     * The five Integer counts have no default and are null until set. Nothing here derives them
     * from the product lists in EnquiryDetailEntity.Data.Product, so they can disagree with those
     * list sizes.
     */
    @Nullable
    private Integer noPriceProductCount;

    @Nullable
    private Integer closedProductCount;

    @Nullable
    private Integer allProductCount;

    @Nullable
    private Integer orderPlacedProductCount;

    @Nullable
    private Integer existPriceProductCount;


    /**
     * Held as Strings, separate from the Integer counts above. No code converts between the two
     * forms or keeps them equal.
     */
    @Nullable
    private String all_number;

    @Nullable
    private String exist_price_number;

    @Nullable
    private String other_explain;


    @Nullable
    private String inquiry_time;

    @Nullable
    private String matching_id;

    @Nullable
    private String matching_name;

    @Nullable
    private String matching_time;

    /**
     * Final with a getter but no setter, so the value chosen from the account type at construction
     * lasts for the entity's lifetime.
     */
    @NotNull
    private final String platform;

    @Nullable
    private String limit_line = "";


    /**
     * Defaults to "" like limit_line and lastQuotationExplain, so these three read as empty on a
     * new entity.
     */
    @Nullable
    private String lastRecord = "";


    @Nullable
    private String lastQuotationExplain = "";

    /**
     * Declared without a value; the constructor sets each of the three to "".
     */
    @Nullable
    private String fix_price_id;
    @Nullable
    private String fix_price_name;
    @Nullable
    private String priceLastDate;


    /**
     * Construction needs AccountManager's user info to be available at that moment. Account type
     * and login account are read once here and are not refreshed when the account later changes.
     */
    public EnquiryAddressEntity(){
        // The companion is kept in a local variable so both values are read through the same
        // object; getUserInfo() is still called twice.
        AccountManager.Companion companion = AccountManager.Companion;
        int accountType = companion.getUserInfo().accountType();
        // account type 10 maps to platform "10", 20 and 30 to "20", anything else to "30"
        platform = accountType != 10 ? accountType != 20 && accountType != 30 ? "30" : "20" : "10";
        // Always "20" on a new entity; only setSource can change it afterwards.
        source = "20";
        inquiry_name = "";
        customer_id = "";
        member_id = "";
        // A snapshot of the login account at construction, which setLogin_account can overwrite
        // later.
        login_account = companion.getUserInfo().loginAccount();
        customer_code = "";
        all_number = "";
        exist_price_number = "";
        other_explain = "";
        inquiry_time = "";
        matching_id = "";
        matching_name = "";
        matching_time = "";
        fix_price_id = "";
        fix_price_name = "";
        priceLastDate = "";
    }

    @Nullable
    public final Integer getInquiry_status() {
        return this.inquiry_status;
    }

    /**
     * Passing null replaces the 0 default, so getInquiry_status can return null after this.
     */
    public final void setInquiry_status(@Nullable Integer inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    @Nullable
    public final String getInquiryId() {
        return inquiryId;
    }

    /**
     * The inquiry id is the only field that starts as null and is set only here.
     */
    public final void setInquiryId(@Nullable String inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Nullable
    public final String getLinkman() {
        return this.linkman;
    }

    public final void setLinkman(@Nullable String linkman) {
        this.linkman = linkman;
    }

    @Nullable
    public final String getLinkman_phone() {
        return this.linkman_phone;
    }

    public final void setLinkman_phone(@Nullable String linkman_phone) {
        this.linkman_phone = linkman_phone;
    }

    @Nullable
    public final String getReceiver_province_id() {
        return this.receiver_province_id;
    }

    public final void setReceiver_province_id(@Nullable String receiver_province_id) {
        this.receiver_province_id = receiver_province_id;
    }

    @Nullable
    public final String getReceiver_province() {
        return this.receiver_province;
    }

    public final void setReceiver_province(@Nullable String receiver_province) {
        this.receiver_province = receiver_province;
    }

    @Nullable
    public final String getReceiver_province_name() {
        return this.receiver_province_name;
    }

    public final void setReceiver_province_name(@Nullable String receiver_province_name) {
        this.receiver_province_name = receiver_province_name;
    }

    @Nullable
    public final String getReceiver_city_id() {
        return this.receiver_city_id;
    }

    public final void setReceiver_city_id(@Nullable String receiver_city_id) {
        this.receiver_city_id = receiver_city_id;
    }

    @Nullable
    public final String getReceiver_city() {
        return this.receiver_city;
    }

    public final void setReceiver_city(@Nullable String receiver_city) {
        this.receiver_city = receiver_city;
    }

    @Nullable
    public final String getReceiver_city_name() {
        return this.receiver_city_name;
    }

    public final void setReceiver_city_name(@Nullable String receiver_city_name) {
        this.receiver_city_name = receiver_city_name;
    }

    @Nullable
    public final String getReceiver_area_id() {
        return this.receiver_area_id;
    }

    public final void setReceiver_area_id(@Nullable String receiver_area_id) {
        this.receiver_area_id = receiver_area_id;
    }

    @Nullable
    public final String getReceiver_area() {
        return this.receiver_area;
    }

    public final void setReceiver_area(@Nullable String receiver_area) {
        this.receiver_area = receiver_area;
    }

    @Nullable
    public final String getReceiver_area_name() {
        return this.receiver_area_name;
    }

    public final void setReceiver_area_name(@Nullable String receiver_area_name) {
        this.receiver_area_name = receiver_area_name;
    }

    @Nullable
    public final String getStreet() {
        return this.street;
    }

    public final void setStreet(@Nullable String street) {
        this.street = street;
    }

    @Nullable
    public final String getStreet_id() {
        return this.street_id;
    }

    public final void setStreet_id(@Nullable String street_id) {
        this.street_id = street_id;
    }

    @Nullable
    public final String getStreet_name() {
        return this.street_name;
    }

    public final void setStreet_name(@Nullable String street_name) {
        this.street_name = street_name;
    }

    @Nullable
    public final String getDetail_address() {
        return this.detail_address;
    }

    public final void setDetail_address(@Nullable String detail_address) {
        this.detail_address = detail_address;
    }

    @Nullable
    public final String getCustomer_name() {
        return this.customer_name;
    }

    public final void setCustomer_name(@Nullable String customer_name) {
        this.customer_name = customer_name;
    }



    @Nullable
    public final String getWarehouse_code() {
        return this.warehouse_code;
    }

    public final void setWarehouse_code(@Nullable String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    @Nullable
    public final String getClaim_arrival_time() {
        return this.claim_arrival_time;
    }

    public final void setClaim_arrival_time(@Nullable String claim_arrival_time) {
        this.claim_arrival_time = claim_arrival_time;
    }

    @Nullable
    public final String getBack_reason() {
        return this.back_reason;
    }

    public final void setBack_reason(@Nullable String back_reason) {
        this.back_reason = back_reason;
    }

    @Nullable
    public final String getShip_add_id() {
        return this.ship_add_id;
    }

    public final void setShip_add_id(@Nullable String ship_add_id) {
        this.ship_add_id = ship_add_id;
    }

    @Nullable
    public final String getInquiry_name() {
        return this.inquiry_name;
    }

    public final void setInquiry_name(@Nullable String inquiry_name) {
        this.inquiry_name = inquiry_name;
    }

    @Nullable
    public final String getCustomer_id() {
        return this.customer_id;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }

    @Nullable
    public final String getMember_id() {
        return this.member_id;
    }

    public final void setMember_id(@Nullable String member_id) {
        this.member_id = member_id;
    }

    @Nullable
    public final String getLogin_account() {
        return this.login_account;
    }

    public final void setLogin_account(@Nullable String login_account) {
        this.login_account = login_account;
    }

    @Nullable
    public final String getCustomer_code() {
        return this.customer_code;
    }

    public final void setCustomer_code(@Nullable String customer_code) {
        this.customer_code = customer_code;
    }

    @Nullable
    public final Integer getNoPriceProductCount() {
        return this.noPriceProductCount;
    }

    public final void setNoPriceProductCount(@Nullable Integer noPriceProductCount) {
        this.noPriceProductCount = noPriceProductCount;
    }

    @Nullable
    public final Integer getClosedProductCount() {
        return this.closedProductCount;
    }

    public final void setClosedProductCount(@Nullable Integer closedProductCount) {
        this.closedProductCount = closedProductCount;
    }

    @Nullable
    public final Integer getAllProductCount() {
        return this.allProductCount;
    }

    public final void setAllProductCount(@Nullable Integer allProductCount) {
        this.allProductCount = allProductCount;
    }

    @Nullable
    public final Integer getOrderPlacedProductCount() {
        return this.orderPlacedProductCount;
    }

    public final void setOrderPlacedProductCount(@Nullable Integer orderPlacedProductCount) {
        this.orderPlacedProductCount = orderPlacedProductCount;
    }

    @Nullable
    public final Integer getExistPriceProductCount() {
        return this.existPriceProductCount;
    }

    public final void setExistPriceProductCount(@Nullable Integer existPriceProductCount) {
        this.existPriceProductCount = existPriceProductCount;
    }

    @Nullable
    public final String getAll_number() {
        return this.all_number;
    }

    public final void setAll_number(@Nullable String all_number) {
        this.all_number = all_number;
    }

    @Nullable
    public final String getExist_price_number() {
        return this.exist_price_number;
    }

    public final void setExist_price_number(@Nullable String exist_price_number) {
        this.exist_price_number = exist_price_number;
    }

    @Nullable
    public final String getOther_explain() {
        return this.other_explain;
    }

    public final void setOther_explain(@Nullable String other_explain) {
        this.other_explain = other_explain;
    }

    @Nullable
    public final String getInquiry_time() {
        return this.inquiry_time;
    }

    public final void setInquiry_time(@Nullable String inquiry_time) {
        this.inquiry_time = inquiry_time;
    }

    @Nullable
    public final String getMatching_id() {
        return this.matching_id;
    }

    public final void setMatching_id(@Nullable String matching_id) {
        this.matching_id = matching_id;
    }

    @Nullable
    public final String getMatching_name() {
        return this.matching_name;
    }

    public final void setMatching_name(@Nullable String matching_name) {
        this.matching_name = matching_name;
    }

    @Nullable
    public final String getMatching_time() {
        return this.matching_time;
    }

    public final void setMatching_time(@Nullable String matching_time) {
        this.matching_time = matching_time;
    }

    /**
     * The only field without a setter; its value comes solely from the constructor's account-type
     * mapping.
     */
    @NotNull
    public final String getPlatform() {
        return this.platform;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    public final void setSource(@NotNull String source) {
        this.source = source;
    }

    @Nullable
    public final String getLimit_line() {
        return this.limit_line;
    }

    public final void setLimit_line(@Nullable String limit_line) {
        this.limit_line = limit_line;
    }

    @Nullable
    public final String getLastRecord() {
        return this.lastRecord;
    }

    public final void setLastRecord(@Nullable String lastRecord) {
        this.lastRecord = lastRecord;
    }

    @Nullable
    public final String getLastQuotationExplain() {
        return this.lastQuotationExplain;
    }

    public final void setLastQuotationExplain(@Nullable String lastQuotationExplain) {
        this.lastQuotationExplain = lastQuotationExplain;
    }

    @Nullable
    public final String getFix_price_id() {
        return this.fix_price_id;
    }

    public final void setFix_price_id(@Nullable String fix_price_id) {
        this.fix_price_id = fix_price_id;
    }

    @Nullable
    public final String getFix_price_name() {
        return this.fix_price_name;
    }

    public final void setFix_price_name(@Nullable String fix_price_name) {
        this.fix_price_name = fix_price_name;
    }

    @Nullable
    public final String getPriceLastDate() {
        return this.priceLastDate;
    }

    public final void setPriceLastDate(@Nullable String priceLastDate) {
        this.priceLastDate = priceLastDate;
    }
}
