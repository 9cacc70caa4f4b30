/*
 * Carries the confirm-order reply as stored fields with pass-through getters and setters, plus
 * five nested bean types for delivery options, payment modes, the chosen payment mode, cost-center
 * quotas and order config. Products, problem goods, address choices, delivery and payment options,
 * coupons and quotas arrive as ArrayLists, while the chosen address, coupon and payment mode sit
 * beside their lists as single objects. Nothing is computed here, and every setter keeps the
 * object it is given rather than a copy.
 */
package com.lorvato.fsyuncai.order.entity;

import com.lorvato.fsyuncai.logic.data.AccountAddress;
import com.lorvato.fsyuncai.logic.data.entity.OrderCustom;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单返回实体类: the confirm-order reply, read by Gson; money, weights and counts stay text as sent.
 */
public class ConfirmOrderEntity extends BaseResponse implements Serializable {
    private ArrayList<SkuModelListBean> products;
    /**
     * abnormalProducts, noGoodsList and crossGoodsList share ErrorGoodsInfo; a key missing from
     * the reply leaves its list null, so check for null before iterating.
     */
    private ArrayList<ErrorGoodsInfo> abnormalProducts;
    private ArrayList<ErrorGoodsInfo> noGoodsList;
    private ArrayList<ErrorGoodsInfo> crossGoodsList;
    /**
     * A single address beside the address lists below; Gson builds it as an object of its own, so
     * edits to it do not reach the list entries.
     */
    private AccountAddress shippingAddressModel;
    private AccountAddress selfAddressModel;
    /**
     * shoppingAddList, selfTakeAddressList and logisticsCenterAddressList are three separate
     * lists; an address sent in two of them becomes two distinct objects.
     */
    private ArrayList<AccountAddress> shoppingAddList;
    private ArrayList<AccountAddress> selfTakeAddressList;
    private ArrayList<AccountAddress> logisticsCenterAddressList;
    /**
     * deliverWay is a plain string next to deliverWayList, whose entries each carry their own
     * choossen flag; nothing here keeps the two in step.
     */
    private String deliverWay;
    private ArrayList<DeliverWayBean> deliverWayList;
    private ArrayList<PayModelListBean> payModelList;
    /**
     * Typed as PayModelChoosenBean, which reads the same keys as a payModelList entry.
     */
    private PayModelChoosenBean payModelChoosen;
    /**
     * Offered coupons come in couponSpuSkuBoList and the chosen one in couponChoosen; after
     * parsing they are separate objects, so == against a list entry is false even when the
     * contents match.
     */
    private ArrayList<CouponEntity> couponSpuSkuBoList;
    private CouponEntity couponChoosen;
    private ArrayList<CostCenterQuota> costCenterQuotaList;
    private CustomerOrderConfig customerOrderConfig;
    /**
     * The same ArrayList<OrderCustom> type that InfoUserChangeEntity.orderCustomFields holds, so
     * one list can be passed between them by reference.
     */
    private ArrayList<OrderCustom> customList;
    /**
     * Any sum or comparison needs these parsed first; new BigDecimal(...) and Double.parseDouble
     * both throw on null or empty text, so handle those cases before parsing.
     */
    private String goodTotalMoney;
    private String payTotalMoney;
    private String reduceTotalMoney;
    private String goodTotalWeight;
    private String goodTotalVolume;
    private String maxLength;
    private String maxArrivalCycle;
    /**
     * freightType, showQuota, needQualification and redChapterType are text, so any check against
     * them compares strings, not numbers.
     */
    private String freightType;
    private String showQuota;
    private String needQualification;
    private String qualificationNum;
    private String redChapterType;
    /**
     * Kept exactly as sent; nothing here trims it or holds it to maxLength.
     */
    private String orderDefaultRemark;
    /**
     * The int fields below stay 0 when the reply omits them, so 0 cannot tell a sent zero from a
     * missing key.
     */
    private int configId;
    /**
     * Gson's int reading also accepts quoted digits, so "1" and 1 both bind here, while
     * non-numeric text makes parsing fail.
     */
    private int defaultInvoiceFlag;
    private int dangerousTag;
    private int storeSufficient;
    /**
     * Boxed Integer, unlike the ints above: null when the key is missing, and unboxing it into an
     * int then throws NullPointerException.
     */
    private Integer restrictCustomerTag;
    private Integer allowOrderOnCreditShortage;
    /**
     * usePoint is boxed as well, so an unset value is null rather than 0.
     */
    private Integer usePoint;
    /**
     * Gson reads this from the key isExistCutOffGoods, the field name, while the setter is named
     * setExistCutOffGoods.
     */
    private boolean isExistCutOffGoods;
    /**
     * Boxed Boolean with three states, true, false and null when absent; if (getInquery()) throws
     * on null, while Boolean.TRUE.equals(getInquery()) does not.
     */
    private Boolean inquery;
    /**
     * A long, unlike the other numeric fields, so a value above 2147483647 still fits.
     */
    private long serverTime;
    //钾米
    private int limitIntegral;
    /**
     * These counts are ints, so a fractional value such as 1.5 in the reply makes Gson's parsing
     * fail instead of rounding.
     */
    private int totalIntegral;
    private int baseIntegral;
    private int integralRate;
    /**
     * limitRatio alone in this group is text, so a value such as "0.5" must be parsed before any
     * arithmetic with the int counts.
     */
    private String limitRatio;
    private int integralRateMoney;
    private int integralUsableTag;
    private int appointedPriceTag;

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object.
     */
    public ArrayList<SkuModelListBean> getProducts() {
        return products;
    }
    public void setProducts(ArrayList<SkuModelListBean> products) {
        this.products = products;
    }

