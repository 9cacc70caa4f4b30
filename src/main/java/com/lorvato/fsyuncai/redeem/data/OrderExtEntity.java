/*
 * Holds one order's extension record as a flat mutable bean: receiver address parts, contact
 * details, a run of time strings and integer codes. Each value sits in a private field that is
 * reached only through a final getter and setter pair. No method computes, validates or converts
 * anything: every setter overwrites its field and every getter returns it unchanged, so values
 * come out exactly as they went in. With no explicit constructor, a new instance starts with every
 * String field null and every numeric field 0, and the accessors need no particular call order.
 */
package com.lorvato.fsyuncai.redeem.data;

import org.jetbrains.annotations.Nullable;

//订单扩展信息
public final class OrderExtEntity {
    @Nullable
    private String order_id;
    /**
     * Province, city, area and town each come as two independent strings, the bare field and its
     * _name counterpart. No code ties a pair together, so setting one leaves the other untouched
     * and the two can disagree.
     */
    @Nullable
    private String receiver_province;
    @Nullable
    private String receiver_province_name;
    @Nullable
    private String receiver_city;
    @Nullable
    private String receiver_city_name;
    @Nullable
    private String receiver_area;
    @Nullable
    private String receiver_area_name;
    @Nullable
    private String receiver_town;
    @Nullable
    private String receiver_town_name;
    @Nullable
    private String receiver_detail_address;
    /**
     * The alias is stored alongside the detail address, not derived from it, so changing
     * receiver_detail_address does not update this field.
     */
    @Nullable
    private String receiver_detail_address_alias;
    @Nullable
    private String customer_landline_phone;
    @Nullable
    private String customer_email;
    @Nullable
    private String organization_name;
    /**
     * These numeric fields are primitives and can never be null. A field that was never set reads
     * back as 0, which cannot be told apart from an explicit set to 0.
     */
    private int final_sent_type;
    private int sent_type;
    private int secondary_sent_type;
    private int wanna_arrived_time_by;
    @Nullable
    private String wanna_arrived_in;
    /**
     * The fields from create_at through audit_pass_at are plain strings with no parsing or format
     * check. Any text is accepted, and ordering or comparing them is left to the caller.
     */
    @Nullable
    private String create_at;
    @Nullable
    private String order_success_at;
    @Nullable
    private String distribute_at;
    @Nullable
    private String paid_at;
    @Nullable
    private String ship_at;
    @Nullable
    private String delivery_at;
    @Nullable
    private String predict_delivery_at;
    @Nullable
    private String may_arrived_in;
    @Nullable
    private String received_at;
    @Nullable
    private String trade_finished_at;
    @Nullable
    private String cancel_at;
    @Nullable
    private String trade_closed_at;
    @Nullable
    private String audit_pass_at;
    @Nullable
    private String branch_name;
    @Nullable
    private String branch_phone;
    @Nullable
    private String branch_department;
    @Nullable
    private String branch_contacts;
    @Nullable
    private String sales_manager_name;
    @Nullable
    private String sales_manager_phone;
    @Nullable
    private String driver_name;
    @Nullable
    private String driver_phone;
    @Nullable
    private String deliver_name;
    @Nullable
    private String deliver_phone;
    @Nullable
    private String express_company;
    @Nullable
    private String express_num;
    /**
     * modify_may_arrived is an int kept apart from may_arrived_in, and setting one has no effect
     * on the other.
     */
    private int modify_may_arrived;
    @Nullable
    private String self_take_shop;
    @Nullable
    private String self_take_phone;
    @Nullable
    private String self_take_in;
    private int limit_line;
    private int limit_time;
    private int platform;
    /**
     * ip is the only long field, so setIp takes the full 64-bit range. An int argument is widened
     * with its sign: setIp(-1) stores -1L and getIp returns -1L, with no masking to an unsigned
     * value.
     */
    private long ip;
    private int original_file;
    private int prescription;
    private int version_code;
    private int order_type;
    private int source;
    private int customer_type;
    private int belong_groupId;
    private int file_copies;
    private int rollback_tag;
    /**
     * sales_manager_id is stored separately from sales_manager_name and sales_manager_phone, and
     * no accessor checks that the three belong together.
     */
    private int sales_manager_id;


    /**
     * Returns the stored string as is, or null when it was never set. Like every getter here it
     * has no side effects, and because the class and method are final, no subclass can change what
     * it returns.
     */
    @Nullable
    public final String getAudit_pass_at() {
        return this.audit_pass_at;
    }


