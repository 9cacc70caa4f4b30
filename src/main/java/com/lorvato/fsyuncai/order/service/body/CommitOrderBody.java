package com.lorvato.fsyuncai.order.service.body;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom;
import com.lorvato.fsyuncai.order.entity.CouponEntity;
import com.lorvato.fsyuncai.order.entity.CuttingConditionEntity;
import com.lorvato.fsyuncai.order.entity.DNParameterEntity;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;

import java.util.List;

import nullness.CanBeNull;

/**
 * Mutable request body for committing an order. Every field may be null and no setter validates,
 * so a missing value reaches the consumer as null instead of failing here. Only wannaArrivedTimeBy
 * starts non-null.
 */
public final class CommitOrderBody {

    /**
     * couponCode, usedCoupon and couponModel are separate fields. Setting one does not fill or
     * clear the others, so callers must keep them consistent.
     */
    @CanBeNull
    private String couponCode;
    @CanBeNull
    private String bankAccount;
    @CanBeNull
    private String usedCoupon;
    /**
     * The underscore is part of both the field name and the accessor names. Mappers take the key
     * from one of those names, so renaming either can change the key.
     */
    @CanBeNull
    private String warehouse_code;
    /**
     * Amounts, weights and counts (goodTotalMoney, freight, payMoney, finalTotalAmount,
     * goodTotalWeight, goodTotalNum, separateShippingFee) are kept as text. Nothing here parses
     * them or checks that the totals add up, so blank or non-numeric values pass through
     * unchanged.
     */
    @CanBeNull
    private String goodTotalMoney;
    @CanBeNull
    private String openBank;
    @CanBeNull
    private String redChapterType;
    @CanBeNull
    private String accountType;
    @CanBeNull
    private String freight;
    /**
     * Boxed Integers keep null apart from 0. Unboxing any of these fields while it is still null
     * throws NullPointerException.
     */
    @CanBeNull
    private Integer invoiceType;
    @CanBeNull
    private String orderId;
    @CanBeNull
    private String finalTotalAmount;
    @CanBeNull
    private Integer fileCopies;
    @CanBeNull
    private String source;
    @CanBeNull
    private String separateShippingFee;
    @CanBeNull
    private String payMoney;
    @CanBeNull
    private String registerAddress;
    /**
     * The begin and end of the wanted arrival window are free text. Nothing compares them, so an
     * end before the begin is stored as given.
     */
    @CanBeNull
    private String wannaArrivedAtBegin;
    @CanBeNull
    private Integer invoiceFlag;
    @CanBeNull
    private Integer warehouseId;
    @CanBeNull
    private String invoiceTitle;
    @CanBeNull
    private String wannaArrivedAtEnd;
    @CanBeNull
    private String remarks;
    @CanBeNull
    private String registerPhone;
    @CanBeNull
    private List<CuttingConditionEntity> productCuttingList;
    /**
     * Defaults to 20, so a body that never calls the setter carries 20 rather than null.
     */
    @CanBeNull
    private Integer wannaArrivedTimeBy = 20;
    /**
     * The wildcard lets callers pass a list of any SkuModelListBean subtype without copying it.
     * The list is stored by reference.
     */
    @CanBeNull
    private List<? extends SkuModelListBean> skuModelList;
    @CanBeNull
    private String goodTotalWeight;
    @CanBeNull
    private String sub_code;
    @CanBeNull
    private String pageSource;
    @CanBeNull
    private List<FileCommitInfo> attachmentList;
    @CanBeNull
    private Integer qualityFileRequired;
    @CanBeNull
    private String goodTotalNum;
    @CanBeNull
    private String shippingRemarksType;
    @CanBeNull
    private Integer usedIntegral;
    @CanBeNull
    private String deliveryTimeType;
    @CanBeNull
    private String deliverWay;
    @CanBeNull
    private String selfTakeTime;
    @CanBeNull
    private String defInvoiceCode;
    @CanBeNull
    private CouponEntity couponModel;
    /**
     * address and shippingAddress are separate objects, and addressId is not derived from either.
     * Nothing here keeps the three in step.
     */
    @CanBeNull
    private AccountAddress address;
    @CanBeNull
    private String limitLine;
    @CanBeNull
    private Integer addressId;
    @CanBeNull
    private Integer originalFile;
    /**
     * Nothing checks that payModel, invoice and the flat invoice fields (invoiceTitle,
     * taxpayerIdentifyNum, bankAccount, openBank) agree. Both forms can be set at the same time.
     */
    @CanBeNull
    private PayModel payModel;
    @CanBeNull
    private CommitInvoiceEntity invoice;
    @CanBeNull
    private String taxpayerIdentifyNum;
    @CanBeNull
    private List<OrderCustom> orderCustomFields;
    @CanBeNull
    private Integer inquiryWarehouseId;
    @CanBeNull
    private AccountAddress shippingAddress;
    @CanBeNull
    private String invoiceId;
    @CanBeNull
    private Integer cityId;
    @CanBeNull
    private String quotaCfgId;
    @CanBeNull
    private DNParameterEntity extParam;
    @CanBeNull
    private Integer redChapterRequired;

