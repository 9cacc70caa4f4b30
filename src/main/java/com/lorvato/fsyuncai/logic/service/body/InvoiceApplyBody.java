/*
 * Carries the fields of one invoice application as a plain mutable holder: callers fill it through
 * the setters and read it back through the getters, and no method checks, derives or links one
 * field from another. Every field is nullable and starts null, so an unset field and one cleared
 * with null look the same. Region data comes as four parallel triples (province, city, area and
 * town, each with a bare, a _code and a _name form), and whoever sets them must keep them
 * consistent.
 */
package com.lorvato.fsyuncai.logic.service.body;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * With no constructor declared, Java supplies a public no-argument one, so a new instance holds
 * nothing until setters run; the class is final, so the accessors cannot be overridden to add
 * checks.
 */
@SuppressWarnings("ALL")
public final class InvoiceApplyBody {
    /**
     * Identifier kept as an opaque string; no format or length is enforced here.
     */
    @Nullable
    private String crm_invoice_id;
    /**
     * The one recipient address, kept apart from the copy list below; nothing checks that it is a
     * valid address or that it is absent from that list.
     */
    @Nullable
    private String invoiceRecipientEmail;
    /**
     * Held by reference: the setter stores the caller's list and the getter hands the same object
     * back, so later edits to that list show up in this body.
     */
    @Nullable
    private List<String> invoiceCopyEmails;
    /**
     * Boxed Integer so that null can mean unset; a caller that unboxes it to int while it is null
     * gets a NullPointerException.
     */
    @Nullable
    private Integer invoice_type;
    @Nullable
    private String invoice_title;
    /**
     * Kept as text rather than a number, so leading zeros and letters survive unchanged.
     */
    @Nullable
    private String taxpayer_identify_num;
    /**
     * Same reference rules as invoiceCopyEmails; null, an empty list and duplicate ids are all
     * stored as given.
     */
    @Nullable
    private List<String> order_id_list;
    /**
     * Boxed like invoice_type, with the same null-unboxing rule when read as an int.
     */
    @Nullable
    private Integer invoice_status;


    /**
     * area, area_code and area_name are three separate fields; setting one leaves the other two
     * untouched, and the same holds for the city, province and town triples.
     */
    @Nullable
    public final String getArea() {
        return this.area;
    }