    /**
     * Overwrites any earlier value, and passing null clears it. Nothing compares it with the other
     * time fields, so it may hold a value that is inconsistent with them.
     */
    public final void setAudit_pass_at(@Nullable String audit_pass_at) {
        this.audit_pass_at = audit_pass_at;
    }

    /**
     * Returns 0 on a fresh instance, since the field is a primitive int with no initializer.
     */
    public final int getBelong_groupId() {
        return this.belong_groupId;
    }


    public final void setBelong_groupId(int belong_groupId) {
        this.belong_groupId = belong_groupId;
    }


    @Nullable
    public final String getBranch_contacts() {
        return this.branch_contacts;
    }


    public final void setBranch_contacts(@Nullable String branch_contacts) {
        this.branch_contacts = branch_contacts;
    }


    @Nullable
    public final String getBranch_department() {
        return this.branch_department;
    }


    public final void setBranch_department(@Nullable String branch_department) {
        this.branch_department = branch_department;
    }


    /**
     * Branch name, phone, department and contacts are four unrelated strings here. Setting one
     * does not clear or fill in the rest.
     */
    @Nullable
    public final String getBranch_name() {
        return this.branch_name;
    }


    public final void setBranch_name(@Nullable String branch_name) {
        this.branch_name = branch_name;
    }


    @Nullable
    public final String getBranch_phone() {
        return this.branch_phone;
    }


    public final void setBranch_phone(@Nullable String branch_phone) {
        this.branch_phone = branch_phone;
    }


    /**
     * cancel_at and trade_closed_at are independent fields, so an instance can hold both, either
     * or neither.
     */
    @Nullable
    public final String getCancel_at() {
        return this.cancel_at;
    }


    public final void setCancel_at(@Nullable String cancel_at) {
        this.cancel_at = cancel_at;
    }


    @Nullable
    public final String getCreate_at() {
        return this.create_at;
    }


    public final void setCreate_at(@Nullable String create_at) {
        this.create_at = create_at;
    }


    @Nullable
    public final String getCustomer_email() {
        return this.customer_email;
    }


    /**
     * Stores the string without any format check; for example "abc" is kept and returned exactly
     * as given.
     */
    public final void setCustomer_email(@Nullable String customer_email) {
        this.customer_email = customer_email;
    }


    @Nullable
    public final String getCustomer_landline_phone() {
        return this.customer_landline_phone;
    }


    public final void setCustomer_landline_phone(@Nullable String customer_landline_phone) {
        this.customer_landline_phone = customer_landline_phone;
    }


    public final int getCustomer_type() {
        return this.customer_type;
    }


    public final void setCustomer_type(int customer_type) {
        this.customer_type = customer_type;
    }


    @Nullable
    public final String getDeliver_name() {
        return this.deliver_name;
    }


    public final void setDeliver_name(@Nullable String deliver_name) {
        this.deliver_name = deliver_name;
    }


    @Nullable
    public final String getDeliver_phone() {
        return this.deliver_phone;
    }


    public final void setDeliver_phone(@Nullable String deliver_phone) {
        this.deliver_phone = deliver_phone;
    }


    @Nullable
    public final String getDelivery_at() {
        return this.delivery_at;
    }


    public final void setDelivery_at(@Nullable String delivery_at) {
        this.delivery_at = delivery_at;
    }


    @Nullable
    public final String getDistribute_at() {
        return this.distribute_at;
    }


    public final void setDistribute_at(@Nullable String distribute_at) {
        this.distribute_at = distribute_at;
    }


    @Nullable
    public final String getDriver_name() {
        return this.driver_name;
    }


    public final void setDriver_name(@Nullable String driver_name) {
        this.driver_name = driver_name;
    }


    @Nullable
    public final String getDriver_phone() {
        return this.driver_phone;
    }


    public final void setDriver_phone(@Nullable String driver_phone) {
        this.driver_phone = driver_phone;
    }


    /**
     * The express company and express number are set separately. Either can be non-null while the
     * other is null.
     */
    @Nullable
    public final String getExpress_company() {
        return this.express_company;
    }


    public final void setExpress_company(@Nullable String express_company) {
        this.express_company = express_company;
    }


    @Nullable
    public final String getExpress_num() {
        return this.express_num;
    }


    public final void setExpress_num(@Nullable String express_num) {
        this.express_num = express_num;
    }


    public final int getFile_copies() {
        return this.file_copies;
    }


