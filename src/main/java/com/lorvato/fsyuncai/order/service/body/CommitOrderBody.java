/*
 * Holds the values for one order submission in private nullable fields, each read and written
 * through a plain getter and setter with no checks, conversion or cross-field logic. Nested values
 * come from other types: a PayModel, a CommitInvoiceEntity, a CouponEntity, AccountAddress
 * objects, a DNParameterEntity, and lists of FileCommitInfo, CuttingConditionEntity, OrderCustom
 * and SkuModelListBean. A new instance has every field null except wannaArrivedTimeBy, which
 * starts at 20. No setter depends on another, so callers can fill fields in any order, and a later
 * call simply overwrites the earlier value.
 */
package com.lorvato.fsyuncai.order.service.body;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom;
import com.lorvato.fsyuncai.order.entity.CouponEntity;
import com.lorvato.fsyuncai.order.entity.CuttingConditionEntity;
import com.lorvato.fsyuncai.order.entity.DNParameterEntity;
import com.lorvato.fsyuncai.order.entity.SkuModelListBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * No constructor is declared, so only the implicit no-argument one exists. The class and its
 * accessors are final, so no subclass can wrap them with validation. The fields are plain, not
 * volatile, and nothing is locked, so any sharing between threads has to be ordered outside this
 * class.
 */
public final class CommitOrderBody {

    /**
     * couponCode, usedCoupon and couponModel have separate setters and are never compared here, so
     * changing or clearing one leaves the other two as they were.
     */
    @Nullable
    private String couponCode;
    @Nullable
    private String bankAccount;
    @Nullable
    private String usedCoupon;
    @Nullable
    private String warehouse_code;
    /**
     * Totals and charges such as goodTotalMoney, freight, finalTotalAmount, payMoney and
     * separateShippingFee are kept as String, and this class never parses, rounds or sums them. A
     * value set as "12.50" comes back as "12.50", and an empty or non-numeric string is accepted
     * just the same.
     */
    @Nullable
    private String goodTotalMoney;
    @Nullable
    private String openBank;
    @Nullable
    private String redChapterType;
    @Nullable
    private String accountType;
    @Nullable
    private String freight;
    /**
     * invoiceType and the other Integer fields are boxed, so null (never set, or cleared) stays
     * distinct from 0. Unboxing one of them into an int while it is null throws
     * NullPointerException.
     */
    @Nullable
    private Integer invoiceType;
    @Nullable
    private String orderId;
    @Nullable
    private String finalTotalAmount;
    @Nullable
    private Integer fileCopies;
    @Nullable
    private String source;
    @Nullable
    private String separateShippingFee;
    @Nullable
    private String payMoney;
    @Nullable
    private String registerAddress;
    /**
     * wannaArrivedAtBegin and wannaArrivedAtEnd are independent strings; nothing parses them or
     * checks that the begin value comes before the end value.
     */
    @Nullable
    private String wannaArrivedAtBegin;
    @Nullable
    private Integer invoiceFlag;
    @Nullable
    private Integer warehouseId;
    @Nullable
    private String invoiceTitle;
    @Nullable
    private String wannaArrivedAtEnd;
    @Nullable
    private String remarks;
    @Nullable
    private String registerPhone;
    @Nullable
    private List<CuttingConditionEntity> productCuttingList;
    /**
     * This is the only field with an initializer, so a fresh instance reports 20 here while every
     * other field is null. Passing null to the setter clears it, and nothing in this class
     * restores the 20.
     */
    @Nullable
    private Integer wannaArrivedTimeBy = 20;
    /**
     * Declared with a wildcard so the setter accepts a list of any SkuModelListBean subtype, for
     * example a List of a subclass, without copying it into a new list.
     */
    @Nullable
    private List<? extends SkuModelListBean> skuModelList;
    @Nullable
    private String goodTotalWeight;
    @Nullable
    private String sub_code;
    @Nullable
    private String pageSource;
    /**
     * Holds FileCommitInfo entries, each made of a name, a URL and an upload time as plain
     * strings.
     */
    @Nullable
    private List<FileCommitInfo> attachmentList;
    @Nullable
    private Integer qualityFileRequired;
    @Nullable
    private String goodTotalNum;
    @Nullable
    private String shippingRemarksType;
    @Nullable
    private Integer usedIntegral;
    @Nullable
    private String deliveryTimeType;
    @Nullable
    private String deliverWay;
    @Nullable
    private String selfTakeTime;
    @Nullable
    private String defInvoiceCode;
    @Nullable
    private CouponEntity couponModel;
    /**
     * address, shippingAddress and addressId are three separate fields. Setting one neither fills
     * nor clears the others, so a caller that changes the address has to update each of them that
     * it relies on.
     */
    @Nullable
    private AccountAddress address;
    @Nullable
    private String limitLine;
    @Nullable
    private Integer addressId;
    @Nullable
    private Integer originalFile;
    @Nullable
    private PayModel payModel;
    /**
     * invoice holds a nested CommitInvoiceEntity alongside flat fields such as invoiceId,
     * invoiceTitle, invoiceType, invoiceFlag and taxpayerIdentifyNum; no values are copied between
     * the nested object and the flat fields.
     */
    @Nullable
    private CommitInvoiceEntity invoice;
    @Nullable
    private String taxpayerIdentifyNum;
    /**
     * orderCustomFields may be null or an empty list, and the two stay distinct because the setter
     * stores exactly what it is given.
     */
    @Nullable
    private List<OrderCustom> orderCustomFields;
    @Nullable
    private Integer inquiryWarehouseId;
    @Nullable
    private AccountAddress shippingAddress;
    @Nullable
    private String invoiceId;
    @Nullable
    private Integer cityId;
    @Nullable
    private String quotaCfgId;
    @Nullable
    private DNParameterEntity extParam;
    @Nullable
    private Integer redChapterRequired;

