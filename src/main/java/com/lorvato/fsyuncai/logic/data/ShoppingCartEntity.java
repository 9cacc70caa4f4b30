/*
 * Describes one line of the shopping cart as a mutable, serializable bean. It covers product and
 * SKU identity, quantity and stock as text, sale, activity and reduced prices, promotion and
 * distribution flags, inquiry data and display tags. There is no logic beyond accessors: each
 * getter or setter reads or writes a single field directly, with no validation or conversion. The
 * int constants define codes in the same range as the type field, whose default of 2 equals
 * SHOPPING_CART_FULL. The nested Companion has no members.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Java serialization writes every non-transient field below, including the lists and objects they
 * reference, so every value stored in them must itself be serializable when an instance is
 * serialized.
 */
public final class ShoppingCartEntity implements Serializable {

    /**
     * Stock and count are strings that start at "0" instead of null, so a new line reads as zero
     * stock and zero count. Parse them before comparing, because as text "10" sorts before "9".
     */
    @NotNull
    private String actual_stock = "0";
    /**
     * Activity id and type are primitives here but nullable Integer in PromotionProductEntity. An
     * absent value reads 0 here, so keep that in mind when matching a line to its promotion group.
     */
    private int activityId;
    private int activityParticipate;

    private double activityPrice;
    @Nullable
    private String activityTitle;
    private int activityType;
    private int alreadyPurchaseNum;              //已购数量
    @Nullable
    private String arrivalCycle;
    @Nullable
    private String brandName;
    private int categoryId;
    @NotNull
    private String categoryName = "";                 //商品分类
    /**
     * No setter exists for this field, so through this class's methods it is read-only and starts
     * null.
     */
    @Nullable
    private Integer categoryProductType;              //品类对象
    @Nullable
    private String changePriceType;
    @Nullable
    private String createTime;
    @Nullable
    private String customerMaterielNumber;

    @Nullable
    private String demandDescribe;
    private int editType;

    /**
     * Both distribution flags have getters, getFxCouponTag and getFxFullReturnTag, but no setters.
     * They stay false unless written other than through these methods.
     */
    private boolean fxCouponTag;                      //分销  是否使用
    private boolean fxFullReturnTag;                  //分销  是否参与分销政策

    /**
     * A boxed Double that is null when absent. Writing double d = getGapPrice() throws
     * NullPointerException in that case, so check first. No setter exists.
     */
    @Nullable
    private Double gapPrice;                   //需求-价格差
    @Nullable
    private String id;
    /**
     * Compare boxed Integer ids with equals or after a null check. == on two Integer objects
     * compares references, and for example two boxed 1000 values are usually not ==.
     */
    @Nullable
    private Integer inquiryId;                 //询价关联id
    /**
     * A String despite its name. Its accessors are isCollect() and setCollect(String), not
     * getIsCollect.
     */
    @Nullable
    private String isCollect;
    /**
     * Read with isWaitEnquiry() and written with setWaitEnquiry(boolean); starts false.
     */
    private boolean isWaitEnquiry;                          //true 重新询价
    /**
     * An int read with is_exist_sku() and written with set_exist_sku(int); 0 when unset.
     */
    private int is_exist_sku;
    @Nullable
    private String itemId;
    @Nullable
    private String miniOrder;
    @Nullable
    private Integer numberDecimal;
    @Nullable
    private String opsRequestMisc;
    @Nullable
    private String orderLimitType;                      //订购限制类型
    @Nullable
    private String partsNumber;
    @Nullable
    private String payWay;
    @Nullable
    private Integer priceTag;
    @Nullable
    private Integer priceValid;
    @Nullable
    private String productColor;
    @NotNull
    private String productCount = "0";
    @Nullable
    private String productImg;
    @Nullable
    private String productName;
    @Nullable
    private Integer productTag;
    private int promotionNum;
    private int promotionProductTag;
    @Nullable
    private String promotionRule;                           //活动优惠规则描述
    @Nullable
    private List<String> promotionText;
    @Nullable
    private String promotionUserId;
    @Nullable
    private String promotionUserName;
    @Nullable
    private String pushUserId;
    @Nullable
    private String pushUserName;
    /**
     * Like salePrice and activityPrice, a double defaulting to 0.0. Binary doubles make 0.1 + 0.2
     * equal 0.30000000000000004, so round sums before showing them.
     */
    private double reducePrice;
    @Nullable
    private Integer referralType;                         //询价来源
    @Nullable
    private String requestId;
    private double salePrice;                                   //商品价格
    private int saleStatus;
    @Nullable
    private String scribingPrice;
    /**
     * Starts at 2, the same value as SHOPPING_CART_FULL, so an entity whose type was never set
     * already matches that constant. Set it explicitly when another code is meant.
     */
    private int type = 2;
    /**
     * Read with isAbnormal() and written with setAbnormal(boolean).
     */
    private boolean isAbnormal;
    private boolean shield;
    /**
     * An int with no named constants in this class; a new line reads 0.
     */
    private int selectedStatus;
    @Nullable
    private List<SpuSearchFullGiftActivityEntity> spuSearchFullGiftActivityVoList;
    /**
     * A boxed Double with no setter. After a null check, use intValue() when a whole count is
     * needed, which turns 3.0 into 3.
     */
    @Nullable
    private Double surplusActivityCount;
    @Nullable
    private String skuId;
    @Nullable
    private String collectId;
    @Nullable
    private String updateTime;
    /**
     * skuCode and sku_code are two separate fields, each with its own getter and setter. Writing
     * one leaves the other unchanged, so code that fills one must not read the value back through
     * the other.
     */
    @Nullable
    private String skuCode;
    @Nullable
    private ArrayList<String> showTags;
    @Nullable
    private String sku_code;
    @Nullable
    private String spuId;
    @Nullable
    private String specifications;
    @Nullable
    private String spuCode;
    @Nullable
    private String taxRate; //税率
    /**
     * An int read with isTemporaryPurchase() and written with setTemporaryPurchase(int); it starts
     * at 0.
     */
    private int isTemporaryPurchase;
    @Nullable
    private String unit;
    @Nullable
    private String unitId;