    /**
     * Any int is stored, including zero or negative counts. For example, setFile_copies(-2)
     * followed by getFile_copies() returns -2.
     */
    public final void setFile_copies(int file_copies) {
        this.file_copies = file_copies;
    }


    public final int getFinal_sent_type() {
        return this.final_sent_type;
    }


    /**
     * final_sent_type, sent_type and secondary_sent_type are three separate ints, and no setter
     * updates one from another.
     */
    public final void setFinal_sent_type(int final_sent_type) {
        this.final_sent_type = final_sent_type;
    }


    public final long getIp() {
        return this.ip;
    }


    public final void setIp(long ip) {
        this.ip = ip;
    }


    public final int getLimit_line() {
        return this.limit_line;
    }


    /**
     * limit_line and limit_time are plain ints with no range check. Each setter replaces only its
     * own field.
     */
    public final void setLimit_line(int  limit_line) {
        this.limit_line = limit_line;
    }


    public final int getLimit_time() {
        return this.limit_time;
    }


    public final void setLimit_time(int  limit_time) {
        this.limit_time = limit_time;
    }


    @Nullable
    public final String getMay_arrived_in() {
        return this.may_arrived_in;
    }


    public final void setMay_arrived_in(@Nullable String may_arrived_in) {
        this.may_arrived_in = may_arrived_in;
    }


    public final int getModify_may_arrived() {
        return this.modify_may_arrived;
    }


    public final void setModify_may_arrived(int  modify_may_arrived) {
        this.modify_may_arrived = modify_may_arrived;
    }


    /**
     * order_id is kept as a String, so no numeric conversion happens. For example, "007" comes
     * back as "007", with its leading zeros.
     */
    @Nullable
    public final String getOrder_id() {
        return this.order_id;
    }


    public final void setOrder_id(@Nullable String order_id) {
        this.order_id = order_id;
    }


    @Nullable
    public final String getOrder_success_at() {
        return this.order_success_at;
    }


    public final void setOrder_success_at(@Nullable String order_success_at) {
        this.order_success_at = order_success_at;
    }


    public final int getOrder_type() {
        return this.order_type;
    }


    public final void setOrder_type(int order_type) {
        this.order_type = order_type;
    }


    @Nullable
    public final String getOrganization_name() {
        return this.organization_name;
    }


    public final void setOrganization_name(@Nullable String organization_name) {
        this.organization_name = organization_name;
    }


    public final int getOriginal_file() {
        return this.original_file;
    }


    public final void setOriginal_file(int original_file) {
        this.original_file = original_file;
    }


    @Nullable
    public final String getPaid_at() {
        return this.paid_at;
    }


    /**
     * Like the other time setters, this accepts any string or null and stores it unchanged.
     */
    public final void setPaid_at(@Nullable String paid_at) {
        this.paid_at = paid_at;
    }


    public final int getPlatform() {
        return this.platform;
    }


    /**
     * platform, source, order_type and customer_type are stored as raw ints. No set of allowed
     * values is enforced, so any int goes through.
     */
    public final void setPlatform(int platform) {
        this.platform = platform;
    }


    @Nullable
    public final String getPredict_delivery_at() {
        return this.predict_delivery_at;
    }


    public final void setPredict_delivery_at(@Nullable String predict_delivery_at) {
        this.predict_delivery_at = predict_delivery_at;
    }


    public final int getPrescription() {
        return this.prescription;
    }


    public final void setPrescription(int prescription) {
        this.prescription = prescription;
    }


    @Nullable
    public final String getReceived_at() {
        return this.received_at;
    }


    public final void setReceived_at(@Nullable String received_at) {
        this.received_at = received_at;
    }


    /**
     * Returns only the area string. The human-readable counterpart has its own getter and may be
     * null even when this one is not.
     */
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
    public final String getReceiver_detail_address() {
        return this.receiver_detail_address;
    }


    public final void setReceiver_detail_address(@Nullable String receiver_detail_address) {
        this.receiver_detail_address = receiver_detail_address;
    }


    @Nullable
    public final String getReceiver_detail_address_alias() {
        return this.receiver_detail_address_alias;
    }


