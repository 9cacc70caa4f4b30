/*
 * Holds one order's extra details as a flat, mutable record of nullable Strings, ints and one
 * long, each with a plain getter and setter. Nothing converts, checks or links values: a setter
 * stores exactly what it gets, and the matching getter hands it back unchanged. A String never set
 * reads back as null and a number never set reads back as 0, so "unset" and "set to 0" look the
 * same. The class is Serializable with no declared serialVersionUID, so the JVM derives one from
 * its fields and non-private methods. Adding, removing or renaming a member therefore breaks
 * reading back instances that were serialized earlier.
 */
package com.lorvato.fsyuncai.user.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * The class is final and declares no constructor, so instances come from the implicit no-argument
 * constructor followed by setter calls. No field is required, so an instance with nothing set is
 * accepted here.
 */
public final class OrderExtBean implements Serializable {

    /**
     * Fields ending in _at, like this one, are plain Strings with no parsing or format check. Any
     * comparison or ordering between them has to be done by callers after they parse the values.
     * Their starting value is null.
     */
    @Nullable
    private String audit_pass_at;
    /**
     * belong_groupId mixes snake and camel case, and its accessors copy that spelling exactly
     * (getBelong_groupId, setBelong_groupId). Renaming it means changing all three together.
     */
    private int belong_groupId;
    @Nullable
    private String branch_contacts;
    @Nullable
    private String branch_department;
    @Nullable
    private String branch_name;
    @Nullable
    private String branch_phone;
    @Nullable
    private String cancel_at;
    @Nullable
    private String create_at;
    @Nullable
    private String customer_email;
    @Nullable
    private String customer_landline_phone;
    @Nullable
    private String customer_phone;
    /**
     * customer_phone_exist is an int, not a boolean, and no range is enforced. Code that reads it
     * must handle any int, including the default 0 when it was never set.
     */
    private int customer_phone_exist;
    private int customer_type;
    @Nullable
    private String deliver_name;
    @Nullable
    private String deliver_phone;
    @Nullable
    private String delivery_at;
    @Nullable
    private String device_no;
    @Nullable
    private String distribute_at;
    @Nullable
    private String driver_name;
    @Nullable
    private String driver_phone;
    @Nullable
    private String express_company;
    @Nullable
    private String express_num;
    private int file_copies;
    private int final_sent_type;
    /**
     * ip is the only long field, so values outside the int range are kept whole. It has no format
     * or range check.
     */
    private long ip;
    /**
     * limit_line and limit_time have no lower bound, so negative values are stored as given.
     */
    private int limit_line;
    private int limit_time;
    @Nullable
    private String may_arrived_in;
    private int modify_may_arrived;
    /**
     * order_id is a String rather than a number, so leading zeros and non-digit characters are
     * kept as set. Nothing here stops two instances from holding the same value.
     */
    @Nullable
    private String order_id;
    @Nullable
    private String order_success_at;
    /**
     * order_type, platform and source are bare ints with no constants or range checks in this
     * class. The meaning of each number is decided outside it.
     */
    private int order_type;
    @Nullable
    private String organization_name;
    private int original_file;
    @Nullable
    private String paid_at;
    private int platform;
    @Nullable
    private String predict_delivery_at;
    private int prescription;
    @Nullable
    private String received_at;
    /**
     * Receiver location fields come in pairs, such as receiver_city and receiver_city_name, and
     * each half has its own setter. Nothing keeps a pair consistent, so updating one half without
     * the other leaves them mismatched.
     */
    @Nullable
    private String receiver_area;
    @Nullable
    private String receiver_area_name;
    @Nullable
    private String receiver_city;
    @Nullable
    private String receiver_city_name;
    @Nullable
    private String receiver_detail_address;
    /**
     * The alias is independent of receiver_detail_address: setting either one never changes the
     * other.
     */
    @Nullable
    private String receiver_detail_address_alias;
    @Nullable
    private String receiver_province;
    @Nullable
    private String receiver_province_name;
    @Nullable
    private String receiver_town;
    @Nullable
    private String receiver_town_name;
    private int sales_manager_id;
    @Nullable
    private String sales_manager_name;
    @Nullable
    private String sales_manager_phone;
    private int secondary_sent_type;
    @Nullable
    private String self_take_in;
    @Nullable
    private String self_take_phone;
    @Nullable
    private String self_take_shop;
    /**
     * sent_type, secondary_sent_type and final_sent_type are three separate ints. No code here
     * derives final_sent_type from the other two, so each must be set on its own.
     */
    private int sent_type;
    @Nullable
    private String ship_at;
    private int source;
    @Nullable
    private String trade_closed_at;
    @Nullable
    private String trade_finished_at;
    private int version_code;
    @Nullable
    private String wanna_arrived_in;