    /**
     * Getters return stored references as they are, null included; none of them substitutes an
     * empty list.
     */
    public ArrayList<ErrorGoodsInfo> getAbnormalProducts() {
        return abnormalProducts;
    }
    public void setAbnormalProducts(ArrayList<ErrorGoodsInfo> abnormalProducts) {
        this.abnormalProducts = abnormalProducts;
    }

    public ArrayList<ErrorGoodsInfo> getNoGoodsList() {
        return noGoodsList;
    }
    public void setNoGoodsList(ArrayList<ErrorGoodsInfo> noGoodsList) {
        this.noGoodsList = noGoodsList;
    }

    public ArrayList<ErrorGoodsInfo> getCrossGoodsList() {
        return crossGoodsList;
    }
    public void setCrossGoodsList(ArrayList<ErrorGoodsInfo> crossGoodsList) {
        this.crossGoodsList = crossGoodsList;
    }

    public AccountAddress getShippingAddressModel() {
        return shippingAddressModel;
    }
    public void setShippingAddressModel(AccountAddress shippingAddressModel) {
        this.shippingAddressModel = shippingAddressModel;
    }

    public AccountAddress getSelfAddressModel() {
        return selfAddressModel;
    }
    public void setSelfAddressModel(AccountAddress selfAddressModel) {
        this.selfAddressModel = selfAddressModel;
    }

    public ArrayList<AccountAddress> getShoppingAddList() {
        return shoppingAddList;
    }
    public void setShoppingAddList(ArrayList<AccountAddress> shoppingAddList) {
        this.shoppingAddList = shoppingAddList;
    }

    public ArrayList<AccountAddress> getSelfTakeAddressList() {
        return selfTakeAddressList;
    }
    public void setSelfTakeAddressList(ArrayList<AccountAddress> selfTakeAddressList) {
        this.selfTakeAddressList = selfTakeAddressList;
    }

    public ArrayList<AccountAddress> getLogisticsCenterAddressList() {
        return logisticsCenterAddressList;
    }
    public void setLogisticsCenterAddressList(ArrayList<AccountAddress> logisticsCenterAddressList) {
        this.logisticsCenterAddressList = logisticsCenterAddressList;
    }