    /**
     * Like actual_stock, it defaults to "0" and must be parsed. Integer.parseInt and
     * Double.parseDouble throw NumberFormatException on non-numeric text.
     */
    @NotNull
    private String virtualStock = "0";

    /**
     * Unlike PromotionProductEntity, this class has a setter for the activity end time, so the
     * value can be copied from a group onto each of its lines.
     */
    @Nullable
    private String activityEndTime;
    @Nullable
    private Integer activityFullType;

    @Nullable
    public final String getActivityEndTime() {
        return activityEndTime;
    }


    public final void setActivityEndTime(@Nullable String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }


    @Nullable
    public final Integer getActivityFullType() {
        return activityFullType;
    }

    public final void setActivityFullType(@Nullable Integer activityFullType) {
        this.activityFullType = activityFullType;
    }


    /**
     * Values 2, 4, 5, 6, 7 and 8 are all distinct, so a switch can give each its own case. The
     * value 2 equals the default of type.
     */
    public static final int SHOPPING_CART_FULL = 2;         //满减
    public static final int SHOPPING_CART_FULL_HEADER = 4;
    public static final int SHOPPING_CART_FULL_MIDDLE = 5;
    public static final int SHOPPING_CART_FULL_FOOTER = 6;
    public static final int SHOPPING_CART_NORMAL_FULL = 7; //普通的满减
    public static final int SHOPPING_CART_FULL_NORMAL_HEADER = 8; //普通的满减头部

    /**
     * Created once at class load by passing null as the marker to the synthetic constructor.
     * Companion has no fields or methods, so this instance carries nothing.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final String getActual_stock() {
        return this.actual_stock;
    }

    public final int getActivityId() {
        return this.activityId;
    }

    public final int getActivityParticipate() {
        return this.activityParticipate;
    }

    public final double getActivityPrice() {
        return this.activityPrice;
    }

    @Nullable
    public final String getActivityTitle() {
        return this.activityTitle;
    }

    public final int getActivityType() {
        return this.activityType;
    }

    public final int getAlreadyPurchaseNum() {
        return this.alreadyPurchaseNum;
    }

    @Nullable
    public final String getArrivalCycle() {
        return this.arrivalCycle;
    }

    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }


    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @Nullable
    public final Integer getCategoryProductType() {
        return this.categoryProductType;
    }

    @Nullable
    public final String getChangePriceType() {
        return this.changePriceType;
    }

    @Nullable
    public final String getCollectId() {
        return this.collectId;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getCustomerMaterielNumber() {
        return this.customerMaterielNumber;
    }

    @Nullable
    public final String getDemandDescribe() {
        return this.demandDescribe;
    }

    public final int getEditType() {
        return this.editType;
    }

    public final boolean getFxCouponTag() {
        return this.fxCouponTag;
    }

    public final boolean getFxFullReturnTag() {
        return this.fxFullReturnTag;
    }

    @Nullable
    public final Double getGapPrice() {
        return this.gapPrice;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Integer getInquiryId() {
        return this.inquiryId;
    }

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable
    public final String getMiniOrder() {
        return this.miniOrder;
    }

    @Nullable
    public final Integer getNumberDecimal() {
        return this.numberDecimal;
    }

    @Nullable
    public final String getOpsRequestMisc() {
        return this.opsRequestMisc;
    }

    @Nullable
    public final String getOrderLimitType() {
        return this.orderLimitType;
    }

    @Nullable
    public final String getPartsNumber() {
        return this.partsNumber;
    }

    @Nullable
    public final String getPayWay() {
        return this.payWay;
    }

    /**
     * A new instance returns "", not null, because field initializers run during construction
     * wherever they are declared. A null result follows setPriceLastDate(null).
     */
    @Nullable
    public final String getPriceLastDate() {
        return this.priceLastDate;
    }