    /**
     * Each getter returns its field directly, with no default put in place of null. Callers must
     * null-check any String getter before use.
     */
    public final @Nullable
    String getAudit_pass_at() {
        return this.audit_pass_at;
    }

    public final int getBelong_groupId() {
        return this.belong_groupId;
    }

    public final @Nullable
    String getBranch_contacts() {
        return this.branch_contacts;
    }

    public final @Nullable
    String getBranch_department() {
        return this.branch_department;
    }

    public final @Nullable
    String getBranch_name() {
        return this.branch_name;
    }

    public final @Nullable
    String getBranch_phone() {
        return this.branch_phone;
    }

    public final @Nullable
    String getCancel_at() {
        return this.cancel_at;
    }

    public final @Nullable
    String getCreate_at() {
        return this.create_at;
    }

    public final @Nullable
    String getCustomer_email() {
        return this.customer_email;
    }

    public final @Nullable
    String getCustomer_landline_phone() {
        return this.customer_landline_phone;
    }

    public final @Nullable
    String getCustomer_phone() {
        return this.customer_phone;
    }

    public final int getCustomer_phone_exist() {
        return this.customer_phone_exist;
    }

    public final int getCustomer_type() {
        return this.customer_type;
    }

    public final @Nullable
    String getDeliver_name() {
        return this.deliver_name;
    }

    public final @Nullable
    String getDeliver_phone() {
        return this.deliver_phone;
    }

    public final @Nullable
    String getDelivery_at() {
        return this.delivery_at;
    }

    public final @Nullable
    String getDevice_no() {
        return this.device_no;
    }

    public final @Nullable
    String getDistribute_at() {
        return this.distribute_at;
    }

    public final @Nullable
    String getDriver_name() {
        return this.driver_name;
    }

    public final @Nullable
    String getDriver_phone() {
        return this.driver_phone;
    }

    public final @Nullable
    String getExpress_company() {
        return this.express_company;
    }

    public final @Nullable
    String getExpress_num() {
        return this.express_num;
    }

    public final int getFile_copies() {
        return this.file_copies;
    }

    public final int getFinal_sent_type() {
        return this.final_sent_type;
    }

    /**
     * Returns a long. A caller that narrows it to an int keeps only the low 32 bits: 4294967295L
     * cast to int gives -1.
     */
    public final long getIp() {
        return this.ip;
    }

    public final int getLimit_line() {
        return this.limit_line;
    }

    public final int getLimit_time() {
        return this.limit_time;
    }

    public final @Nullable
    String getMay_arrived_in() {
        return this.may_arrived_in;
    }

    public final int getModify_may_arrived() {
        return this.modify_may_arrived;
    }

    public final @Nullable
    String getOrder_id() {
        return this.order_id;
    }

    public final @Nullable
    String getOrder_success_at() {
        return this.order_success_at;
    }

    public final int getOrder_type() {
        return this.order_type;
    }

    public final @Nullable
    String getOrganization_name() {
        return this.organization_name;
    }

    public final int getOriginal_file() {
        return this.original_file;
    }

    public final @Nullable
    String getPaid_at() {
        return this.paid_at;
    }

    public final int getPlatform() {
        return this.platform;
    }

    public final @Nullable
    String getPredict_delivery_at() {
        return this.predict_delivery_at;
    }

    public final int getPrescription() {
        return this.prescription;
    }

    public final @Nullable
    String getReceived_at() {
        return this.received_at;
    }

    public final @Nullable
    String getReceiver_area() {
        return this.receiver_area;
    }

    public final @Nullable
    String getReceiver_area_name() {
        return this.receiver_area_name;
    }

    public final @Nullable
    String getReceiver_city() {
        return this.receiver_city;
    }

    public final @Nullable
    String getReceiver_city_name() {
        return this.receiver_city_name;
    }

    public final @Nullable
    String getReceiver_detail_address() {
        return this.receiver_detail_address;
    }

    public final @Nullable
    String getReceiver_detail_address_alias() {
        return this.receiver_detail_address_alias;
    }

