/*
 * Holds the choices made while checking out as plain mutable fields with pass-through getters and
 * setters and no checks between fields. Being Serializable, an instance passed in an Intent extra
 * reaches the receiving screen as a deserialized copy, so changes made there reach the sender only
 * if the object is handed back. It reuses ConfirmOrderEntity.DeliverWayBean, CouponEntity,
 * AccountAddress and OrderCustom, so the checkout reply's objects can be stored here directly.
 */
package com.lorvato.fsyuncai.order.entity;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the user changed on the checkout page (pay type, delivery, self pickup, invoice,
 * qualification, remarks), carried between the checkout screens and into the order body.
 */
public class InfoUserChangeEntity implements Serializable {
    //支付与配送
    private String onlinePay;
    /**
     * deliverWay and tempDeliverWay are independent strings; setting one never changes the other.
     */
    private String deliverWay;
    private String tempDeliverWay;
    /**
     * The chosen delivery option as the reply's own DeliverWayBean, which is Serializable, so it
     * is written along with this object.
     */
    private ConfirmOrderEntity.DeliverWayBean chooseDelivery;
    /**
     * Delivery time choices are stored as given; sendBeginTime, sendEndTime and formatSendTime are
     * not checked against each other here.
     */
    private String deliveryTimeType;
    private String sendBeginTime;
    private String sendEndTime;
    private String formatSendTime;
    /**
     * These ints start at 0 and stay 0 until a setter runs, so 0 also means unset.
     */
    private int wannaArrivedTimeBy;
    private int sendMoneyMore;
    private int sendGoodType;
    private boolean hasSaleGoods;
    //自提
    private AccountAddress selfAddressEntity;
    private String selfTakePerson;
    private String selfTakePhoneNum;
    /**
     * selfTakeTime, selfYear and ztTime are separate strings; nothing here joins them or parses a
     * date.
     */
    private String selfTakeTime;
    private String selfYear;
    private String ztTime;
    //优惠券、钾米、切割
    private String couponValue;
    private CouponEntity couponModel;
    /**
     * intearalInt and cuttingCost start at 0, so an object never filled in carries zero for both.
     */
    private int intearalInt;
    /**
     * A double, so decimal amounts are binary approximations: 0.1 + 0.2 gives 0.30000000000000004,
     * so round before display or comparison.
     */
    private double cuttingCost;
    //发票
    private int invoicetype;
    private int invoiceFlag;
    /**
     * Invoice text fields stay as entered; nothing here validates the tax number, phone or email
     * format.
     */
    private String invoiceTitle;
    private String invoiceNum;
    private String bankAccount;
    private String openBank;
    private String registerPhone;
    private String registerAddress;
    private String crmInvoiceId;
    private String invoiceIftId;
    /**
     * The underscore stays in the getter and setter names, so a mapper binding by property uses
     * invoice_remark as the key.
     */
    private String invoice_remark;
    private String showInvoice;
    private String invoiceRecipientEmail;
    /**
     * The setter stores the caller's list itself, not a copy, so adding to that list later changes
     * what this object holds; null stays null.
     */
    private List<String> invoiceCopyEmails;
    private String goodsDetail;
    /**
     * selectTaxPosition and selectAddTaxPosition start at 0; read as indexes, an unset value and
     * the first item look the same.
     */
    private int selectTaxPosition;
    private int selectAddTaxPosition;
    private boolean yesOrNot;
    //资质
    private int backGroundSetNum;
    private int need;
    private int original;
    private int redChapterRequired;
    private int num;
    /**
     * ConfirmOrderEntity has its own redChapterType string; the two are separate fields, so a
     * value has to be copied across.
     */
    private String redChapterType;
    //备注、成本中心、附件、自定义
    private String bezhu;
    private String cb;
    /**
     * Same name and String type as ConfirmOrderEntity.CostCenterQuota.quotaCfgId, so a chosen
     * quota row's id can be copied straight in.
     */
    private String quotaCfgId;
    private DNParameterEntity extParam;
    /**
     * Any element type is accepted, but every element must be Serializable for this object to be
     * serialized, or writing throws NotSerializableException.
     */
    private List<?> fileList;
    /**
     * The type ConfirmOrderEntity.getCustomList returns, so that list can be set here directly,
     * after which both objects share it.
     */
    private ArrayList<OrderCustom> orderCustomFields;