    @Nullable
    public final Integer getPriceTag() {
        return this.priceTag;
    }

    @Nullable
    public final Integer getPriceValid() {
        return this.priceValid;
    }

    @Nullable
    public final String getProductColor() {
        return this.productColor;
    }

    @NotNull
    public final String getProductCount() {
        return this.productCount;
    }

    @Nullable
    public final String getProductImg() {
        return this.productImg;
    }

    @Nullable
    public final String getProductName() {
        return this.productName;
    }

    @Nullable
    public final Integer getProductTag() {
        return this.productTag;
    }

    public final int getPromotionNum() {
        return this.promotionNum;
    }

    public final int getPromotionProductTag() {
        return this.promotionProductTag;
    }

    @Nullable
    public final String getPromotionRule() {
        return this.promotionRule;
    }

    @Nullable
    public final List<String> getPromotionText() {
        return this.promotionText;
    }

    @Nullable
    public final String getPromotionUserId() {
        return this.promotionUserId;
    }

    @Nullable
    public final String getPromotionUserName() {
        return this.promotionUserName;
    }

    @Nullable
    public final String getPushUserId() {
        return this.pushUserId;
    }

    @Nullable
    public final String getPushUserName() {
        return this.pushUserName;
    }

    public final double getReducePrice() {
        return this.reducePrice;
    }