    public final @Nullable
    String getReceiver_province() {
        return this.receiver_province;
    }

    public final @Nullable
    String getReceiver_province_name() {
        return this.receiver_province_name;
    }

    public final @Nullable
    String getReceiver_town() {
        return this.receiver_town;
    }

    public final @Nullable
    String getReceiver_town_name() {
        return this.receiver_town_name;
    }

    public final int getSales_manager_id() {
        return this.sales_manager_id;
    }

    public final @Nullable
    String getSales_manager_name() {
        return this.sales_manager_name;
    }

    public final @Nullable
    String getSales_manager_phone() {
        return this.sales_manager_phone;
    }

    public final int getSecondary_sent_type() {
        return this.secondary_sent_type;
    }

    public final @Nullable
    String getSelf_take_in() {
        return this.self_take_in;
    }

    public final @Nullable
    String getSelf_take_phone() {
        return this.self_take_phone;
    }

    public final @Nullable
    String getSelf_take_shop() {
        return this.self_take_shop;
    }

    public final int getSent_type() {
        return this.sent_type;
    }

    public final @Nullable
    String getShip_at() {
        return this.ship_at;
    }

    public final int getSource() {
        return this.source;
    }

    public final @Nullable
    String getTrade_closed_at() {
        return this.trade_closed_at;
    }

    public final @Nullable
    String getTrade_finished_at() {
        return this.trade_finished_at;
    }

    public final int getVersion_code() {
        return this.version_code;
    }

    public final @Nullable
    String getWanna_arrived_in() {
        return this.wanna_arrived_in;
    }

    /**
     * Setters accept null for String fields and any value for numeric ones, and they overwrite
     * silently without returning the old value. Nothing is synchronized, so one instance shared
     * across threads while it is being set needs locking outside this class.
     */
    public final void setAudit_pass_at(@Nullable String audit_pass_at) {
        this.audit_pass_at = audit_pass_at;
    }

    public final void setBelong_groupId(int belong_groupId) {
        this.belong_groupId = belong_groupId;
    }

    public final void setBranch_contacts(@Nullable String branch_contacts) {
        this.branch_contacts = branch_contacts;
    }

    public final void setBranch_department(@Nullable String branch_department) {
        this.branch_department = branch_department;
    }

    public final void setBranch_name(@Nullable String branch_name) {
        this.branch_name = branch_name;
    }

    public final void setBranch_phone(@Nullable String branch_phone) {
        this.branch_phone = branch_phone;
    }

    public final void setCancel_at(@Nullable String cancel_at) {
        this.cancel_at = cancel_at;
    }

    public final void setCreate_at(@Nullable String create_at) {
        this.create_at = create_at;
    }

    public final void setCustomer_email(@Nullable String customer_email) {
        this.customer_email = customer_email;
    }

    public final void setCustomer_landline_phone(@Nullable String customer_landline_phone) {
        this.customer_landline_phone = customer_landline_phone;
    }