    @Nullable
    public final String getArea_code() {
        return this.area_code;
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
    public final String getCity_code() {
        return this.city_code;
    }

    @Nullable
    public final String getCity_name() {
        return this.city_name;
    }

    @Nullable
    public final String getCrm_invoice_id() {
        return this.crm_invoice_id;
    }

    @Nullable
    public final String getDetail_address() {
        return this.detail_address;
    }

    @Nullable
    public final List<String> getInvoiceCopyEmails() {
        return this.invoiceCopyEmails;
    }

    @Nullable
    public final String getInvoiceRecipientEmail() {
        return this.invoiceRecipientEmail;
    }

    @Nullable
    public final String getInvoice_remark() {
        return this.invoice_remark;
    }

    /**
     * The accessor name copies the field's spelling, so renaming one without the other breaks the
     * getter/field pairing that JavaBean naming relies on.
     */
    @Nullable
    public final Integer getInvoice_sorce() {
        return this.invoice_sorce;
    }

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
    public final String getOpen_bank() {
        return this.open_bank;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    @Nullable
    public final List<String> getOrder_id_list() {
        return this.order_id_list;
    }

    @Nullable
    public final String getProvince() {
        return this.province;
    }

    @Nullable
    public final String getProvince_code() {
        return this.province_code;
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

    /**
     * Returns the text exactly as stored; no trimming or case change happens on the way out.
     */
    @Nullable
    public final String getTaxpayer_identify_num() {
        return this.taxpayer_identify_num;
    }

    @Nullable
    public final String getTown() {
        return this.town;
    }

    @Nullable
    public final String getTown_code() {
        return this.town_code;
    }

    @Nullable
    public final String getTown_name() {
        return this.town_name;
    }


    /**
     * Each setter replaces its field outright with no validation; passing null clears it, and
     * calling twice keeps only the last value.
     */
    public final void setArea(@Nullable String area) {
        this.area = area;
    }


    public final void setArea_code(@Nullable String area_code) {
        this.area_code = area_code;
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


    public final void setCity_code(@Nullable String city_code) {
        this.city_code = city_code;
    }


    public final void setCity_name(@Nullable String city_name) {
        this.city_name = city_name;
    }


    public final void setCrm_invoice_id(@Nullable String crm_invoice_id) {
        this.crm_invoice_id = crm_invoice_id;
    }


    public final void setDetail_address(@Nullable String detail_address) {
        this.detail_address = detail_address;
    }


    /**
     * Stores the argument list itself, so the caller and this body share it afterwards.
     */
    public final void setInvoiceCopyEmails(@Nullable List<String> invoiceCopyEmails) {
        this.invoiceCopyEmails = invoiceCopyEmails;
    }


    public final void setInvoiceRecipientEmail(@Nullable String invoiceRecipientEmail) {
        this.invoiceRecipientEmail = invoiceRecipientEmail;
    }


    public final void setInvoice_remark(@Nullable String invoice_remark) {
        this.invoice_remark = invoice_remark;
    }


    public final void setInvoice_sorce(@Nullable Integer invoice_sorce) {
        this.invoice_sorce = invoice_sorce;
    }


    public final void setInvoice_status(@Nullable Integer invoice_status) {
        this.invoice_status = invoice_status;
    }


    public final void setInvoice_title(@Nullable String invoice_title) {
        this.invoice_title = invoice_title;
    }


    /**
     * Any integer, including zero and negatives, is accepted as is.
     */
    public final void setInvoice_type(@Nullable Integer invoice_type) {
        this.invoice_type = invoice_type;
    }


    public final void setOpen_bank(@Nullable String open_bank) {
        this.open_bank = open_bank;
    }


    /**
     * Shares the passed list in the same way as setInvoiceCopyEmails.
     */
    public final void setOrder_id_list(@Nullable List<String> order_id_list) {
        this.order_id_list = order_id_list;
    }


    public final void setProvince(@Nullable String province) {
        this.province = province;
    }


    public final void setProvince_code(@Nullable String province_code) {
        this.province_code = province_code;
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


    public final void setTaxpayer_identify_num(@Nullable String taxpayer_identify_num) {
        this.taxpayer_identify_num = taxpayer_identify_num;
    }


    public final void setTown(@Nullable String town) {
        this.town = town;
    }


    public final void setTown_code(@Nullable String town_code) {
        this.town_code = town_code;
    }


    public final void setTown_name(@Nullable String town_name) {
        this.town_name = town_name;
    }


    /**
     * 发票区域
     */
    @Nullable
    private String area;


    /**
     * 发票区域编码
     */
    @Nullable
    private String area_code;


    /**
     * 发票区域名称
     */
    @Nullable
    private String area_name;


    /**
     * 银行账号
     */
    @Nullable
    private String bank_account;


    /**
     * 发票市
     */
    @Nullable
    private String city;


    /**
     * 发票市编码
     */
    @Nullable
    private String city_code;


    /**
     * 发票市名称
     */
    @Nullable
    private String city_name;


    /**
     * 发票详细地址
     */
    @Nullable
    private String detail_address;


    /**
     * 发票备注
     */
    @Nullable
    private String invoice_remark;


    /**
     * 发票来源
     */
    @Nullable
    private Integer invoice_sorce;


    /**
     * 开户行
     */
    @Nullable
    private String open_bank;


    /**
     * 发票省份
     */
    @Nullable
    private String province;


    /**
     * 发票省份编码
     */
    @Nullable
    private String province_code;


    /**
     * 发票省份名称
     */
    @Nullable
    private String province_name;


    /**
     * 发票收件人
     */
    @Nullable
    private String received_name;


    /**
     * 发票收件电话
     */
    @Nullable
    private String received_phone;


    /**
     * 注册地址
     */
    @Nullable
    private String register_address;


    /**
     * 注册电话
     */
    @Nullable
    private String register_phone;


    /**
     * 发票街道
     */
    @Nullable
    private String town;


    /**
     * 发票街道编码
     */
    @Nullable
    private String town_code;


    /**
     * 发票街道名称
     */
    @Nullable
    private String town_name;


}