    /**
     * Getters return the stored value itself. For lists and nested objects this is the same
     * reference the setter received, so a change made through the caller's reference or through
     * the returned one shows on both.
     */
    @Nullable
    public final String getAccountType() {
        return this.accountType;
    }

    @Nullable
    public final AccountAddress getAddress() {
        return this.address;
    }

    @Nullable
    public final Integer getAddressId() {
        return this.addressId;
    }

    /**
     * Returns the list passed to setAttachmentList, or null if it was never set. No empty list is
     * substituted, so callers check for null before iterating.
     */
    @Nullable
    public final List<FileCommitInfo> getAttachmentList() {
        return this.attachmentList;
    }

    @Nullable
    public final String getBankAccount() {
        return this.bankAccount;
    }

    @Nullable
    public final Integer getCityId() {
        return this.cityId;
    }

    @Nullable
    public final String getCouponCode() {
        return this.couponCode;
    }

    @Nullable
    public final CouponEntity getCouponModel() {
        return this.couponModel;
    }

    @Nullable
    public final String getDefInvoiceCode() {
        return this.defInvoiceCode;
    }

    @Nullable
    public final String getDeliverWay() {
        return this.deliverWay;
    }

    @Nullable
    public final String getDeliveryTimeType() {
        return this.deliveryTimeType;
    }

    @Nullable
    public final DNParameterEntity getExtParam() {
        return this.extParam;
    }

    @Nullable
    public final Integer getFileCopies() {
        return this.fileCopies;
    }

    @Nullable
    public final String getFinalTotalAmount() {
        return this.finalTotalAmount;
    }

    @Nullable
    public final String getFreight() {
        return this.freight;
    }

    @Nullable
    public final String getGoodTotalMoney() {
        return this.goodTotalMoney;
    }

    @Nullable
    public final String getGoodTotalNum() {
        return this.goodTotalNum;
    }

    @Nullable
    public final String getGoodTotalWeight() {
        return this.goodTotalWeight;
    }

    @Nullable
    public final Integer getInquiryWarehouseId() {
        return this.inquiryWarehouseId;
    }

    @Nullable
    public final CommitInvoiceEntity getInvoice() {
        return this.invoice;
    }

    @Nullable
    public final Integer getInvoiceFlag() {
        return this.invoiceFlag;
    }

    @Nullable
    public final String getInvoiceId() {
        return this.invoiceId;
    }

    @Nullable
    public final String getInvoiceTitle() {
        return this.invoiceTitle;
    }

    @Nullable
    public final Integer getInvoiceType() {
        return this.invoiceType;
    }

    @Nullable
    public final String getLimitLine() {
        return this.limitLine;
    }

    @Nullable
    public final String getOpenBank() {
        return this.openBank;
    }