    public String getDeliverWay() {
        return deliverWay;
    }
    public void setDeliverWay(String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public ArrayList<DeliverWayBean> getDeliverWayList() {
        return deliverWayList;
    }
    public void setDeliverWayList(ArrayList<DeliverWayBean> deliverWayList) {
        this.deliverWayList = deliverWayList;
    }

    public ArrayList<PayModelListBean> getPayModelList() {
        return payModelList;
    }
    public void setPayModelList(ArrayList<PayModelListBean> payModelList) {
        this.payModelList = payModelList;
    }

    public PayModelChoosenBean getPayModelChoosen() {
        return payModelChoosen;
    }
    public void setPayModelChoosen(PayModelChoosenBean payModelChoosen) {
        this.payModelChoosen = payModelChoosen;
    }

    public ArrayList<CouponEntity> getCouponSpuSkuBoList() {
        return couponSpuSkuBoList;
    }
    public void setCouponSpuSkuBoList(ArrayList<CouponEntity> couponSpuSkuBoList) {
        this.couponSpuSkuBoList = couponSpuSkuBoList;
    }

    public CouponEntity getCouponChoosen() {
        return couponChoosen;
    }
    public void setCouponChoosen(CouponEntity couponChoosen) {
        this.couponChoosen = couponChoosen;
    }

    public ArrayList<CostCenterQuota> getCostCenterQuotaList() {
        return costCenterQuotaList;
    }
    public void setCostCenterQuotaList(ArrayList<CostCenterQuota> costCenterQuotaList) {
        this.costCenterQuotaList = costCenterQuotaList;
    }

    public CustomerOrderConfig getCustomerOrderConfig() {
        return customerOrderConfig;
    }
    public void setCustomerOrderConfig(CustomerOrderConfig customerOrderConfig) {
        this.customerOrderConfig = customerOrderConfig;
    }

    public ArrayList<OrderCustom> getCustomList() {
        return customList;
    }
    public void setCustomList(ArrayList<OrderCustom> customList) {
        this.customList = customList;
    }

    public String getGoodTotalMoney() {
        return goodTotalMoney;
    }
    public void setGoodTotalMoney(String goodTotalMoney) {
        this.goodTotalMoney = goodTotalMoney;
    }

    public String getPayTotalMoney() {
        return payTotalMoney;
    }
    public void setPayTotalMoney(String payTotalMoney) {
        this.payTotalMoney = payTotalMoney;
    }

    public String getReduceTotalMoney() {
        return reduceTotalMoney;
    }
    public void setReduceTotalMoney(String reduceTotalMoney) {
        this.reduceTotalMoney = reduceTotalMoney;
    }

    public String getGoodTotalWeight() {
        return goodTotalWeight;
    }
    public void setGoodTotalWeight(String goodTotalWeight) {
        this.goodTotalWeight = goodTotalWeight;
    }

    public String getGoodTotalVolume() {
        return goodTotalVolume;
    }
    public void setGoodTotalVolume(String goodTotalVolume) {
        this.goodTotalVolume = goodTotalVolume;
    }

    public String getMaxLength() {
        return maxLength;
    }
    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getMaxArrivalCycle() {
        return maxArrivalCycle;
    }
    public void setMaxArrivalCycle(String maxArrivalCycle) {
        this.maxArrivalCycle = maxArrivalCycle;
    }

    public String getFreightType() {
        return freightType;
    }
    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getShowQuota() {
        return showQuota;
    }
    public void setShowQuota(String showQuota) {
        this.showQuota = showQuota;
    }

    public String getNeedQualification() {
        return needQualification;
    }
    public void setNeedQualification(String needQualification) {
        this.needQualification = needQualification;
    }

    public String getQualificationNum() {
        return qualificationNum;
    }
    public void setQualificationNum(String qualificationNum) {
        this.qualificationNum = qualificationNum;
    }

    public String getRedChapterType() {
        return redChapterType;
    }
    public void setRedChapterType(String redChapterType) {
        this.redChapterType = redChapterType;
    }

    public String getOrderDefaultRemark() {
        return orderDefaultRemark;
    }
    public void setOrderDefaultRemark(String orderDefaultRemark) {
        this.orderDefaultRemark = orderDefaultRemark;
    }

    public int getConfigId() {
        return configId;
    }
    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public int getDefaultInvoiceFlag() {
        return defaultInvoiceFlag;
    }
    public void setDefaultInvoiceFlag(int defaultInvoiceFlag) {
        this.defaultInvoiceFlag = defaultInvoiceFlag;
    }

    public int getDangerousTag() {
        return dangerousTag;
    }
    public void setDangerousTag(int dangerousTag) {
        this.dangerousTag = dangerousTag;
    }

    public int getStoreSufficient() {
        return storeSufficient;
    }
    public void setStoreSufficient(int storeSufficient) {
        this.storeSufficient = storeSufficient;
    }

    /**
     * Returns the boxed value, so int x = getRestrictCustomerTag() throws NullPointerException
     * when the reply had no such key.
     */
    public Integer getRestrictCustomerTag() {
        return restrictCustomerTag;
    }
    public void setRestrictCustomerTag(Integer restrictCustomerTag) {
        this.restrictCustomerTag = restrictCustomerTag;
    }

    public Integer getAllowOrderOnCreditShortage() {
        return allowOrderOnCreditShortage;
    }
    public void setAllowOrderOnCreditShortage(Integer allowOrderOnCreditShortage) {
        this.allowOrderOnCreditShortage = allowOrderOnCreditShortage;
    }

    public Integer getUsePoint() {
        return usePoint;
    }
    public void setUsePoint(Integer usePoint) {
        this.usePoint = usePoint;
    }

    /**
     * Reads the primitive, which is false when the key was absent.
     */
    public boolean isExistCutOffGoods() {
        return isExistCutOffGoods;
    }
    public void setExistCutOffGoods(boolean isExistCutOffGoods) {
        this.isExistCutOffGoods = isExistCutOffGoods;
    }

    public Boolean getInquery() {
        return inquery;
    }
    public void setInquery(Boolean inquery) {
        this.inquery = inquery;
    }

    public long getServerTime() {
        return serverTime;
    }
    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getLimitIntegral() {
        return limitIntegral;
    }
    public void setLimitIntegral(int limitIntegral) {
        this.limitIntegral = limitIntegral;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }
    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public int getBaseIntegral() {
        return baseIntegral;
    }
    public void setBaseIntegral(int baseIntegral) {
        this.baseIntegral = baseIntegral;
    }

    public int getIntegralRate() {
        return integralRate;
    }
    public void setIntegralRate(int integralRate) {
        this.integralRate = integralRate;
    }

    public String getLimitRatio() {
        return limitRatio;
    }
    public void setLimitRatio(String limitRatio) {
        this.limitRatio = limitRatio;
    }

    public int getIntegralRateMoney() {
        return integralRateMoney;
    }
    public void setIntegralRateMoney(int integralRateMoney) {
        this.integralRateMoney = integralRateMoney;
    }

    public int getIntegralUsableTag() {
        return integralUsableTag;
    }
    public void setIntegralUsableTag(int integralUsableTag) {
        this.integralUsableTag = integralUsableTag;
    }

    public int getAppointedPriceTag() {
        return appointedPriceTag;
    }
    public void setAppointedPriceTag(int appointedPriceTag) {
        this.appointedPriceTag = appointedPriceTag;
    }

    /**
     * One delivery option carrying its own choossen flag, which Gson leaves false when the key is
     * absent.
     */
    public static class DeliverWayBean implements Serializable {
        private String code;
        private String name;
        /**
         * Boxed Double: null when the reply omits freight, so check before unboxing into a double.
         */
        private Double freight;
        /**
         * Bound from the key spelled choossen; a key spelled any other way leaves this false.
         */
        private boolean choossen;
        /**
         * Serializing this bean also writes ExpectedDeliveryTimeData, so that type must be
         * Serializable too or writing throws NotSerializableException.
         */
        private ExpectedDeliveryTimeData expectedDeliveryTimeData;
        private String prescription;
        private String specialLineCode;
        private String specialLinePrescription;
        private String truckShift;
        private String lastDeliveryDate;

        public String getCode() {
            return code;
        }
        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns null when no freight was sent; a caller adding up freight has to deal with that
         * case first.
         */
        public Double getFreight() {
            return freight;
        }
        public void setFreight(Double freight) {
            this.freight = freight;
        }

        public boolean isChoossen() {
            return choossen;
        }
        public void setChoossen(boolean choossen) {
            this.choossen = choossen;
        }

        public ExpectedDeliveryTimeData getExpectedDeliveryTimeData() {
            return expectedDeliveryTimeData;
        }
        public void setExpectedDeliveryTimeData(ExpectedDeliveryTimeData expectedDeliveryTimeData) {
            this.expectedDeliveryTimeData = expectedDeliveryTimeData;
        }

        public String getPrescription() {
            return prescription;
        }
        public void setPrescription(String prescription) {
            this.prescription = prescription;
        }

        public String getSpecialLineCode() {
            return specialLineCode;
        }
        public void setSpecialLineCode(String specialLineCode) {
            this.specialLineCode = specialLineCode;
        }

        public String getSpecialLinePrescription() {
            return specialLinePrescription;
        }
        public void setSpecialLinePrescription(String specialLinePrescription) {
            this.specialLinePrescription = specialLinePrescription;
        }

        public String getTruckShift() {
            return truckShift;
        }
        public void setTruckShift(String truckShift) {
            this.truckShift = truckShift;
        }

        public String getLastDeliveryDate() {
            return lastDeliveryDate;
        }
        public void setLastDeliveryDate(String lastDeliveryDate) {
            this.lastDeliveryDate = lastDeliveryDate;
        }
    }

    /**
     * One payment mode: paySubType holds a list of sub-type strings, and select is boxed, so null
     * differs from false.
     */
    public static class PayModelListBean implements Serializable {
        private String payName;
        private String payType;
        private ArrayList<String> paySubType;
        private Boolean select;

        public String getPayName() {
            return payName;
        }
        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayType() {
            return payType;
        }
        public void setPayType(String payType) {
            this.payType = payType;
        }

        public ArrayList<String> getPaySubType() {
            return paySubType;
        }
        public void setPaySubType(ArrayList<String> paySubType) {
            this.paySubType = paySubType;
        }

        /**
         * Returns null when select was not sent, and if (getSelect()) would throw on that.
         */
        public Boolean getSelect() {
            return select;
        }
        public void setSelect(Boolean select) {
            this.select = select;
        }
    }

    /**
     * Adds no fields; a PayModelListBean taken from payModelList is not a PayModelChoosenBean, so
     * setting it as the chosen mode needs a copy into a new instance.
     */
    public static class PayModelChoosenBean extends PayModelListBean {
    }

    /**
     * One cost-center quota row; quota and usedQuota are strings, so any arithmetic on them needs
     * both parsed first.
     */
    public static class CostCenterQuota implements Serializable {
        private String quotaCfgId;
        private String name;
        private String code;
        /**
         * An int, so it is 0 when the reply leaves it out.
         */
        private int quotaType;
        /**
         * Cycle times stay raw strings; no date format is parsed or checked here.
         */
        private String cycleStartTime;
        private String cycleEndTime;
        private String quota;
        private String usedQuota;

        public String getQuotaCfgId() {
            return quotaCfgId;
        }
        public void setQuotaCfgId(String quotaCfgId) {
            this.quotaCfgId = quotaCfgId;
        }

        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }
        public void setCode(String code) {
            this.code = code;
        }

        public int getQuotaType() {
            return quotaType;
        }
        public void setQuotaType(int quotaType) {
            this.quotaType = quotaType;
        }

        public String getCycleStartTime() {
            return cycleStartTime;
        }
        public void setCycleStartTime(String cycleStartTime) {
            this.cycleStartTime = cycleStartTime;
        }

        public String getCycleEndTime() {
            return cycleEndTime;
        }
        public void setCycleEndTime(String cycleEndTime) {
            this.cycleEndTime = cycleEndTime;
        }

        public String getQuota() {
            return quota;
        }
        public void setQuota(String quota) {
            this.quota = quota;
        }

        /**
         * Returns the string as sent; an empty or null value is passed on unchanged.
         */
        public String getUsedQuota() {
            return usedQuota;
        }
        public void setUsedQuota(String usedQuota) {
            this.usedQuota = usedQuota;
        }
    }

    /**
     * Holds two strings as sent; nothing in this class reads them.
     */
    public static class CustomerOrderConfig implements Serializable {
        private String attachment;
        private String mappingMaterielInfo;

        public String getAttachment() {
            return attachment;
        }
        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        /**
         * Returns the value as sent; its format is not parsed here.
         */
        public String getMappingMaterielInfo() {
            return mappingMaterielInfo;
        }
        public void setMappingMaterielInfo(String mappingMaterielInfo) {
            this.mappingMaterielInfo = mappingMaterielInfo;
        }
    }
}