    public final void setReceiver_detail_address_alias(@Nullable String receiver_detail_address_alias) {
        // Replaces the alias alone and leaves receiver_detail_address as it was.
        this.receiver_detail_address_alias = receiver_detail_address_alias;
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
    public final String getReceiver_town() {
        return this.receiver_town;
    }


    public final void setReceiver_town(@Nullable String receiver_town) {
        this.receiver_town = receiver_town;
    }


    @Nullable
    public final String getReceiver_town_name() {
        return this.receiver_town_name;
    }


    public final void setReceiver_town_name(@Nullable String receiver_town_name) {
        this.receiver_town_name = receiver_town_name;
    }


    public final int getRollback_tag() {
        return this.rollback_tag;
    }


    /**
     * Stores the given int directly; setting it has no effect on any other field.
     */
    public final void setRollback_tag(int  rollback_tag) {
        this.rollback_tag = rollback_tag;
    }


    public final int getSales_manager_id() {
        return this.sales_manager_id;
    }


    /**
     * Accepts any int, including 0. A 0 cannot be told apart from an id that was never set,
     * because the field starts at 0.
     */
    public final void setSales_manager_id(int  sales_manager_id) {
        this.sales_manager_id = sales_manager_id;
    }


    @Nullable
    public final String getSales_manager_name() {
        return this.sales_manager_name;
    }


    public final void setSales_manager_name(@Nullable String sales_manager_name) {
        this.sales_manager_name = sales_manager_name;
    }


    @Nullable
    public final String getSales_manager_phone() {
        return this.sales_manager_phone;
    }


    public final void setSales_manager_phone(@Nullable String sales_manager_phone) {
        this.sales_manager_phone = sales_manager_phone;
    }


    public final int getSecondary_sent_type() {
        return this.secondary_sent_type;
    }


    public final void setSecondary_sent_type(int secondary_sent_type) {
        this.secondary_sent_type = secondary_sent_type;
    }


    /**
     * self_take_shop, self_take_phone and self_take_in are three independent strings. None is
     * required when another is set.
     */
    @Nullable
    public final String getSelf_take_in() {
        return this.self_take_in;
    }


    public final void setSelf_take_in(@Nullable String self_take_in) {
        this.self_take_in = self_take_in;
    }


    @Nullable
    public final String getSelf_take_phone() {
        return this.self_take_phone;
    }


    public final void setSelf_take_phone(@Nullable String self_take_phone) {
        this.self_take_phone = self_take_phone;
    }


    @Nullable
    public final String getSelf_take_shop() {
        return this.self_take_shop;
    }


    public final void setSelf_take_shop(@Nullable String self_take_shop) {
        this.self_take_shop = self_take_shop;
    }


    public final int getSent_type() {
        return this.sent_type;
    }


    /**
     * Changing sent_type here leaves final_sent_type and secondary_sent_type as they were.
     */
    public final void setSent_type(int sent_type) {
        this.sent_type = sent_type;
    }


    @Nullable
    public final String getShip_at() {
        return this.ship_at;
    }


    public final void setShip_at(@Nullable String ship_at) {
        this.ship_at = ship_at;
    }


    public final int getSource() {
        return this.source;
    }


    public final void setSource(int source) {
        this.source = source;
    }


    @Nullable
    public final String getTrade_closed_at() {
        return this.trade_closed_at;
    }


    public final void setTrade_closed_at(@Nullable String trade_closed_at) {
        this.trade_closed_at = trade_closed_at;
    }


    @Nullable
    public final String getTrade_finished_at() {
        return this.trade_finished_at;
    }


    /**
     * Overwrites only trade_finished_at. Other time fields such as received_at keep whatever they
     * held before.
     */
    public final void setTrade_finished_at(@Nullable String trade_finished_at) {
        this.trade_finished_at = trade_finished_at;
    }


    public final int getVersion_code() {
        return this.version_code;
    }


    /**
     * version_code is a plain stored int, with no comparison or increment when it is set.
     */
    public final void setVersion_code(int version_code) {
        this.version_code = version_code;
    }


    @Nullable
    public final String getWanna_arrived_in() {
        return this.wanna_arrived_in;
    }


    public final void setWanna_arrived_in(@Nullable String wanna_arrived_in) {
        this.wanna_arrived_in = wanna_arrived_in;
    }


    /**
     * The class does not override equals or hashCode, so two instances holding identical values
     * are still unequal under Object's identity-based equals.
     */
    public final int getWanna_arrived_time_by() {
        return this.wanna_arrived_time_by;
    }


    /**
     * The last setter follows the same rule as the rest. The int is stored as given and is
     * returned by the matching getter until it is set again.
     */
    public final void setWanna_arrived_time_by(int  wanna_arrived_time_by) {
        this.wanna_arrived_time_by = wanna_arrived_time_by;
    }
}