    @Nullable
    public final List<OrderCustom> getOrderCustomFields() {
        return this.orderCustomFields;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final Integer getOriginalFile() {
        return this.originalFile;
    }

    @Nullable
    public final String getPageSource() {
        return this.pageSource;
    }

    @Nullable
    public final PayModel getPayModel() {
        return this.payModel;
    }

    @Nullable
    public final String getPayMoney() {
        return this.payMoney;
    }

    @Nullable
    public final List<CuttingConditionEntity> getProductCuttingList() {
        return this.productCuttingList;
    }

    @Nullable
    public final Integer getQualityFileRequired() {
        return this.qualityFileRequired;
    }

    @Nullable
    public final String getQuotaCfgId() {
        return this.quotaCfgId;
    }

    @Nullable
    public final Integer getRedChapterRequired() {
        return this.redChapterRequired;
    }

    @Nullable
    public final String getRedChapterType() {
        return this.redChapterType;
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
    public final String getRemarks() {
        return this.remarks;
    }

    @Nullable
    public final String getSelfTakeTime() {
        return this.selfTakeTime;
    }

    @Nullable
    public final String getSeparateShippingFee() {
        return this.separateShippingFee;
    }

    @Nullable
    public final AccountAddress getShippingAddress() {
        return this.shippingAddress;
    }

    @Nullable
    public final String getShippingRemarksType() {
        return this.shippingRemarksType;
    }

    /**
     * The stored list may actually be a list of a subtype, so this unchecked cast changes only the
     * static type and returns the same object, not a copy. Reading items as SkuModelListBean
     * works, but adding one to a list that was built for a subclass puts a mismatched element
     * there, and that fails with ClassCastException only later, when the element is read back as
     * the subclass.
     */
    @Nullable
    public final List<SkuModelListBean> getSkuModelList() {
        return (List<SkuModelListBean>) this.skuModelList;
    }

    @Nullable
    public final String getSource() {
        return this.source;
    }

    @Nullable
    public final String getSub_code() {
        return this.sub_code;
    }

    @Nullable
    public final String getTaxpayerIdentifyNum() {
        return this.taxpayerIdentifyNum;
    }

    @Nullable
    public final String getUsedCoupon() {
        return this.usedCoupon;
    }

    @Nullable
    public final Integer getUsedIntegral() {
        return this.usedIntegral;
    }

    @Nullable
    public final String getWannaArrivedAtBegin() {
        return this.wannaArrivedAtBegin;
    }

    @Nullable
    public final String getWannaArrivedAtEnd() {
        return this.wannaArrivedAtEnd;
    }

    /**
     * Returns 20 on a fresh instance even though the field is nullable; it yields null only after
     * setWannaArrivedTimeBy(null).
     */
    @Nullable
    public final Integer getWannaArrivedTimeBy() {
        return this.wannaArrivedTimeBy;
    }

    @Nullable
    public final Integer getWarehouseId() {
        return this.warehouseId;
    }

    @Nullable
    public final String getWarehouse_code() {
        return this.warehouse_code;
    }

    /**
     * Setters assign directly with no validation: null, empty text, zero and negative numbers are
     * all stored as passed, and a second call replaces the first value.
     */
    public final void setAccountType(@Nullable String accountType) {
        this.accountType = accountType;
    }

    public final void setAddress(@Nullable AccountAddress address) {
        this.address = address;
    }

    public final void setAddressId(@Nullable Integer addressId) {
        this.addressId = addressId;
    }

    /**
     * Keeps the caller's list object rather than a copy, so adding to or clearing that list
     * afterwards changes what this body holds.
     */
    public final void setAttachmentList(@Nullable List<FileCommitInfo> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public final void setBankAccount(@Nullable String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public final void setCityId(@Nullable Integer cityId) {
        this.cityId = cityId;
    }

    public final void setCouponCode(@Nullable String couponCode) {
        this.couponCode = couponCode;
    }

    public final void setCouponModel(@Nullable CouponEntity couponModel) {
        this.couponModel = couponModel;
    }

    public final void setDefInvoiceCode(@Nullable String defInvoiceCode) {
        this.defInvoiceCode = defInvoiceCode;
    }

    public final void setDeliverWay(@Nullable String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public final void setDeliveryTimeType(@Nullable String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public final void setExtParam(@Nullable DNParameterEntity extParam) {
        this.extParam = extParam;
    }

    public final void setFileCopies(@Nullable Integer fileCopies) {
        this.fileCopies = fileCopies;
    }

    public final void setFinalTotalAmount(@Nullable String finalTotalAmount) {
        this.finalTotalAmount = finalTotalAmount;
    }

    public final void setFreight(@Nullable String freight) {
        this.freight = freight;
    }

    public final void setGoodTotalMoney(@Nullable String goodTotalMoney) {
        this.goodTotalMoney = goodTotalMoney;
    }

    public final void setGoodTotalNum(@Nullable String goodTotalNum) {
        this.goodTotalNum = goodTotalNum;
    }

    public final void setGoodTotalWeight(@Nullable String goodTotalWeight) {
        this.goodTotalWeight = goodTotalWeight;
    }

    public final void setInquiryWarehouseId(@Nullable Integer inquiryWarehouseId) {
        this.inquiryWarehouseId = inquiryWarehouseId;
    }

    public final void setInvoice(@Nullable CommitInvoiceEntity invoice) {
        this.invoice = invoice;
    }

    public final void setInvoiceFlag(@Nullable Integer invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    public final void setInvoiceId(@Nullable String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public final void setInvoiceTitle(@Nullable String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public final void setInvoiceType(@Nullable Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public final void setLimitLine(@Nullable String limitLine) {
        this.limitLine = limitLine;
    }

    public final void setOpenBank(@Nullable String openBank) {
        this.openBank = openBank;
    }

    public final void setOrderCustomFields(@Nullable List<OrderCustom> orderCustomFields) {
        this.orderCustomFields = orderCustomFields;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    public final void setOriginalFile(@Nullable Integer originalFile) {
        this.originalFile = originalFile;
    }

    public final void setPageSource(@Nullable String pageSource) {
        this.pageSource = pageSource;
    }

    public final void setPayModel(@Nullable PayModel payModel) {
        this.payModel = payModel;
    }

    public final void setPayMoney(@Nullable String payMoney) {
        this.payMoney = payMoney;
    }

    /**
     * Stores the reference as given, so the caller and this body share one CuttingConditionEntity
     * list, and null stays null rather than becoming an empty list.
     */
    public final void setProductCuttingList(@Nullable List<CuttingConditionEntity> productCuttingList) {
        this.productCuttingList = productCuttingList;
    }

    public final void setQualityFileRequired(@Nullable Integer qualityFileRequired) {
        this.qualityFileRequired = qualityFileRequired;
    }

    public final void setQuotaCfgId(@Nullable String quotaCfgId) {
        this.quotaCfgId = quotaCfgId;
    }

    public final void setRedChapterRequired(@Nullable Integer redChapterRequired) {
        this.redChapterRequired = redChapterRequired;
    }

    public final void setRedChapterType(@Nullable String redChapterType) {
        this.redChapterType = redChapterType;
    }

    public final void setRegisterAddress(@Nullable String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public final void setRegisterPhone(@Nullable String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public final void setRemarks(@Nullable String remarks) {
        this.remarks = remarks;
    }

    public final void setSelfTakeTime(@Nullable String selfTakeTime) {
        this.selfTakeTime = selfTakeTime;
    }

    public final void setSeparateShippingFee(@Nullable String separateShippingFee) {
        this.separateShippingFee = separateShippingFee;
    }

    public final void setShippingAddress(@Nullable AccountAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setShippingRemarksType(@Nullable String shippingRemarksType) {
        this.shippingRemarksType = shippingRemarksType;
    }

    /**
     * The wildcard parameter lets, for example, a List of a SkuModelListBean subclass be passed
     * directly. The reference is stored unchanged and read back through the cast in
     * getSkuModelList.
     */
    public final void setSkuModelList(@Nullable List<? extends SkuModelListBean> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public final void setSource(@Nullable String source) {
        this.source = source;
    }

    /**
     * sub_code and warehouse_code are written in snake_case, unlike the other fields. A mapping
     * that reads field names reflectively uses them exactly as written, so renaming either field
     * changes that name.
     */
    public final void setSub_code(@Nullable String sub_code) {
        this.sub_code = sub_code;
    }

    public final void setTaxpayerIdentifyNum(@Nullable String taxpayerIdentifyNum) {
        this.taxpayerIdentifyNum = taxpayerIdentifyNum;
    }

    public final void setUsedCoupon(@Nullable String usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public final void setUsedIntegral(@Nullable Integer usedIntegral) {
        this.usedIntegral = usedIntegral;
    }

    public final void setWannaArrivedAtBegin(@Nullable String wannaArrivedAtBegin) {
        this.wannaArrivedAtBegin = wannaArrivedAtBegin;
    }

    public final void setWannaArrivedAtEnd(@Nullable String wannaArrivedAtEnd) {
        this.wannaArrivedAtEnd = wannaArrivedAtEnd;
    }

    /**
     * Passing null here removes the default of 20 for good on this instance; no method resets it.
     */
    public final void setWannaArrivedTimeBy(@Nullable Integer wannaArrivedTimeBy) {
        this.wannaArrivedTimeBy = wannaArrivedTimeBy;
    }

    public final void setWarehouseId(@Nullable Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public final void setWarehouse_code(@Nullable String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }
}