    @Nullable
    public final Integer getReferralType() {
        return this.referralType;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    public final double getSalePrice() {
        return this.salePrice;
    }

    public final int getSaleStatus() {
        return this.saleStatus;
    }

    @Nullable
    public final String getScribingPrice() {
        return this.scribingPrice;
    }

    public final int getSelectedStatus() {
        return this.selectedStatus;
    }

    public final boolean getShield() {
        return this.shield;
    }

    @Nullable
    public final ArrayList<String> getShowTags() {
        return this.showTags;
    }

    @Nullable
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable
    public final String getSkuId() {
        return this.skuId;
    }

    @Nullable
    public final String getSku_code() {
        return this.sku_code;
    }

    @Nullable
    public final String getSpecifications() {
        return this.specifications;
    }

    @Nullable
    public final String getSpuCode() {
        return this.spuCode;
    }

    @Nullable
    public final String getSpuId() {
        return this.spuId;
    }

    @Nullable
    public final List<SpuSearchFullGiftActivityEntity> getSpuSearchFullGiftActivityVoList() {
        return this.spuSearchFullGiftActivityVoList;
    }

    /**
     * Returns a nullable Boolean, so if (getSupportCutting()) throws NullPointerException when it
     * is null; Boolean.TRUE.equals(getSupportCutting()) avoids that. No setter exists.
     */
    @Nullable
    public final Boolean getSupportCutting() {
        return this.supportCutting;
    }

    @Nullable
    public final Double getSurplusActivityCount() {
        return this.surplusActivityCount;
    }

    @Nullable
    public final String getTaxRate() {
        return this.taxRate;
    }

    public final int getType() {
        return this.type;
    }

    @Nullable
    public final String getUnit() {
        return this.unit;
    }

    @Nullable
    public final String getUnitId() {
        return this.unitId;
    }

    @Nullable
    public final String getUpdateTime() {
        return this.updateTime;
    }

    @NotNull
    public final String getVirtualStock() {
        return this.virtualStock;
    }

    public final boolean isAbnormal() {
        return this.isAbnormal;
    }

    @Nullable
    public final String isCollect() {
        return this.isCollect;
    }

    public final int isTemporaryPurchase() {
        return this.isTemporaryPurchase;
    }

    public final boolean isWaitEnquiry() {
        return this.isWaitEnquiry;
    }

    public final int is_exist_sku() {
        return this.is_exist_sku;
    }

    public final void setAbnormal(boolean isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public final void setActual_stock(@NotNull String actual_stock) {
        this.actual_stock = actual_stock;
    }

    public final void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public final void setActivityParticipate(int activityParticipate) {
        this.activityParticipate = activityParticipate;
    }

    public final void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public final void setActivityTitle(@Nullable String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public final void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public final void setAlreadyPurchaseNum(int alreadyPurchaseNum) {
        this.alreadyPurchaseNum = alreadyPurchaseNum;
    }

    public final void setArrivalCycle(@Nullable String arrivalCycle) {
        this.arrivalCycle = arrivalCycle;
    }

    public final void setBrandName(@Nullable String brandName) {
        this.brandName = brandName;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public final void setCategoryName(@NotNull String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCollect(@Nullable String isCollect) {
        this.isCollect = isCollect;
    }

    public final void setCollectId(@Nullable String collectId) {
        this.collectId = collectId;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    public final void setCustomerMaterielNumber(@Nullable String customerMaterielNumber) {
        this.customerMaterielNumber = customerMaterielNumber;
    }

    public final void setDemandDescribe(@Nullable String demandDescribe) {
        this.demandDescribe = demandDescribe;
    }

    public final void setEditType(int editType) {
        this.editType = editType;
    }


    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    public final void setMiniOrder(@Nullable String miniOrder) {
        this.miniOrder = miniOrder;
    }

    public final void setNumberDecimal(@Nullable Integer numberDecimal) {
        this.numberDecimal = numberDecimal;
    }

    public final void setOpsRequestMisc(@Nullable String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    public final void setOrderLimitType(@Nullable String orderLimitType) {
        this.orderLimitType = orderLimitType;
    }

    public final void setPartsNumber(@Nullable String partsNumber) {
        this.partsNumber = partsNumber;
    }

    public final void setPayWay(@Nullable String payWay) {
        this.payWay = payWay;
    }

    public final void setPriceLastDate(@Nullable String priceLastDate) {
        this.priceLastDate = priceLastDate;
    }

    public final void setPriceTag(@Nullable Integer priceTag) {
        this.priceTag = priceTag;
    }

    public final void setPriceValid(@Nullable Integer priceValid) {
        this.priceValid = priceValid;
    }

    public final void setProductColor(@Nullable String productColor) {
        this.productColor = productColor;
    }

    public final void setProductCount(@NotNull String productCount) {
        this.productCount = productCount;
    }


    public final void setProductImg(@Nullable String productImg) {
        this.productImg = productImg;
    }

    public final void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    public final void setProductTag(@Nullable Integer productTag) {
        this.productTag = productTag;
    }

    public final void setPromotionNum(int promotionNum) {
        this.promotionNum = promotionNum;
    }

    public final void setPromotionProductTag(int promotionProductTag) {
        this.promotionProductTag = promotionProductTag;
    }

    public final void setPromotionRule(@Nullable String promotionRule) {
        this.promotionRule = promotionRule;
    }

    public final void setPromotionText(@Nullable List<String> promotionText) {
        this.promotionText = promotionText;
    }

    public final void setReducePrice(double reducePrice) {
        this.reducePrice = reducePrice;
    }

    public final void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }

    public final void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public final void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public final void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }

    public final void setShield(boolean shield) {
        this.shield = shield;
    }

    public final void setShowTags(@Nullable ArrayList<String> showTags) {
        this.showTags = showTags;
    }

    public final void setSkuCode(@Nullable String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSkuId(@Nullable String skuId) {
        this.skuId = skuId;
    }

    public final void setSku_code(@Nullable String sku_code) {
        this.sku_code = sku_code;
    }

    public final void setSpecifications(@Nullable String specifications) {
        this.specifications = specifications;
    }

    public final void setSpuCode(@Nullable String spuCode) {
        this.spuCode = spuCode;
    }

    public final void setSpuId(@Nullable String spuId) {
        this.spuId = spuId;
    }

    public final void setTaxRate(@Nullable String taxRate) {
        this.taxRate = taxRate;
    }

    public final void setTemporaryPurchase(int isTemporaryPurchase) {
        this.isTemporaryPurchase = isTemporaryPurchase;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUnit(@Nullable String unit) {
        this.unit = unit;
    }

    public final void setUnitId(@Nullable String unitId) {
        this.unitId = unitId;
    }

    public final void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
    }

    public final void setVirtualStock(@NotNull String virtualStock) {
        this.virtualStock = virtualStock;
    }

    public final void setWaitEnquiry(boolean isWaitEnquiry) {
        this.isWaitEnquiry = isWaitEnquiry;
    }

    public final void set_exist_sku(int is_exist_sku) {
        this.is_exist_sku = is_exist_sku;
    }

    @Nullable
    private String priceLastDate = "";                            // 最近价格日期


    @Nullable
    private Boolean supportCutting;          //是否支持切割

    /**
     * The private no-arg constructor blocks creation from outside. The public constructor taking a
     * DefaultConstructorMarker only delegates to it, and the static field uses it.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
