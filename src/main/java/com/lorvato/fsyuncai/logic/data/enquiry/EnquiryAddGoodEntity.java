/*
 * Mutable, serializable record for one goods line in an enquiry: product and SKU identity, prices,
 * stock, quantities, activity data, timestamps, and the row's selected and editable state. Each
 * field is a plain property read and written through its own accessor, with no validation,
 * conversion or derived value. priceValid is the one field with no setter. Several values that
 * look numeric, such as miniOrder "1.0" and the stock fields "0.0", are held as strings. No
 * serialVersionUID is declared, so Java derives one from the class shape; changing fields or
 * methods breaks reading instances serialized earlier.
 */
package com.lorvato.fsyuncai.logic.data.enquiry;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class EnquiryAddGoodEntity implements Serializable {
    /**
     * Primitive fields like this default to 0 or false and can never be null, unlike the boxed
     * fields below.
     */
    private int activityParticipate;
    private boolean isSelect;
    private @Nullable Integer midProductStatus;
    private int proUseable;
    private @Nullable Integer productTag;
    /**
     * Separate from productCount below. This primitive defaults to 0.0 and has its own accessors,
     * so setting one never updates the other.
     */
    private double product_count;
    private @Nullable String salesmanRemark;
    private int tempPurchase;

    /**
     * Starts as an empty string, not null. Its setter may still store null, so readers should
     * handle both.
     */
    private @Nullable String group_product_code = "";

    private @Nullable String order_fillrates = "";

    /**
     * Unlike the initialized fields, pieceQty, unitDecimals, midProductStatus, productTag and
     * salesmanRemark start as null, so readers must handle null.
     */
    private @Nullable String pieceQty;
    private @Nullable
    Integer info_state = 0;


    private @Nullable String product_classify = "";
    private @Nullable Integer unitDecimals;

    /**
     * Final with no setter, so getPriceValid returns 1 for every instance.
     */
    private final int priceValid = 1;
    private @Nullable
    String picUrl = "";
    private @Nullable String brand = "";
    /**
     * An unset id reads as "" rather than null, until setId(null) is called.
     */
    private @Nullable String id = "";

    /**
     * Boxed Integer starting at 0. Readers see 0 until a setter changes it, or null if null is
     * set.
     */
    private @Nullable Integer product_cycle = 0;

    /**
     * The default "1.0" is text; parse it before comparing with the numeric counts.
     */
    private @Nullable String miniOrder = "1.0";

    private @Nullable String product_depict = "";
    /**
     * Boxed and nullable, unlike product_count; unboxing it after a null has been set throws
     * NullPointerException.
     */
    private @Nullable Double productCount = 0.0D;

    private @Nullable String product_name = "";

    /**
     * Prices such as salePrice, price and discount_price are strings, and no arithmetic or
     * rounding is done here.
     */
    private @Nullable String salePrice = "";


    private @Nullable String sku_code = "";


    /**
     * sku_id is an Integer while spu_id is a String defaulting to "0", so the two ids need
     * different handling.
     */
    private @Nullable Integer sku_id = 0;

    /**
     * 商品id
     */

    private @Nullable String spu_id = "0";

    /**
     * platformUnitName and platformUnitId are both strings defaulting to empty; nothing here keeps
     * them consistent.
     */
    private @Nullable String platformUnitName = "";

    /**
     * 平台单位id
     */

    private @Nullable String platformUnitId = "";

    /**
     * 虚拟库存
     */
    private @Nullable String virtualStock = "0.0";

    /**
     * 促销商品标识
     */

    private @Nullable Integer promotionProductTag = 0;

    /**
     * 实际库存
     */

    private @Nullable String actualStock = "0.0";

    /**
     * sku名称
     */

    private @Nullable String sku_name = "";

    /**
     * 限购类型
     */

    private @Nullable Integer orderLimitType = 0;

    /**
     * Defaults to 3 and can be replaced by any int through setType; no set of allowed values is
     * enforced.
     */
    private int type = 3;

    /*是否可编辑*/
    private @Nullable Boolean isEditable = Boolean.FALSE;

    /**
     * Boxed Boolean defaulting to FALSE; after setShield(null), an unboxing read throws.
     */
    private @Nullable
    Boolean shield = Boolean.FALSE;
    /*创建时间*/

    private @Nullable String created_time = "";

    /*更新时间*/

    private @Nullable String update_time = "";

    /**
     * An Integer despite the is- name. Its getter is isActivityBegin() and returns the Integer,
     * while its setter is setActivityBegin.
     */
    private @Nullable Integer isActivityBegin = 0;

    /*关联询单id*/

    private @Nullable String belong_inquiry_id = "";

    /**
     * The activity fields from here on are strings defaulting to empty. No link to
     * activityParticipate or isActivityBegin is enforced here.
     */
    private @Nullable String activityType = "";

    /*认领货到时间*/

    private @Nullable String claim_arrivar_time = "";

    /*规格*/

    private @Nullable String specifications = "";

    /*小计*/

    private @Nullable String subtotal = "";

    /*商品销售状态*/

    private @Nullable Integer salesStatus = 0;

    /**
     * 活动全满状态展示文案
     */

    private @Nullable String activityFullStr = "";

    /**
     * 活动单个商品限购量
     */

    private @Nullable String activityItemLimitNum = "";

    /**
     * 活动规则类型
     */

    private @Nullable String activityItemRuleType = "";

    /**
     * 活动规则
     */

    private @Nullable String activityItemRulevar = "";

    /*认领采购时间*/

    private @Nullable String claim_purchase_time = "";

    /*折扣价*/

    private @Nullable String discount_price = "";



    /*价格*/

    private @Nullable String price = "";

    @Nullable
    public final String getActivityFullStr() {
        return activityFullStr;
    }

    @Nullable
    public final String getActivityItemLimitNum() {
        return activityItemLimitNum;
    }

    @Nullable
    public final String getActivityItemRuleType() {
        return activityItemRuleType;
    }

    @Nullable
    public final String getActivityItemRulevar() {
        return activityItemRulevar;
    }

    public final int getActivityParticipate() {
        return activityParticipate;
    }

    @Nullable
    public final String getActivityType() {
        return activityType;
    }

    @Nullable
    public final String getActualStock() {
        return actualStock;
    }

    @Nullable
    public final String getBelong_inquiry_id() {
        return belong_inquiry_id;
    }

    @Nullable
    public final String getBrand() {
        return brand;
    }

    @Nullable
    public final String getClaim_arrivar_time() {
        return claim_arrivar_time;
    }

    @Nullable
    public final String getClaim_purchase_time() {
        return claim_purchase_time;
    }

    @Nullable
    public final String getCreated_time() {
        return created_time;
    }

    @Nullable
    public final String getDiscount_price() {
        return discount_price;
    }

    @Nullable
    public final String getGroup_product_code() {
        return group_product_code;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final Integer getInfo_state() {
        return info_state;
    }

    @Nullable
    public final Integer getMidProductStatus() {
        return midProductStatus;
    }

    @Nullable
    public final String getMiniOrder() {
        // Returns the raw text, "1.0" before any set.
        return miniOrder;
    }

    @Nullable
    public final Integer getOrderLimitType() {
        return orderLimitType;
    }

    @Nullable
    public final String getOrder_fillrates() {
        return order_fillrates;
    }

    @Nullable
    public final String getPicUrl() {
        return picUrl;
    }

    @Nullable
    public final String getPieceQty() {
        return pieceQty;
    }

    @Nullable
    public final String getPlatformUnitId() {
        return platformUnitId;
    }

    @Nullable
    public final String getPlatformUnitName() {
        return platformUnitName;
    }

    @Nullable
    public final String getPrice() {
        return price;
    }

    /**
     * Always returns 1.
     */
    public final int getPriceValid() {
        return priceValid;
    }

    public final int getProUseable() {
        return proUseable;
    }

    /**
     * Reads productCount, not the primitive product_count returned by getProduct_count.
     */
    @Nullable
    public final Double getProductCount() {
        return productCount;
    }

    @Nullable
    public final Integer getProductTag() {
        return productTag;
    }

    @Nullable
    public final String getProduct_classify() {
        return product_classify;
    }

    /**
     * Returns the primitive product_count, 0.0 unless set; it is independent of getProductCount.
     */
    public final double getProduct_count() {
        return product_count;
    }

    @Nullable
    public final Integer getProduct_cycle() {
        return product_cycle;
    }

    @Nullable
    public final String getProduct_depict() {
        return product_depict;
    }

    @Nullable
    public final String getProduct_name() {
        return product_name;
    }

    @Nullable
    public final Integer getPromotionProductTag() {
        return promotionProductTag;
    }

    @Nullable
    public final String getSalePrice() {
        return salePrice;
    }

    @Nullable
    public final Integer getSalesStatus() {
        return salesStatus;
    }

    @Nullable
    public final String getSalesmanRemark() {
        return salesmanRemark;
    }

    @Nullable
    public final Boolean getShield() {
        return shield;
    }

    @Nullable
    public final String getSku_code() {
        return sku_code;
    }

    @Nullable
    public final Integer getSku_id() {
        return sku_id;
    }

    @Nullable
    public final String getSku_name() {
        return sku_name;
    }

    @Nullable
    public final String getSpecifications() {
        return specifications;
    }

    @Nullable
    public final String getSpu_id() {
        return spu_id;
    }

    @Nullable
    public final String getSubtotal() {
        return subtotal;
    }

    public final int getTempPurchase() {
        return tempPurchase;
    }

    /**
     * Returns 3 until setType is called.
     */
    public final int getType() {
        return type;
    }

    @Nullable
    public final Integer getUnitDecimals() {
        return unitDecimals;
    }

    @Nullable
    public final String getUpdate_time() {
        return update_time;
    }

    @Nullable
    public final String getVirtualStock() {
        // Returns the stored text, "0.0" until changed; callers parse it.
        return virtualStock;
    }

    /**
     * Returns the Integer itself, possibly null, rather than a boolean.
     */
    @Nullable
    public final Integer isActivityBegin() {
        return isActivityBegin;
    }

    /**
     * May return null after setEditable(null), so test with Boolean.TRUE.equals rather than by
     * unboxing.
     */
    @Nullable
    public final Boolean isEditable() {
        return isEditable;
    }

    /**
     * Primitive flag read by isSelect and written by setSelect; it defaults to false.
     */
    public final boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes isActivityBegin; the setter name drops the is- prefix. Null is accepted.
     */
    public final void setActivityBegin(@Nullable Integer isActivityBegin) {
        this.isActivityBegin = isActivityBegin;
    }

    public final void setActivityFullStr(@Nullable String activityFullStr) {
        this.activityFullStr = activityFullStr;
    }

    public final void setActivityItemLimitNum(@Nullable String activityItemLimitNum) {
        this.activityItemLimitNum = activityItemLimitNum;
    }

    public final void setActivityItemRuleType(@Nullable String activityItemRuleType) {
        this.activityItemRuleType = activityItemRuleType;
    }

    public final void setActivityItemRulevar(@Nullable String activityItemRulevar) {
        this.activityItemRulevar = activityItemRulevar;
    }

    public final void setActivityParticipate(int activityParticipate) {
        this.activityParticipate = activityParticipate;
    }

    public final void setActivityType(@Nullable String activityType) {
        this.activityType = activityType;
    }

    /**
     * Replaces the "0.0" default as given, null included.
     */
    public final void setActualStock(@Nullable String actualStock) {
        this.actualStock = actualStock;
    }

    public final void setBelong_inquiry_id(@Nullable String belong_inquiry_id) {
        this.belong_inquiry_id = belong_inquiry_id;
    }

    public final void setBrand(@Nullable String brand) {
        this.brand = brand;
    }

    public final void setClaim_arrivar_time(@Nullable String claim_arrivar_time) {
        this.claim_arrivar_time = claim_arrivar_time;
    }

    public final void setClaim_purchase_time(@Nullable String claim_purchase_time) {
        this.claim_purchase_time = claim_purchase_time;
    }

    public final void setCreated_time(@Nullable String created_time) {
        this.created_time = created_time;
    }

    public final void setDiscount_price(@Nullable String discount_price) {
        this.discount_price = discount_price;
    }

    /**
     * Accepts null, after which isEditable() returns null.
     */
    public final void setEditable(@Nullable Boolean isEditable) {
        this.isEditable = isEditable;
    }

    public final void setGroup_product_code(@Nullable String group_product_code) {
        this.group_product_code = group_product_code;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    /**
     * Null replaces the 0 default without a check.
     */
    public final void setInfo_state(@Nullable Integer info_state) {
        this.info_state = info_state;
    }

    public final void setMidProductStatus(@Nullable Integer midProductStatus) {
        this.midProductStatus = midProductStatus;
    }

    /**
     * No parsing or format check; any string, null included, is stored as given.
     */
    public final void setMiniOrder(@Nullable String miniOrder) {
        this.miniOrder = miniOrder;
    }

    public final void setOrderLimitType(@Nullable Integer orderLimitType) {
        this.orderLimitType = orderLimitType;
    }

    public final void setOrder_fillrates(@Nullable String order_fillrates) {
        this.order_fillrates = order_fillrates;
    }

    public final void setPicUrl(@Nullable String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setPieceQty(@Nullable String pieceQty) {
        this.pieceQty = pieceQty;
    }

    public final void setPlatformUnitId(@Nullable String platformUnitId) {
        this.platformUnitId = platformUnitId;
    }

    public final void setPlatformUnitName(@Nullable String platformUnitName) {
        this.platformUnitName = platformUnitName;
    }

    /**
     * Stored as raw text with no format check.
     */
    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    public final void setProUseable(int proUseable) {
        this.proUseable = proUseable;
    }

    /**
     * Changes only productCount; product_count needs setProduct_count.
     */
    public final void setProductCount(@Nullable Double productCount) {
        this.productCount = productCount;
    }

    public final void setProductTag(@Nullable Integer productTag) {
        this.productTag = productTag;
    }

    public final void setProduct_classify(@Nullable String product_classify) {
        this.product_classify = product_classify;
    }

    /**
     * Changes only the primitive count; the boxed productCount stays unchanged.
     */
    public final void setProduct_count(double product_count) {
        this.product_count = product_count;
    }

    public final void setProduct_cycle(@Nullable Integer product_cycle) {
        this.product_cycle = product_cycle;
    }

    public final void setProduct_depict(@Nullable String product_depict) {
        this.product_depict = product_depict;
    }

    public final void setProduct_name(@Nullable String product_name) {
        this.product_name = product_name;
    }

    public final void setPromotionProductTag(@Nullable Integer promotionProductTag) {
        this.promotionProductTag = promotionProductTag;
    }

    public final void setSalePrice(@Nullable String salePrice) {
        this.salePrice = salePrice;
    }

    public final void setSalesStatus(@Nullable Integer salesStatus) {
        this.salesStatus = salesStatus;
    }

    public final void setSalesmanRemark(@Nullable String salesmanRemark) {
        this.salesmanRemark = salesmanRemark;
    }

    /**
     * Only isSelect changes; no other field is reset.
     */
    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setShield(@Nullable Boolean shield) {
        this.shield = shield;
    }

    public final void setSku_code(@Nullable String sku_code) {
        this.sku_code = sku_code;
    }

    public final void setSku_id(@Nullable Integer sku_id) {
        this.sku_id = sku_id;
    }

    public final void setSku_name(@Nullable String sku_name) {
        this.sku_name = sku_name;
    }

    public final void setSpecifications(@Nullable String specifications) {
        this.specifications = specifications;
    }

    /**
     * Stored as given; null also replaces the "0" default.
     */
    public final void setSpu_id(@Nullable String spu_id) {
        this.spu_id = spu_id;
    }

    /**
     * Stored as given; it is never recomputed from price and counts here.
     */
    public final void setSubtotal(@Nullable String subtotal) {
        this.subtotal = subtotal;
    }

    public final void setTempPurchase(int tempPurchase) {
        this.tempPurchase = tempPurchase;
    }

    /**
     * Overwrites the default 3 with any int; no range is checked.
     */
    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Null is stored as given, so readers must check before unboxing.
     */
    public final void setUnitDecimals(@Nullable Integer unitDecimals) {
        this.unitDecimals = unitDecimals;
    }

    public final void setUpdate_time(@Nullable String update_time) {
        this.update_time = update_time;
    }

    /**
     * Stock values stay strings; the "0.0" default is replaced as given.
     */
    public final void setVirtualStock(@Nullable String virtualStock) {
        this.virtualStock = virtualStock;
    }
}