    public final void setCustomer_phone(@Nullable String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public final void setCustomer_phone_exist(int customer_phone_exist) {
        this.customer_phone_exist = customer_phone_exist;
    }

    public final void setCustomer_type(int customer_type) {
        this.customer_type = customer_type;
    }

    public final void setDeliver_name(@Nullable String deliver_name) {
        this.deliver_name = deliver_name;
    }

    public final void setDeliver_phone(@Nullable String deliver_phone) {
        this.deliver_phone = deliver_phone;
    }

    public final void setDelivery_at(@Nullable String delivery_at) {
        this.delivery_at = delivery_at;
    }

    public final void setDevice_no(@Nullable String device_no) {
        this.device_no = device_no;
    }

    public final void setDistribute_at(@Nullable String distribute_at) {
        this.distribute_at = distribute_at;
    }

    public final void setDriver_name(@Nullable String driver_name) {
        this.driver_name = driver_name;
    }

    public final void setDriver_phone(@Nullable String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public final void setExpress_company(@Nullable String express_company) {
        this.express_company = express_company;
    }

    public final void setExpress_num(@Nullable String express_num) {
        this.express_num = express_num;
    }

    public final void setFile_copies(int file_copies) {
        this.file_copies = file_copies;
    }

    public final void setFinal_sent_type(int final_sent_type) {
        this.final_sent_type = final_sent_type;
    }

    public final void setIp(long ip) {
        this.ip = ip;
    }

    public final void setLimit_line(int limit_line) {
        this.limit_line = limit_line;
    }

    public final void setLimit_time(int limit_time) {
        this.limit_time = limit_time;
    }

    public final void setMay_arrived_in(@Nullable String may_arrived_in) {
        this.may_arrived_in = may_arrived_in;
    }

    /**
     * modify_may_arrived has its own setter, and setting may_arrived_in leaves it unchanged.
     * Keeping the two in step is up to the caller.
     */
    public final void setModify_may_arrived(int modify_may_arrived) {
        this.modify_may_arrived = modify_may_arrived;
    }

    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }

    public final void setOrder_success_at(@Nullable String order_success_at) {
        this.order_success_at = order_success_at;
    }

    public final void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public final void setOrganization_name(@Nullable String organization_name) {
        this.organization_name = organization_name;
    }

    public final void setOriginal_file(int original_file) {
        this.original_file = original_file;
    }

    public final void setPaid_at(@Nullable String paid_at) {
        this.paid_at = paid_at;
    }

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    public final void setPredict_delivery_at(@Nullable String predict_delivery_at) {
        this.predict_delivery_at = predict_delivery_at;
    }

    public final void setPrescription(int prescription) {
        this.prescription = prescription;
    }

    public final void setReceived_at(@Nullable String received_at) {
        this.received_at = received_at;
    }

    public final void setReceiver_area(@Nullable String receiver_area) {
        this.receiver_area = receiver_area;
    }

    public final void setReceiver_area_name(@Nullable String receiver_area_name) {
        this.receiver_area_name = receiver_area_name;
    }

    public final void setReceiver_city(@Nullable String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public final void setReceiver_city_name(@Nullable String receiver_city_name) {
        this.receiver_city_name = receiver_city_name;
    }

    public final void setReceiver_detail_address(@Nullable String receiver_detail_address) {
        this.receiver_detail_address = receiver_detail_address;
    }

    public final void setReceiver_detail_address_alias(@Nullable String receiver_detail_address_alias) {
        this.receiver_detail_address_alias = receiver_detail_address_alias;
    }

    public final void setReceiver_province(@Nullable String receiver_province) {
        this.receiver_province = receiver_province;
    }

    public final void setReceiver_province_name(@Nullable String receiver_province_name) {
        this.receiver_province_name = receiver_province_name;
    }

    public final void setReceiver_town(@Nullable String receiver_town) {
        this.receiver_town = receiver_town;
    }

    public final void setReceiver_town_name(@Nullable String receiver_town_name) {
        this.receiver_town_name = receiver_town_name;
    }

    /**
     * sales_manager_id, sales_manager_name and sales_manager_phone are set independently. Changing
     * the id does not clear or refresh the name or phone.
     */
    public final void setSales_manager_id(int sales_manager_id) {
        this.sales_manager_id = sales_manager_id;
    }

    public final void setSales_manager_name(@Nullable String sales_manager_name) {
        this.sales_manager_name = sales_manager_name;
    }

    public final void setSales_manager_phone(@Nullable String sales_manager_phone) {
        this.sales_manager_phone = sales_manager_phone;
    }

    public final void setSecondary_sent_type(int secondary_sent_type) {
        this.secondary_sent_type = secondary_sent_type;
    }

    public final void setSelf_take_in(@Nullable String self_take_in) {
        this.self_take_in = self_take_in;
    }

    public final void setSelf_take_phone(@Nullable String self_take_phone) {
        this.self_take_phone = self_take_phone;
    }

    public final void setSelf_take_shop(@Nullable String self_take_shop) {
        this.self_take_shop = self_take_shop;
    }

    public final void setSent_type(int sent_type) {
        this.sent_type = sent_type;
    }

    public final void setShip_at(@Nullable String ship_at) {
        this.ship_at = ship_at;
    }

    public final void setSource(int source) {
        this.source = source;
    }

    public final void setTrade_closed_at(@Nullable String trade_closed_at) {
        this.trade_closed_at = trade_closed_at;
    }

    public final void setTrade_finished_at(@Nullable String trade_finished_at) {
        this.trade_finished_at = trade_finished_at;
    }

    public final void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    /**
     * wanna_arrived_in and may_arrived_in are separate fields, so setting one leaves the other as
     * it was.
     */
    public final void setWanna_arrived_in(@Nullable String wanna_arrived_in) {
        this.wanna_arrived_in = wanna_arrived_in;
    }
}