    @CanBeNull
    public final String getAccountType() {
        return this.accountType;
    }

    @CanBeNull
    public final AccountAddress getAddress() {
        return this.address;
    }

    @CanBeNull
    public final Integer getAddressId() {
        return this.addressId;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in this body,
     * and the same holds for the other list getters.
     */
    @CanBeNull
    public final List<FileCommitInfo> getAttachmentList() {
        return this.attachmentList;
    }

    @CanBeNull
    public final String getBankAccount() {
        return this.bankAccount;
    }

    @CanBeNull
    public final Integer getCityId() {
        return this.cityId;
    }

    @CanBeNull
    public final String getCouponCode() {
        return this.couponCode;
    }

    @CanBeNull
    public final CouponEntity getCouponModel() {
        return this.couponModel;
    }

    @CanBeNull
    public final String getDefInvoiceCode() {
        return this.defInvoiceCode;
    }

    @CanBeNull
    public final String getDeliverWay() {
        return this.deliverWay;
    }

    @CanBeNull
    public final String getDeliveryTimeType() {
        return this.deliveryTimeType;
    }

    @CanBeNull
    public final DNParameterEntity getExtParam() {
        return this.extParam;
    }

    @CanBeNull
    public final Integer getFileCopies() {
        return this.fileCopies;
    }

    @CanBeNull
    public final String getFinalTotalAmount() {
        return this.finalTotalAmount;
    }

    @CanBeNull
    public final String getFreight() {
        return this.freight;
    }

    @CanBeNull
    public final String getGoodTotalMoney() {
        return this.goodTotalMoney;
    }

    @CanBeNull
    public final String getGoodTotalNum() {
        return this.goodTotalNum;
    }

    @CanBeNull
    public final String getGoodTotalWeight() {
        return this.goodTotalWeight;
    }

    @CanBeNull
    public final Integer getInquiryWarehouseId() {
        return this.inquiryWarehouseId;
    }

    @CanBeNull
    public final CommitInvoiceEntity getInvoice() {
        return this.invoice;
    }

    @CanBeNull
    public final Integer getInvoiceFlag() {
        return this.invoiceFlag;
    }

    @CanBeNull
    public final String getInvoiceId() {
        return this.invoiceId;
    }

    @CanBeNull
    public final String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    @CanBeNull
    public final Integer getInvoiceType() {
        return this.invoiceType;
    }

    @CanBeNull
    public final String getLimitLine() {
        return this.limitLine;
    }

    @CanBeNull
    public final String getOpenBank() {
        return this.openBank;
    }

    @CanBeNull
    public final List<OrderCustom> getOrderCustomFields() {
        return this.orderCustomFields;
    }

    @CanBeNull
    public final String getOrderId() {
        return this.orderId;
    }

    @CanBeNull
    public final Integer getOriginalFile() {
        return this.originalFile;
    }

    @CanBeNull
    public final String getPageSource() {
        return this.pageSource;
    }

    @CanBeNull
    public final PayModel getPayModel() {
        return this.payModel;
    }

    @CanBeNull
    public final String getPayMoney() {
        return this.payMoney;
    }

    @CanBeNull
    public final List<CuttingConditionEntity> getProductCuttingList() {
        return this.productCuttingList;
    }

    @CanBeNull
    public final Integer getQualityFileRequired() {
        return this.qualityFileRequired;
    }

    @CanBeNull
    public final String getQuotaCfgId() {
        return this.quotaCfgId;
    }

    @CanBeNull
    public final Integer getRedChapterRequired() {
        return this.redChapterRequired;
    }

    @CanBeNull
    public final String getRedChapterType() {
        return this.redChapterType;
    }

    @CanBeNull
    public final String getRegisterAddress() {
        return this.registerAddress;
    }

    @CanBeNull
    public final String getRegisterPhone() {
        return this.registerPhone;
    }

    @CanBeNull
    public final String getRemarks() {
        return this.remarks;
    }

    @CanBeNull
    public final String getSelfTakeTime() {
        return this.selfTakeTime;
    }

    @CanBeNull
    public final String getSeparateShippingFee() {
        return this.separateShippingFee;
    }

    @CanBeNull
    public final AccountAddress getShippingAddress() {
        return this.shippingAddress;
    }

    @CanBeNull
    public final String getShippingRemarksType() {
        return this.shippingRemarksType;
    }

    /**
     * The unchecked cast returns the same list that was passed to setSkuModelList. If that list
     * was declared with a narrower element type, elements added through this view are not checked
     * against it. A later read through the narrower reference can then throw ClassCastException.
     */
    @CanBeNull
    public final List<SkuModelListBean> getSkuModelList() {
        return (List<SkuModelListBean>) this.skuModelList;
    }

    @CanBeNull
    public final String getSource() {
        return this.source;
    }

    @CanBeNull
    public final String getSub_code() {
        return this.sub_code;
    }

    @CanBeNull
    public final String getTaxpayerIdentifyNum() {
        return this.taxpayerIdentifyNum;
    }

    @CanBeNull
    public final String getUsedCoupon() {
        return this.usedCoupon;
    }

    @CanBeNull
    public final Integer getUsedIntegral() {
        return this.usedIntegral;
    }

    @CanBeNull
    public final String getWannaArrivedAtBegin() {
        return this.wannaArrivedAtBegin;
    }

    @CanBeNull
    public final String getWannaArrivedAtEnd() {
        return this.wannaArrivedAtEnd;
    }

    @CanBeNull
    public final Integer getWannaArrivedTimeBy() {
        return this.wannaArrivedTimeBy;
    }

    @CanBeNull
    public final Integer getWarehouseId() {
        return this.warehouseId;
    }

    @CanBeNull
    public final String getWarehouse_code() {
        return this.warehouse_code;
    }

    public final void setAccountType(@CanBeNull String accountType) {
        this.accountType = accountType;
    }

    public final void setAddress(@CanBeNull AccountAddress address) {
        this.address = address;
    }

    public final void setAddressId(@CanBeNull Integer addressId) {
        this.addressId = addressId;
    }

    public final void setAttachmentList(@CanBeNull List<FileCommitInfo> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public final void setBankAccount(@CanBeNull String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public final void setCityId(@CanBeNull Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCouponCode(@CanBeNull String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCouponModel(@CanBeNull CouponEntity couponModel) {
        this.couponModel = couponModel;
    }

    public final void setDefInvoiceCode(@CanBeNull String defInvoiceCode) {
        this.defInvoiceCode = defInvoiceCode;
    }

    public final void setDeliverWay(@CanBeNull String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public final void setDeliveryTimeType(@CanBeNull String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public final void setExtParam(@CanBeNull DNParameterEntity extParam) {
        this.extParam = extParam;
    }

    public final void setFileCopies(@CanBeNull Integer fileCopies) {
        this.fileCopies = fileCopies;
    }

    public final void setFinalTotalAmount(@CanBeNull String finalTotalAmount) {
        this.finalTotalAmount = finalTotalAmount;
    }

    public final void setFreight(@CanBeNull String freight) {
        this.freight = freight;
    }

    public final void setGoodTotalMoney(@CanBeNull String goodTotalMoney) {
        this.goodTotalMoney = goodTotalMoney;
    }

    public final void setGoodTotalNum(@CanBeNull String goodTotalNum) {
        this.goodTotalNum = goodTotalNum;
    }

    public final void setGoodTotalWeight(@CanBeNull String goodTotalWeight) {
        this.goodTotalWeight = goodTotalWeight;
    }

    public final void setInquiryWarehouseId(@CanBeNull Integer inquiryWarehouseId) {
        this.inquiryWarehouseId = inquiryWarehouseId;
    }

    public final void setInvoice(@CanBeNull CommitInvoiceEntity invoice) {
        this.invoice = invoice;
    }

    public final void setInvoiceFlag(@CanBeNull Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public final void setInvoiceId(@CanBeNull String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public final void setInvoiceTitle(@CanBeNull String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public final void setInvoiceType(@CanBeNull Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public final void setLimitLine(@CanBeNull String limitLine) {
        this.limitLine = limitLine;
    }

    public final void setOpenBank(@CanBeNull String openBank) {
        this.openBank = openBank;
    }

    public final void setOrderCustomFields(@CanBeNull List<OrderCustom> orderCustomFields) {
        this.orderCustomFields = orderCustomFields;
    }

    public final void setOrderId(@CanBeNull String orderId) {
        this.orderId = orderId;
    }

    public final void setOriginalFile(@CanBeNull Integer originalFile) {
        this.originalFile = originalFile;
    }

    public final void setPageSource(@CanBeNull String pageSource) {
        this.pageSource = pageSource;
    }

    public final void setPayModel(@CanBeNull PayModel payModel) {
        this.payModel = payModel;
    }

    public final void setPayMoney(@CanBeNull String payMoney) {
        this.payMoney = payMoney;
    }

    public final void setProductCuttingList(@CanBeNull List<CuttingConditionEntity> productCuttingList) {
        this.productCuttingList = productCuttingList;
    }

    public final void setQualityFileRequired(@CanBeNull Integer qualityFileRequired) {
        this.qualityFileRequired = qualityFileRequired;
    }

    public final void setQuotaCfgId(@CanBeNull String quotaCfgId) {
        this.quotaCfgId = quotaCfgId;
    }

    public final void setRedChapterRequired(@CanBeNull Integer redChapterRequired) {
        this.redChapterRequired = redChapterRequired;
    }

    public final void setRedChapterType(@CanBeNull String redChapterType) {
        this.redChapterType = redChapterType;
    }

    public final void setRegisterAddress(@CanBeNull String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public final void setRegisterPhone(@CanBeNull String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public final void setRemarks(@CanBeNull String remarks) {
        this.remarks = remarks;
    }

    public final void setSelfTakeTime(@CanBeNull String selfTakeTime) {
        this.selfTakeTime = selfTakeTime;
    }

    public final void setSeparateShippingFee(@CanBeNull String separateShippingFee) {
        this.separateShippingFee = separateShippingFee;
    }

    public final void setShippingAddress(@CanBeNull AccountAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setShippingRemarksType(@CanBeNull String shippingRemarksType) {
        this.shippingRemarksType = shippingRemarksType;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to it are visible
     * through getSkuModelList.
     */
    public final void setSkuModelList(@CanBeNull List<? extends SkuModelListBean> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public final void setSource(@CanBeNull String source) {
        this.source = source;
    }

    public final void setSub_code(@CanBeNull String sub_code) {
        this.sub_code = sub_code;
    }

    public final void setTaxpayerIdentifyNum(@CanBeNull String taxpayerIdentifyNum) {
        this.taxpayerIdentifyNum = taxpayerIdentifyNum;
    }

    public final void setUsedCoupon(@CanBeNull String usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public final void setUsedIntegral(@CanBeNull Integer usedIntegral) {
        this.usedIntegral = usedIntegral;
    }

    public final void setWannaArrivedAtBegin(@CanBeNull String wannaArrivedAtBegin) {
        this.wannaArrivedAtBegin = wannaArrivedAtBegin;
    }

    public final void setWannaArrivedAtEnd(@CanBeNull String wannaArrivedAtEnd) {
        this.wannaArrivedAtEnd = wannaArrivedAtEnd;
    }

    /**
     * Accepts null, which replaces the default of 20 set at construction.
     */
    public final void setWannaArrivedTimeBy(@CanBeNull Integer wannaArrivedTimeBy) {
        this.wannaArrivedTimeBy = wannaArrivedTimeBy;
    }

    public final void setWarehouseId(@CanBeNull Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public final void setWarehouse_code(@CanBeNull String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }
}
