/*
 * Holds one goods row as a plain mutable bean. Every value is a private field with a public
 * get/set pair; each starts as null, and nothing is checked on set. The only logic is getNumber's
 * fallback to buyyerCount. The class is Serializable with no declared serialVersionUID, so Java
 * serialization derives the id from the class shape. Adding, removing or retyping a field or
 * public method therefore makes rows serialized earlier fail to read back.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;

/**
 * One goods row handed to the balance (order confirm) page: the cart, the goods detail and the enquiry
 * detail build a list of these, post it as JSON, and the balance page parses it back. Written from its
 * callers (hgoods); a Java bean so Kotlin callers may use both {@code setX(..)} and property syntax.
 */
public class SettleParams implements Serializable {
    /**
     * The three identifiers are set one by one; the class never derives one from another.
     */
    private String skuCode;
    private String spuCode;
    private String spuid;
    /**
     * Boxed Double that stays null until set; unboxing it into a Java double while it is null
     * throws NullPointerException.
     */
    private Double salePrice;
    /**
     * The count is held as text, not as a number. Renaming the field changes both the accessor
     * names and the field that Java serialization writes.
     */
    private String buyyerCount;
    /** The count as the balance page reads it; falls back to {@link #buyyerCount}. */
    private String number;
    private String cartId;
    private String joinPromotionTag;
    /**
     * tempPurchase, referralType and actType are boxed Integers, so null (unset) is a different
     * value from 0.
     */
    private Integer tempPurchase;
    private Integer referralType;
    private String demandDescribe;
    private String inquiryId;
    private String itemId;
    private String opsRequestMisc;
    private String requestId;
    /**
     * The pushing-user and promotion-user values are id/name pairs set separately, so a name can
     * be present without its id.
     */
    private String pushUserId;
    private String pushUserName;
    private String promotionUserId;
    private String promotionUserName;
    private String changePriceType;
    /**
     * The three activity ids are boxed Longs; null means not set, which differs from zero.
     */
    private Long actId;
    private Long skuActId;
    private Long suitSkuActRelId;
    private Integer actType;
    /**
     * activityType is text and actType is a number; nothing in this class keeps the two
     * consistent.
     */
    private String activityType;

    public String getSkuCode() { return skuCode; }
    public void setSkuCode(String skuCode) { this.skuCode = skuCode; }
    public String getSpuCode() { return spuCode; }
    public void setSpuCode(String spuCode) { this.spuCode = spuCode; }
    public String getSpuid() { return spuid; }
    public void setSpuid(String spuid) { this.spuid = spuid; }
    public Double getSalePrice() { return salePrice; }
    public void setSalePrice(Double salePrice) { this.salePrice = salePrice; }
    public String getBuyyerCount() { return buyyerCount; }
    public void setBuyyerCount(String buyyerCount) { this.buyyerCount = buyyerCount; }
    /**
     * Example: with number null and buyyerCount "3" this returns "3"; after setNumber("5") it
     * returns "5"; setNumber(null) restores the fallback. An empty string is not null, so it does
     * not fall back.
     */
    public String getNumber() { return number != null ? number : buyyerCount; }
    public void setNumber(String number) { this.number = number; }
    public String getCartId() { return cartId; }
    public void setCartId(String cartId) { this.cartId = cartId; }
    public String getJoinPromotionTag() { return joinPromotionTag; }
    public void setJoinPromotionTag(String joinPromotionTag) { this.joinPromotionTag = joinPromotionTag; }
    public Integer getTempPurchase() { return tempPurchase; }
    public void setTempPurchase(Integer tempPurchase) { this.tempPurchase = tempPurchase; }
    public Integer getReferralType() { return referralType; }
    public void setReferralType(Integer referralType) { this.referralType = referralType; }
    public String getDemandDescribe() { return demandDescribe; }
    public void setDemandDescribe(String demandDescribe) { this.demandDescribe = demandDescribe; }
    public String getInquiryId() { return inquiryId; }
    public void setInquiryId(String inquiryId) { this.inquiryId = inquiryId; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getOpsRequestMisc() { return opsRequestMisc; }
    public void setOpsRequestMisc(String opsRequestMisc) { this.opsRequestMisc = opsRequestMisc; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getPushUserId() { return pushUserId; }
    public void setPushUserId(String pushUserId) { this.pushUserId = pushUserId; }
    public String getPushUserName() { return pushUserName; }
    public void setPushUserName(String pushUserName) { this.pushUserName = pushUserName; }
    public String getPromotionUserId() { return promotionUserId; }
    public void setPromotionUserId(String promotionUserId) { this.promotionUserId = promotionUserId; }
    public String getPromotionUserName() { return promotionUserName; }
    public void setPromotionUserName(String promotionUserName) { this.promotionUserName = promotionUserName; }
    public String getChangePriceType() { return changePriceType; }
    public void setChangePriceType(String changePriceType) { this.changePriceType = changePriceType; }
    public Long getActId() { return actId; }
    public void setActId(Long actId) { this.actId = actId; }
    public Long getSkuActId() { return skuActId; }
    public void setSkuActId(Long skuActId) { this.skuActId = skuActId; }
    public Long getSuitSkuActRelId() { return suitSkuActRelId; }
    public void setSuitSkuActRelId(Long suitSkuActRelId) { this.suitSkuActRelId = suitSkuActRelId; }
    public Integer getActType() { return actType; }
    public void setActType(Integer actType) { this.actType = actType; }
    public String getActivityType() { return activityType; }
    public void setActivityType(String activityType) { this.activityType = activityType; }
}
