/*
 * Holds one goods line exactly as received, with ids, text, counts and prices as strings, a few
 * int flags, a nested cutting condition and a group of customer material fields. Only getters and
 * setters exist, and no value is parsed, defaulted or checked here. Related code keys saved
 * material fields by skuCode, so that field links a line to what was saved for it.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One goods line of the confirm-order reply; prices and quantities stay text as sent.
 */
public class SkuModelListBean implements Serializable {
    /**
     * MaterialCallback uses this value as the key when it saves the material fields edited for
     * this line, so changing it changes where those fields are stored.
     */
    private String skuCode;
    private String skuId;
    private String spuId;
    private String skuName;
    private String productPic;
    private String specifications;
    private String unitName;
    /**
     * The quantity is text, so parse it before doing arithmetic and treat null as missing rather
     * than zero.
     */
    private String buyyerCount;
    /**
     * Each price is a String as sent, so compare or sum prices only after parsing; for example,
     * 12.50 and 12.5 differ as text but not as numbers.
     */
    private String salePrice;
    private String promotionPrice;
    private String scribingPrice;
    private String distributionPrice;
    private String revenueRate;
    private String promotionType;
    private String productType;
    /**
     * The int fields read 0 both when the value is 0 and when it was never set, because that is
     * Java's default, so absence can't be told from zero.
     */
    private int productTag;
    private int referralType;
    /**
     * Nothing here limits dangerous or forbidden to 0 or 1, so test them by the exact value the
     * reply uses.
     */
    private int dangerous;
    private int forbidden;
    /**
     * This is text, not a boolean, so compare its value as a string.
     */
    private String tempPurchase;
    /**
     * Held by reference and null until set.
     */
    private CuttingConditionEntity productCutting;
    private String productDemandDescribe;
    //物料
    private String customerMaterielNumber;
    private String customerMaterielName;
    private String customerMaterielNameAlias;
    private String materielSpecifications;
    private String materielUnitName;
    /**
     * All material fields are text, including this rate, so parse it before it converts any
     * quantity.
     */
    private String unitConversionRate;
    /**
     * Declared as ArrayList, so the getter hands out the stored list itself and edits made through
     * it change this bean; for serialization, each MaterialCustomField element must be
     * serializable too.
     */
    private ArrayList<MaterialCustomField> materielCustomerFields;

    public String getSkuCode() {
        return skuCode;
    }
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuId() {
        return skuId;
    }
    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSpuId() {
        return spuId;
    }
    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public String getSkuName() {
        return skuName;
    }
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getProductPic() {
        return productPic;
    }
    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getSpecifications() {
        return specifications;
    }
    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getUnitName() {
        return unitName;
    }
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getBuyyerCount() {
        return buyyerCount;
    }
    public void setBuyyerCount(String buyyerCount) {
        this.buyyerCount = buyyerCount;
    }

    public String getSalePrice() {
        return salePrice;
    }
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }
    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getScribingPrice() {
        return scribingPrice;
    }
    public void setScribingPrice(String scribingPrice) {
        this.scribingPrice = scribingPrice;
    }

    public String getDistributionPrice() {
        return distributionPrice;
    }
    public void setDistributionPrice(String distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public String getRevenueRate() {
        return revenueRate;
    }
    public void setRevenueRate(String revenueRate) {
        this.revenueRate = revenueRate;
    }

    public String getPromotionType() {
        return promotionType;
    }
    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public String getProductType() {
        return productType;
    }
    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getProductTag() {
        return productTag;
    }
    public void setProductTag(int productTag) {
        this.productTag = productTag;
    }

    public int getReferralType() {
        return referralType;
    }
    public void setReferralType(int referralType) {
        this.referralType = referralType;
    }

    public int getDangerous() {
        return dangerous;
    }
    public void setDangerous(int dangerous) {
        this.dangerous = dangerous;
    }

    public int getForbidden() {
        return forbidden;
    }
    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    public String getTempPurchase() {
        return tempPurchase;
    }
    public void setTempPurchase(String tempPurchase) {
        this.tempPurchase = tempPurchase;
    }

    public CuttingConditionEntity getProductCutting() {
        return productCutting;
    }
    public void setProductCutting(CuttingConditionEntity productCutting) {
        this.productCutting = productCutting;
    }

    public String getProductDemandDescribe() {
        return productDemandDescribe;
    }
    public void setProductDemandDescribe(String productDemandDescribe) {
        this.productDemandDescribe = productDemandDescribe;
    }

    public String getCustomerMaterielNumber() {
        return customerMaterielNumber;
    }
    public void setCustomerMaterielNumber(String customerMaterielNumber) {
        this.customerMaterielNumber = customerMaterielNumber;
    }

    public String getCustomerMaterielName() {
        return customerMaterielName;
    }
    public void setCustomerMaterielName(String customerMaterielName) {
        this.customerMaterielName = customerMaterielName;
    }

    public String getCustomerMaterielNameAlias() {
        return customerMaterielNameAlias;
    }
    public void setCustomerMaterielNameAlias(String customerMaterielNameAlias) {
        this.customerMaterielNameAlias = customerMaterielNameAlias;
    }

    public String getMaterielSpecifications() {
        return materielSpecifications;
    }
    public void setMaterielSpecifications(String materielSpecifications) {
        this.materielSpecifications = materielSpecifications;
    }

    public String getMaterielUnitName() {
        return materielUnitName;
    }
    public void setMaterielUnitName(String materielUnitName) {
        this.materielUnitName = materielUnitName;
    }

    public String getUnitConversionRate() {
        return unitConversionRate;
    }
    public void setUnitConversionRate(String unitConversionRate) {
        this.unitConversionRate = unitConversionRate;
    }

    /**
     * Returns the same list object, or null when none was set, so callers that iterate must check
     * for null.
     */
    public ArrayList<MaterialCustomField> getMaterielCustomerFields() {
        return materielCustomerFields;
    }
    public void setMaterielCustomerFields(ArrayList<MaterialCustomField> materielCustomerFields) {
        this.materielCustomerFields = materielCustomerFields;
    }
}
