package com.lorvato.fsyuncai.order.service.body;

import java.util.List;

import zk.e;

/**
 * Every field starts null and no setter checks format, length or emptiness, so a caller may
 * receive any mix of set and unset values.
 */
public final class CommitInvoiceEntity {
    @e
    private String bankAccount;
    @e
    private String crmInvoiceId;
    @e
    private String invoiceTitle;
    @e
    private String taxpayerIdentifyNum;
    @e
    private String invoiceType;
    @e
    private String registerAddress;
    @e
    private String registerPhone;
    @e
    private String openBank;
    @e
    private String invoiceRecipientEmail;
    /**
     * Stays null until set. An empty list and a null list are distinct states, and nothing here
     * converts one to the other.
     */
    @e
    private List<String> invoiceCopyEmails;
    @e
    private String invoiceRemark;

    /**
     * Leaves every field null. Nothing here requires any field before the entity is used.
     */
    public CommitInvoiceEntity() {
    }

    @e
    public final String getBankAccount() {
        return this.bankAccount;
    }

    @e
    public final String getCrmInvoiceId() {
        return this.crmInvoiceId;
    }

    /**
     * Returns the stored list itself, so changes made through it change this entity.
     */
    @e
    public final List<String> getInvoiceCopyEmails() {
        return this.invoiceCopyEmails;
    }

    @e
    public final String getInvoiceRecipientEmail() {
        return this.invoiceRecipientEmail;
    }

    @e
    public final String getInvoiceRemark() {
        return this.invoiceRemark;
    }

    @e
    public final String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    @e
    public final String getInvoiceType() {
        return this.invoiceType;
    }

    @e
    public final String getOpenBank() {
        return this.openBank;
    }

    @e
    public final String getRegisterAddress() {
        return this.registerAddress;
    }

    @e
    public final String getRegisterPhone() {
        return this.registerPhone;
    }

    @e
    public final String getTaxpayerIdentifyNum() {
        return this.taxpayerIdentifyNum;
    }

    public final void setBankAccount(@e String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public final void setCrmInvoiceId(@e String crmInvoiceId) {
        this.crmInvoiceId = crmInvoiceId;
    }

    /**
     * Stores the given reference, not a copy, so later edits to the caller's list appear here.
     */
    public final void setInvoiceCopyEmails(@e List<String> invoiceCopyEmails) {
        this.invoiceCopyEmails = invoiceCopyEmails;
    }

    public final void setInvoiceRecipientEmail(@e String invoiceRecipientEmail) {
        this.invoiceRecipientEmail = invoiceRecipientEmail;
    }

    public final void setInvoiceRemark(@e String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public final void setInvoiceTitle(@e String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public final void setInvoiceType(@e String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public final void setOpenBank(@e String openBank) {
        this.openBank = openBank;
    }

    public final void setRegisterAddress(@e String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public final void setRegisterPhone(@e String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public final void setTaxpayerIdentifyNum(@e String taxpayerIdentifyNum) {
        this.taxpayerIdentifyNum = taxpayerIdentifyNum;
    }
}