    public String getOnlinePay() {
        return onlinePay;
    }
    public void setOnlinePay(String onlinePay) {
        this.onlinePay = onlinePay;
    }

    public String getDeliverWay() {
        return deliverWay;
    }
    public void setDeliverWay(String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public String getTempDeliverWay() {
        return tempDeliverWay;
    }
    public void setTempDeliverWay(String tempDeliverWay) {
        this.tempDeliverWay = tempDeliverWay;
    }

    public ConfirmOrderEntity.DeliverWayBean getChooseDelivery() {
        return chooseDelivery;
    }
    /**
     * Stores the bean reference, so changing its choossen flag elsewhere shows here too.
     */
    public void setChooseDelivery(ConfirmOrderEntity.DeliverWayBean chooseDelivery) {
        this.chooseDelivery = chooseDelivery;
    }

    public String getDeliveryTimeType() {
        return deliveryTimeType;
    }
    public void setDeliveryTimeType(String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public String getSendBeginTime() {
        return sendBeginTime;
    }
    public void setSendBeginTime(String sendBeginTime) {
        this.sendBeginTime = sendBeginTime;
    }

    public String getSendEndTime() {
        return sendEndTime;
    }
    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getFormatSendTime() {
        return formatSendTime;
    }
    public void setFormatSendTime(String formatSendTime) {
        this.formatSendTime = formatSendTime;
    }

    public int getWannaArrivedTimeBy() {
        return wannaArrivedTimeBy;
    }
    public void setWannaArrivedTimeBy(int wannaArrivedTimeBy) {
        this.wannaArrivedTimeBy = wannaArrivedTimeBy;
    }

    public int getSendMoneyMore() {
        return sendMoneyMore;
    }
    public void setSendMoneyMore(int sendMoneyMore) {
        this.sendMoneyMore = sendMoneyMore;
    }

    public int getSendGoodType() {
        return sendGoodType;
    }
    public void setSendGoodType(int sendGoodType) {
        this.sendGoodType = sendGoodType;
    }

    public boolean getHasSaleGoods() {
        return hasSaleGoods;
    }
    public void setHasSaleGoods(boolean hasSaleGoods) {
        this.hasSaleGoods = hasSaleGoods;
    }

    public AccountAddress getSelfAddressEntity() {
        return selfAddressEntity;
    }
    public void setSelfAddressEntity(AccountAddress selfAddressEntity) {
        this.selfAddressEntity = selfAddressEntity;
    }

    public String getSelfTakePerson() {
        return selfTakePerson;
    }
    public void setSelfTakePerson(String selfTakePerson) {
        this.selfTakePerson = selfTakePerson;
    }

    public String getSelfTakePhoneNum() {
        return selfTakePhoneNum;
    }
    public void setSelfTakePhoneNum(String selfTakePhoneNum) {
        this.selfTakePhoneNum = selfTakePhoneNum;
    }

    public String getSelfTakeTime() {
        return selfTakeTime;
    }
    public void setSelfTakeTime(String selfTakeTime) {
        this.selfTakeTime = selfTakeTime;
    }

    public String getSelfYear() {
        return selfYear;
    }
    public void setSelfYear(String selfYear) {
        this.selfYear = selfYear;
    }

    public String getZtTime() {
        return ztTime;
    }
    public void setZtTime(String ztTime) {
        this.ztTime = ztTime;
    }

    public String getCouponValue() {
        return couponValue;
    }
    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public CouponEntity getCouponModel() {
        return couponModel;
    }
    public void setCouponModel(CouponEntity couponModel) {
        this.couponModel = couponModel;
    }

    public int getIntearalInt() {
        return intearalInt;
    }
    public void setIntearalInt(int intearalInt) {
        this.intearalInt = intearalInt;
    }

    public double getCuttingCost() {
        return cuttingCost;
    }
    public void setCuttingCost(double cuttingCost) {
        this.cuttingCost = cuttingCost;
    }

    public int getInvoicetype() {
        return invoicetype;
    }
    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public int getInvoiceFlag() {
        return invoiceFlag;
    }
    public void setInvoiceFlag(int invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }
    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }
    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public String getBankAccount() {
        return bankAccount;
    }
    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getOpenBank() {
        return openBank;
    }
    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }
    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }
    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getCrmInvoiceId() {
        return crmInvoiceId;
    }
    public void setCrmInvoiceId(String crmInvoiceId) {
        this.crmInvoiceId = crmInvoiceId;
    }

    public String getInvoiceIftId() {
        return invoiceIftId;
    }
    public void setInvoiceIftId(String invoiceIftId) {
        this.invoiceIftId = invoiceIftId;
    }

    public String getInvoice_remark() {
        return invoice_remark;
    }
    public void setInvoice_remark(String invoice_remark) {
        this.invoice_remark = invoice_remark;
    }

    public String getShowInvoice() {
        return showInvoice;
    }
    public void setShowInvoice(String showInvoice) {
        this.showInvoice = showInvoice;
    }

    public String getInvoiceRecipientEmail() {
        return invoiceRecipientEmail;
    }
    public void setInvoiceRecipientEmail(String invoiceRecipientEmail) {
        this.invoiceRecipientEmail = invoiceRecipientEmail;
    }

    /**
     * Returns the stored list, so callers that change it change this object's data.
     */
    public List<String> getInvoiceCopyEmails() {
        return invoiceCopyEmails;
    }
    public void setInvoiceCopyEmails(List<String> invoiceCopyEmails) {
        this.invoiceCopyEmails = invoiceCopyEmails;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }
    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public int getSelectTaxPosition() {
        return selectTaxPosition;
    }
    public void setSelectTaxPosition(int selectTaxPosition) {
        this.selectTaxPosition = selectTaxPosition;
    }

    public int getSelectAddTaxPosition() {
        return selectAddTaxPosition;
    }
    public void setSelectAddTaxPosition(int selectAddTaxPosition) {
        this.selectAddTaxPosition = selectAddTaxPosition;
    }

    public boolean isYesOrNot() {
        return yesOrNot;
    }
    public void setYesOrNot(boolean yesOrNot) {
        this.yesOrNot = yesOrNot;
    }

    public int getBackGroundSetNum() {
        return backGroundSetNum;
    }
    public void setBackGroundSetNum(int backGroundSetNum) {
        this.backGroundSetNum = backGroundSetNum;
    }

    public int getNeed() {
        return need;
    }
    public void setNeed(int need) {
        this.need = need;
    }

    public int getOriginal() {
        return original;
    }
    public void setOriginal(int original) {
        this.original = original;
    }

    public int getRedChapterRequired() {
        return redChapterRequired;
    }
    public void setRedChapterRequired(int redChapterRequired) {
        this.redChapterRequired = redChapterRequired;
    }

    public int getNum() {
        return num;
    }
    public void setNum(int num) {
        this.num = num;
    }

    public String getRedChapterType() {
        return redChapterType;
    }
    public void setRedChapterType(String redChapterType) {
        this.redChapterType = redChapterType;
    }

    public String getBezhu() {
        return bezhu;
    }
    public void setBezhu(String bezhu) {
        this.bezhu = bezhu;
    }

    public String getCb() {
        return cb;
    }
    public void setCb(String cb) {
        this.cb = cb;
    }

    public String getQuotaCfgId() {
        return quotaCfgId;
    }
    public void setQuotaCfgId(String quotaCfgId) {
        this.quotaCfgId = quotaCfgId;
    }

    public DNParameterEntity getExtParam() {
        return extParam;
    }
    public void setExtParam(DNParameterEntity extParam) {
        this.extParam = extParam;
    }

    /**
     * The wildcard gives no element type at compile time, so callers get Object for each entry and
     * must cast.
     */
    public List<?> getFileList() {
        return fileList;
    }
    public void setFileList(List<?> fileList) {
        this.fileList = fileList;
    }

    /**
     * Returns the shared list reference, or null if it was never set.
     */
    public ArrayList<OrderCustom> getOrderCustomFields() {
        return orderCustomFields;
    }
    public void setOrderCustomFields(ArrayList<OrderCustom> orderCustomFields) {
        this.orderCustomFields = orderCustomFields;
    }
}
