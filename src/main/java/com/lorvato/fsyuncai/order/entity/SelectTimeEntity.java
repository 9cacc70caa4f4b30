/*
 * Holds the user's send choice as plain fields: delivery values such as way, time type, expected
 * time, day text and freight, and a separate self-pickup group. No field is computed or checked,
 * so readers must handle nulls and parse the text amounts themselves. Because the class is
 * Serializable, every ExpectedDeliveryTimeData, ErrorGoodsInfo and AccountAddress object it refers
 * to must also be serializable when it is written.
 */
package com.lorvato.fsyuncai.order.entity;

import com.lorvato.fsyuncai.logic.data.AccountAddress;

import java.io.Serializable;
import java.util.List;

/**
 * The delivery or pickup time picked on the pay-and-send screens, handed back to the checkout page.
 */
public class SelectTimeEntity implements Serializable {
    private String deliverWay;
    private String sendType;
    private String deliveryTimeType;
    /**
     * A nested object that is null until set; the getter returns the same instance, so changes
     * made through it show here.
     */
    private ExpectedDeliveryTimeData expectedDeliveryTimeData;
    private String today;
    private String am;
    /**
     * The name keeps its underscores, and a field-name-based serializer would use that form as the
     * key.
     */
    private String year_month_day;
    private String limitLine;
    /**
     * Money is kept as text, so parse it before doing arithmetic and expect null when unset.
     */
    private String totalFreight;
    private String onlinePay;
    /**
     * Primitive, so it reads false when never set, unlike the String fields, which read null.
     */
    private boolean checkBox;
    /**
     * Each ErrorGoodsInfo carries a skuCode, and BalanceViewModel.applyPayAndAddressWithErrors
     * takes a list of this type to drop those codes from the settle goods.
     */
    private List<ErrorGoodsInfo> errorGoodsInfoList;
    //自提
    private AccountAddress selfRaiseAddress;
    /**
     * The self-pickup values sit beside the delivery ones, and nothing clears either group when
     * the other is set, so both can hold values at once.
     */
    private String selfRaiseName;
    private String selfRaisePhone;
    private String selfRaiseTime;
    private String selfYear;

    public String getDeliverWay() {
        return deliverWay;
    }
    public void setDeliverWay(String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public String getSendType() {
        return sendType;
    }
    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getDeliveryTimeType() {
        return deliveryTimeType;
    }
    public void setDeliveryTimeType(String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public ExpectedDeliveryTimeData getExpectedDeliveryTimeData() {
        return expectedDeliveryTimeData;
    }
    public void setExpectedDeliveryTimeData(ExpectedDeliveryTimeData expectedDeliveryTimeData) {
        this.expectedDeliveryTimeData = expectedDeliveryTimeData;
    }

    public String getToday() {
        return today;
    }
    public void setToday(String today) {
        this.today = today;
    }

    public String getAm() {
        return am;
    }
    public void setAm(String am) {
        this.am = am;
    }

    public String getYear_month_day() {
        return year_month_day;
    }
    public void setYear_month_day(String year_month_day) {
        this.year_month_day = year_month_day;
    }

    public String getLimitLine() {
        return limitLine;
    }
    public void setLimitLine(String limitLine) {
        this.limitLine = limitLine;
    }

    public String getTotalFreight() {
        return totalFreight;
    }
    public void setTotalFreight(String totalFreight) {
        this.totalFreight = totalFreight;
    }

    public String getOnlinePay() {
        return onlinePay;
    }
    public void setOnlinePay(String onlinePay) {
        this.onlinePay = onlinePay;
    }

    public boolean isCheckBox() {
        return checkBox;
    }
    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    public List<ErrorGoodsInfo> getErrorGoodsInfoList() {
        return errorGoodsInfoList;
    }
    public void setErrorGoodsInfoList(List<ErrorGoodsInfo> errorGoodsInfoList) {
        this.errorGoodsInfoList = errorGoodsInfoList;
    }

    public AccountAddress getSelfRaiseAddress() {
        return selfRaiseAddress;
    }
    public void setSelfRaiseAddress(AccountAddress selfRaiseAddress) {
        this.selfRaiseAddress = selfRaiseAddress;
    }

    public String getSelfRaiseName() {
        return selfRaiseName;
    }
    public void setSelfRaiseName(String selfRaiseName) {
        this.selfRaiseName = selfRaiseName;
    }

    public String getSelfRaisePhone() {
        return selfRaisePhone;
    }
    public void setSelfRaisePhone(String selfRaisePhone) {
        this.selfRaisePhone = selfRaisePhone;
    }

    public String getSelfRaiseTime() {
        return selfRaiseTime;
    }
    public void setSelfRaiseTime(String selfRaiseTime) {
        this.selfRaiseTime = selfRaiseTime;
    }

    public String getSelfYear() {
        return selfYear;
    }
    public void setSelfYear(String selfYear) {
        this.selfYear = selfYear;
    }
}
