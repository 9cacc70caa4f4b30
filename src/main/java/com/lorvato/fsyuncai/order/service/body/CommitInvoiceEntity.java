/*
 * Mutable holder for invoice details: title, taxpayer number, type, registered address and phone,
 * bank and account, CRM invoice id, a recipient email, a list of copy emails and a remark. Each
 * field is nullable and has its own getter and setter, and none of the accessors validates, trims
 * or converts what it stores.
 */
package com.lorvato.fsyuncai.order.service.body;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CommitInvoiceEntity {
    @Nullable
    private String bankAccount;
    @Nullable
    private String crmInvoiceId;
    @Nullable
    private String invoiceTitle;
    @Nullable
    private String taxpayerIdentifyNum;
    @Nullable
    private String invoiceType;
    @Nullable
    private String registerAddress;
    @Nullable
    private String registerPhone;
    @Nullable
    private String openBank;
    @Nullable
    private String invoiceRecipientEmail;
    /**
     * Null and an empty list are both possible and stay distinct; nothing here turns one into the
     * other.
     */
    @Nullable
    private List<String> invoiceCopyEmails;
    @Nullable
    private String invoiceRemark;

    /**
     * Leaves every field null, so a fresh instance returns null from all getters until its setters
     * are called.
     */
    public CommitInvoiceEntity() {
    }

    @Nullable
    public final String getBankAccount() {
        return this.bankAccount;
    }

    @Nullable
    public final String getCrmInvoiceId() {
        return this.crmInvoiceId;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this entity.
     */
    @Nullable
    public final List<String> getInvoiceCopyEmails() {
        return this.invoiceCopyEmails;
    }

    @Nullable
    public final String getInvoiceRecipientEmail() {
        return this.invoiceRecipientEmail;
    }

    @Nullable
    public final String getInvoiceRemark() {
        return this.invoiceRemark;
    }

    @Nullable
    public final String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    @Nullable
    public final String getInvoiceType() {
        return this.invoiceType;
    }

    @Nullable
    public final String getOpenBank() {
        return this.openBank;
    }

    @Nullable
    public final String getRegisterAddress() {
        return this.registerAddress;
    }

    @Nullable
    public final String getRegisterPhone() {
        return this.registerPhone;
    }

    @Nullable
    public final String getTaxpayerIdentifyNum() {
        return this.taxpayerIdentifyNum;
    }

    public final void setBankAccount(@Nullable String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public final void setCrmInvoiceId(@Nullable String crmInvoiceId) {
        this.crmInvoiceId = crmInvoiceId;
    }

    /**
     * Keeps the caller's list reference as given, without copying, so later edits to that list
     * show up here.
     */
    public final void setInvoiceCopyEmails(@Nullable List<String> invoiceCopyEmails) {
        this.invoiceCopyEmails = invoiceCopyEmails;
    }

    public final void setInvoiceRecipientEmail(@Nullable String invoiceRecipientEmail) {
        this.invoiceRecipientEmail = invoiceRecipientEmail;
    }

    public final void setInvoiceRemark(@Nullable String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public final void setInvoiceTitle(@Nullable String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public final void setInvoiceType(@Nullable String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public final void setOpenBank(@Nullable String openBank) {
        this.openBank = openBank;
    }

    public final void setRegisterAddress(@Nullable String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public final void setRegisterPhone(@Nullable String registerPhone) {
        this.registerPhone = registerPhone;
    }

    /**
     * Like every setter here, this accepts null and stores the value unchecked, so this class
     * enforces no format rule for the number.
     */
    public final void setTaxpayerIdentifyNum(@Nullable String taxpayerIdentifyNum) {
        this.taxpayerIdentifyNum = taxpayerIdentifyNum;
    }
}
