/*
 * Holds the account's invoice titles as a list of DataBean entries, plus one separate saveData
 * entry and an invoiceType string. It has plain getters and setters and no checks. Both classes
 * implement Serializable, so the whole object graph can be written as one object.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The invoice titles of the account (company name, tax number, bank), as shown on the invoice screens.
 */
public class InvoiceEntity implements Serializable {
    private List<DataBean> data;
    /**
     * A single DataBean kept apart from data; nothing here ties it to an entry of the list.
     */
    private DataBean saveData;
    private String invoiceType;

    public String getInvoiceType() {
        return invoiceType;
    }
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public List<DataBean> getData() {
        return data;
    }
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public DataBean getSaveData() {
        return saveData;
    }
    public void setSaveData(DataBean saveData) {
        this.saveData = saveData;
    }

    /**
     * This class must stay Serializable because InvoiceEntity holds DataBean in data and saveData,
     * and Java serialization throws NotSerializableException on any field value that isn't
     * serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * Field names keep their snake_case form, so renaming one changes what a field-name-based
         * JSON mapping reads or writes.
         */
        private String crm_invoice_id;
        private String company_name;
        private String taxpayer_code;
        private String reg_address;
        private String reg_telephone;
        private String open_account_bank;
        private String bank_account;
        /**
         * Boxed Boolean, so it is null until set; unboxing it, as in if (bean.getSelect()), throws
         * NullPointerException in that case.
         */
        private Boolean select;

        public String getCrm_invoice_id() {
            return crm_invoice_id;
        }
        public void setCrm_invoice_id(String crm_invoice_id) {
            this.crm_invoice_id = crm_invoice_id;
        }

        public String getCompany_name() {
            return company_name;
        }
        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getTaxpayer_code() {
            return taxpayer_code;
        }
        public void setTaxpayer_code(String taxpayer_code) {
            this.taxpayer_code = taxpayer_code;
        }

        public String getReg_address() {
            return reg_address;
        }
        public void setReg_address(String reg_address) {
            this.reg_address = reg_address;
        }

        public String getReg_telephone() {
            return reg_telephone;
        }
        public void setReg_telephone(String reg_telephone) {
            this.reg_telephone = reg_telephone;
        }

        public String getOpen_account_bank() {
            return open_account_bank;
        }
        public void setOpen_account_bank(String open_account_bank) {
            this.open_account_bank = open_account_bank;
        }

        public String getBank_account() {
            return bank_account;
        }
        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public Boolean getSelect() {
            return select;
        }
        public void setSelect(Boolean select) {
            this.select = select;
        }
    }
}
