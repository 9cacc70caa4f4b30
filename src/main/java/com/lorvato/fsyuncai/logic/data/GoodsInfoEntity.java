/*
 * Holds one goods record as a flat, mutable bag of fields read and written through getter and
 * setter pairs, with no validation, copying or derived values anywhere in the class. Most fields
 * are nullable wrappers, so an absent value stays distinct from zero or false, while a few
 * primitives simply default to 0 or false. The constructor seeds a small set of defaults. Two
 * separate fields back the min-order-change accessors, so which value a caller reads depends on
 * which overload last wrote it. The class is Serializable, so any value stored in it must be
 * serializable too.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsInfoEntity implements Serializable {

    /**
     * Primitive twin of the nullable minOrderChange field further down; the two are stored
     * independently. The constructor starts this one at 10. Only getMinOrderChange() reads it and
     * only setMinOrderChange(int) writes it, so a value passed to the Integer overload never
     * reaches it.
     */
    private int MinOrderChange;

    private int categoryId;

    /**
     * Kept as an int rather than a boolean, so is_exist_sku() hands back the raw number and
     * callers must decide what counts as true; it reads 0 until set_exist_sku is called.
     */
    private int is_exist_sku;

    private int promotionProductTag;

    private int saleOrNot;

    /**
     * An int behind an is-style accessor, isToday(), which returns this number unchanged; the
     * matching setter is setToday, and a fresh instance reads 0.
     */
    private int isToday;

    private int   saleStatus;

    private int numberDecimal;

    /**
     * A primitive, so unlike the Boolean fields it has no null state and reads false until
     * setShield(true) is called.
     */
    private boolean  shield;

    @NotNull
    private BigDecimal fixedPrice;


    @Nullable
    private Integer selectedStatus;

    @Nullable
    private Integer shareBillType;

    @Nullable
    private Integer shareBillItemId;

    private int activityParticipate;

    /**
     * Fields typed as Object, such as this one, keep whatever value is assigned, so callers must
     * check the runtime type before casting. Serializing the entity with ObjectOutputStream also
     * needs the stored value to be Serializable, or writeObject throws NotSerializableException.
     */
    @Nullable
    private Object spuSearchFullGiftActivityVoList;

    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * edits made through either side are seen by everyone holding this entity.
     */
    @Nullable
    private List<SkuSaleAttribute> saleAttributeList;

    @Nullable
    private Object isAvailableSales;

    @Nullable
    private Object isCrmDiscountProduct;

    @Nullable
    private String arrivalCycle;

    @Nullable
    private BigDecimal costPrice;

    @Nullable
    private Object supportCutting;

    @Nullable
    private Object limitNum;


    @Nullable
    private String brandId;

    @Nullable
    private String brandName;

    @Nullable
    private BigDecimal actual_stock;

    @Nullable
    private String  surplusActivityCount;


    /**
     * Nullable twin of MinOrderChange, with no default, so it stays null until
     * setMinOrderChange(Integer) runs. Java picks the overload from the argument's static type:
     * setMinOrderChange(5) writes the int field, while setMinOrderChange(Integer.valueOf(5))
     * writes this one and leaves getMinOrderChange() at 10.
     */
    @Nullable
    private Integer minOrderChange;

    @Nullable
    private Integer promotionUserId;


    @Nullable
    private String promotionUserName;

    @Nullable
    private Integer pushUserId;

    @Nullable
    private String pushUserName;

    @Nullable
    private BigDecimal alreadyPurchaseNum;

    @Nullable
    private Object  referralType;

    @Nullable
    private Integer inquiryStatus;

    /**
     * The only Long field. The other ids here are Integer or String, so comparing or combining
     * them needs an explicit conversion.
     */
    @Nullable
    private Long  inquiryId;

    @Nullable
    private Object   demandDescribe;

    @Nullable
    private BigDecimal cartSalePrice;

    @Nullable
    private Integer categoryDiscount;

    @Nullable
    private Integer  isTemporaryPurchase;

    private @Nullable Integer snapPromotionProductTag;

    private  @Nullable  Integer reduceTag;

    @Nullable
    private List<String>   salePlatforms;

    @Nullable
    private Object ycTagId;

    @Nullable
    private Object salePlatformOriginal;

    @Nullable
    private Boolean limitLowestTag;

    @Nullable
    private String unit;

    /**
     * Times are stored as plain strings, so no parsing, ordering or time-zone handling happens in
     * this class; comparing them is left to callers.
     */
    @Nullable
    private String createTime;

    @Nullable
    private  Object categoryProductType;

    @Nullable
    private String  miniOrder;

    @Nullable
    private Object  productErrorMsg;

    @Nullable
    private Integer  productType;

    @Nullable
    private String  saleProvinceCode;

    @Nullable
    private String  opsRequestMisc;

    @Nullable
    private String  orderLimitType;

    @Nullable
    private String saleAreaId;

    @Nullable
    private String revenueRate;

    @Nullable
    private String updateTime;

    @Nullable
    private String  spuCode;

    @Nullable
    private String  saleAttriValue;

    @Nullable
    private String productName;

    @Nullable
    private Integer activityId;

    @Nullable
    private BigDecimal tradePrice;

    @Nullable
    private String priceLastDate;


    @Nullable
    private String  productImg;

    @Nullable
    private Integer promotionNum;

    @Nullable
    private String activityEndTime;

    @Nullable
    private Integer  activityType;

    @Nullable
    private Boolean limitDisplayTag;

    @Nullable
    private Boolean  doInventoryBool;

    @Nullable
    private String requestId;

    @Nullable
    private BigDecimal activityPrice;

    @Nullable
    private BigDecimal sellingPrice;

    @Nullable
    private BigDecimal distributionPrice;

    @Nullable
    private String sku_code;

    @Nullable
    private  String  itemId;


    @Nullable
    private Integer  priceAccuracyTag;


    @Nullable
    private String  customerMaterielName;

    @Nullable
    private Integer  priceType;

    @Nullable
    private Integer  priceValid;

    /**
     * Quantities are split across types: productCount and alreadyPurchaseNum are BigDecimal, while
     * promotionNum is Integer. Convert one side before comparing any of them.
     */
    @Nullable
    private BigDecimal   productCount;


    @Nullable
    private String payWay;

    @Nullable
    private String  customerMaterielNumber;

    @Nullable
    private String  customerUnitName;

    @Nullable
    private Integer productTag;


    /**
     * Each price getter returns only its own field, with no fallback to another price field. An
     * instance that never had price set returns null here even when salePrice or tradePrice hold
     * values.
     */
    @Nullable
    private BigDecimal price;

    @Nullable
    private String promotionRule;


    @Nullable
    private  Integer skuId;

    @Nullable
    private  Integer spuId;


    @Nullable
    private  Integer id;

    @Nullable
    private BigDecimal salePrice;

    @Nullable
    private String specifications;

    @Nullable
    private BigDecimal virtualStock;

    @Nullable
    private BigDecimal retailPrice;

     @Nullable
     private Boolean fixedPriceTag;


    /**
     * Sets id, spuId and skuId to 0 even though they are nullable, so a fresh entity reports 0
     * rather than null for them. fixedPriceTag starts as FALSE and fixedPrice as ZERO. Every other
     * wrapper field starts null, and every other primitive starts at 0 or false, except
     * MinOrderChange, which starts at 10.
     */
    public GoodsInfoEntity() {
        id = 0;
        spuId = 0;
        skuId = 0;
        MinOrderChange = 10;
        fixedPriceTag = Boolean.FALSE;
        fixedPrice = BigDecimal.ZERO;
    }


    /**
     * Returns 0 on a fresh instance because of the constructor; null is possible only after an
     * explicit setId(null). The same holds for getSpuId and getSkuId.
     */
    @Nullable
    public final Integer getId() {
        return this.id;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }


    @Nullable
    public final Integer getSpuId() {
        return this.spuId;
    }

    public final void setSpuId(@Nullable Integer spuId) {
        this.spuId = spuId;
    }

    @Nullable
    public final Integer getSkuId() {
        return this.skuId;
    }

    public final void setSkuId(@Nullable Integer skuId) {
        this.skuId = skuId;
    }

    @Nullable
    public final String getMiniOrder() {
        return this.miniOrder;
    }

    public final void setMiniOrder(@Nullable String miniOrder) {
        this.miniOrder = miniOrder;
    }

    @Nullable
    public final String getSpuCode() {
        return this.spuCode;
    }

    public final void setSpuCode(@Nullable String spuCode) {
        this.spuCode = spuCode;
    }

    @Nullable
    public final String getSpecifications() {
        return this.specifications;
    }

    public final void setSpecifications(@Nullable String specifications) {
        this.specifications = specifications;
    }

    @Nullable
    public final String getSku_code() {
        return this.sku_code;
    }

    public final void setSku_code(@Nullable String sku_code) {
        this.sku_code = sku_code;
    }

    @Nullable
    public final String getProductName() {
        return this.productName;
    }

    public final void setProductName(@Nullable String productName) {
        this.productName = productName;
    }

    @Nullable
    public final Integer getProductType() {
        return this.productType;
    }

    public final void setProductType(@Nullable Integer productType) {
        this.productType = productType;
    }

    @Nullable
    public final String getBrandId() {
        return this.brandId;
    }

    public final void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }

    @Nullable
    public final String getBrandName() {
        return this.brandName;
    }

    public final void setBrandName(@Nullable String brandName) {
        this.brandName = brandName;
    }

    @Nullable
    public final String getOrderLimitType() {
        return this.orderLimitType;
    }

    public final void setOrderLimitType(@Nullable String orderLimitType) {
        this.orderLimitType = orderLimitType;
    }

    @Nullable
    public final String getOpsRequestMisc() {
        return this.opsRequestMisc;
    }

    public final void setOpsRequestMisc(@Nullable String opsRequestMisc) {
        this.opsRequestMisc = opsRequestMisc;
    }

    @Nullable
    public final Boolean getLimitLowestTag() {
        return this.limitLowestTag;
    }

    public final void setLimitLowestTag(@Nullable Boolean limitLowestTag) {
        this.limitLowestTag = limitLowestTag;
    }

    @Nullable
    public final String getSaleAreaId() {
        return this.saleAreaId;
    }

    public final void setSaleAreaId(@Nullable String saleAreaId) {
        this.saleAreaId = saleAreaId;
    }

    @Nullable
    public final String getSaleProvinceCode() {
        return this.saleProvinceCode;
    }

    public final void setSaleProvinceCode(@Nullable String saleProvinceCode) {
        this.saleProvinceCode = saleProvinceCode;
    }

    @Nullable
    public final String getArrivalCycle() {
        return this.arrivalCycle;
    }

    public final void setArrivalCycle(@Nullable String arrivalCycle) {
        this.arrivalCycle = arrivalCycle;
    }

    @Nullable
    public final String getUnit() {
        return this.unit;
    }

    public final void setUnit(@Nullable String unit) {
        this.unit = unit;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    public final void setCreateTime(@Nullable String createTime) {
        this.createTime = createTime;
    }

    @Nullable
    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final void setUpdateTime(@Nullable String updateTime) {
        this.updateTime = updateTime;
    }

    @Nullable
    public final String getCustomerMaterielName() {
        return this.customerMaterielName;
    }

    public final void setCustomerMaterielName(@Nullable String customerMaterielName) {
        this.customerMaterielName = customerMaterielName;
    }

    @Nullable
    public final String getCustomerMaterielNumber() {
        return this.customerMaterielNumber;
    }

    public final void setCustomerMaterielNumber(@Nullable String customerMaterielNumber) {
        this.customerMaterielNumber = customerMaterielNumber;
    }

    @Nullable
    public final String getCustomerUnitName() {
        return this.customerUnitName;
    }

    public final void setCustomerUnitName(@Nullable String customerUnitName) {
        this.customerUnitName = customerUnitName;
    }

    @Nullable
    public final BigDecimal getPrice() {
        return this.price;
    }

    public final void setPrice(@Nullable BigDecimal price) {
        this.price = price;
    }

    @Nullable
    public final Integer getProductTag() {
        return this.productTag;
    }

    public final void setProductTag(@Nullable Integer productTag) {
        this.productTag = productTag;
    }

    @Nullable
    public final Integer getPriceValid() {
        return this.priceValid;
    }

    public final void setPriceValid(@Nullable Integer priceValid) {
        this.priceValid = priceValid;
    }

    @Nullable
    public final BigDecimal getProductCount() {
        return this.productCount;
    }

    public final void setProductCount(@Nullable BigDecimal productCount) {
        this.productCount = productCount;
    }

    @Nullable
    public final BigDecimal getRetailPrice() {
        return this.retailPrice;
    }

    public final void setRetailPrice(@Nullable BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }


    @Nullable
    public final BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public final void setSalePrice(@Nullable BigDecimal salePrice) {
        this.salePrice = salePrice;
    }


    @Nullable
    public final Object getSalePlatformOriginal() {
        return this.salePlatformOriginal;
    }

    public final void setSalePlatformOriginal(@Nullable Object salePlatformOriginal) {
        this.salePlatformOriginal = salePlatformOriginal;
    }

    @Nullable
    public final BigDecimal  getCartSalePrice() {
        return cartSalePrice;
    }

    public final void setCartSalePrice(@Nullable BigDecimal cartSalePrice) {
        this.cartSalePrice = cartSalePrice;
    }

    @Nullable
    public final BigDecimal  getAlreadyPurchaseNum() {
        return alreadyPurchaseNum;
    }

    public final void setAlreadyPurchaseNum(@Nullable BigDecimal alreadyPurchaseNum) {
        this.alreadyPurchaseNum = alreadyPurchaseNum;
    }

    @Nullable
    public final BigDecimal getVirtualStock() {
        return this.virtualStock;
    }

    public final void setVirtualStock(@Nullable BigDecimal virtualStock) {
        this.virtualStock = virtualStock;
    }

    @Nullable
    public final BigDecimal getTradePrice() {
        return this.tradePrice;
    }

    public final void setTradePrice(@Nullable BigDecimal tradePrice) {
        this.tradePrice = tradePrice;
    }

    @Nullable
    public final String getPriceLastDate() {
        return this.priceLastDate;
    }

    public final void setPriceLastDate(@Nullable String priceLastDate) {
        this.priceLastDate = priceLastDate;
    }

    @Nullable
    public final Integer getPriceType() {
        return this.priceType;
    }

    public final void setPriceType(@Nullable Integer priceType) {
        this.priceType = priceType;
    }

    @Nullable
    public final String getSaleAttriValue() {
        return this.saleAttriValue;
    }

    public final void setSaleAttriValue(@Nullable String saleAttriValue) {
        this.saleAttriValue = saleAttriValue;
    }

    @Nullable
    public final String getPayWay() {
        return this.payWay;
    }

    public final void setPayWay(@Nullable String payWay) {
        this.payWay = payWay;
    }

    @Nullable
    public final BigDecimal getCostPrice() {
        return this.costPrice;
    }

    public final void setCostPrice(@Nullable BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    @Nullable
    public final String getRevenueRate() {
        return this.revenueRate;
    }

    public final void setRevenueRate(@Nullable String revenueRate) {
        this.revenueRate = revenueRate;
    }

    @Nullable
    public final String getProductImg() {
        return this.productImg;
    }

    public final void setProductImg(@Nullable String productImg) {
        this.productImg = productImg;
    }

    @Nullable
    public final Object getProductErrorMsg() {
        return this.productErrorMsg;
    }

    public final void setProductErrorMsg(@Nullable Object productErrorMsg) {
        this.productErrorMsg = productErrorMsg;
    }

    @Nullable
    public final Object getLimitNum() {
        return this.limitNum;
    }

    public final void setLimitNum(@Nullable Object limitNum) {
        this.limitNum = limitNum;
    }

    @Nullable
    public final BigDecimal getDistributionPrice() {
        return this.distributionPrice;
    }

    public final void setDistributionPrice(@Nullable BigDecimal distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    @Nullable
    public final BigDecimal getSellingPrice() {
        return this.sellingPrice;
    }

    public final void setSellingPrice(@Nullable BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Nullable
    public final Integer getPriceAccuracyTag() {
        return this.priceAccuracyTag;
    }

    public final void setPriceAccuracyTag(@Nullable Integer priceAccuracyTag) {
        this.priceAccuracyTag = priceAccuracyTag;
    }

    @Nullable
    public final Object getDemandDescribe() {
        return this.demandDescribe;
    }

    public final void setDemandDescribe(@Nullable Object demandDescribe) {
        this.demandDescribe = demandDescribe;
    }

    @Nullable
    public final Object getReferralType() {
        return this.referralType;
    }

    public final void setReferralType(@Nullable Object referralType) {
        this.referralType = referralType;
    }

    @Nullable
    public final BigDecimal getActual_stock() {
        return this.actual_stock;
    }

    public final void setActual_stock(@Nullable BigDecimal actual_stock) {
        this.actual_stock = actual_stock;
    }

    @Nullable
    public final Boolean getDoInventoryBool() {
        return this.doInventoryBool;
    }

    public final void setDoInventoryBool(@Nullable Boolean doInventoryBool) {
        this.doInventoryBool = doInventoryBool;
    }

    /**
     * The list returned is the one last passed to setSalePlatforms, not a copy, so changing it
     * changes this entity's state as well.
     */
    @Nullable
    public final List<String> getSalePlatforms() {
        return this.salePlatforms;
    }

    public final void setSalePlatforms(@Nullable List<String> salePlatforms) {
        this.salePlatforms = salePlatforms;
    }

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    public final void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    @Nullable
    public final Object  getCategoryProductType() {
        return categoryProductType;
    }

    public final void setCategoryProductType(@Nullable Object categoryProductType) {
        this.categoryProductType = categoryProductType;
    }

    @Nullable
    public final Integer getActivityType() {
        return this.activityType;
    }

    public final void setActivityType(@Nullable Integer activityType) {
        this.activityType = activityType;
    }

    @Nullable
    public final Object getSupportCutting() {
        return this.supportCutting;
    }

    public final void setSupportCutting(@Nullable Object supportCutting) {
        this.supportCutting = supportCutting;
    }

    @Nullable
    public final String getPromotionRule() {
        return this.promotionRule;
    }

    public final void setPromotionRule(@Nullable String promotionRule) {
        this.promotionRule = promotionRule;
    }

    @Nullable
    public final Object getYcTagId() {
        return this.ycTagId;
    }

    public final void setYcTagId(@Nullable Object ycTagId) {
        this.ycTagId = ycTagId;
    }

    @Nullable
    public final String getActivityEndTime() {
        return this.activityEndTime;
    }

    public final void setActivityEndTime(@Nullable String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    @Nullable
    public final Boolean getLimitDisplayTag() {
        return this.limitDisplayTag;
    }

    public final void setLimitDisplayTag(@Nullable Boolean limitDisplayTag) {
        this.limitDisplayTag = limitDisplayTag;
    }

    /**
     * Despite the is-prefix this returns a nullable Object, not a boolean, so callers must
     * null-check and type-check before treating it as a flag. Its setter drops the prefix and is
     * named setAvailableSales.
     */
    @Nullable
    public final  Object  isAvailableSales() {
        return isAvailableSales;
    }

    public final  void setAvailableSales(@Nullable Object isAvailableSales) {
        this.isAvailableSales = isAvailableSales;
    }

    /**
     * Same pattern as isAvailableSales: a nullable Object behind an is-name, written through
     * setCrmDiscountProduct.
     */
    @Nullable
    public final  Object  isCrmDiscountProduct() {
        return isCrmDiscountProduct;
    }

    public final  void setCrmDiscountProduct(@Nullable Object isCrmDiscountProduct) {
        this.isCrmDiscountProduct = isCrmDiscountProduct;
    }

    @Nullable
    public final BigDecimal getActivityPrice() {
        return this.activityPrice;
    }

    public final void setActivityPrice(@Nullable BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    @Nullable
    public final String getRequestId() {
        return this.requestId;
    }

    public final void setRequestId(@Nullable String requestId) {
        this.requestId = requestId;
    }

    @Nullable
    public final Integer getActivityId() {
        return this.activityId;
    }

    public final void setActivityId(@Nullable Integer activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns the stored int as is; any meaning for values other than 0 is decided by callers.
     */
    public final int isToday(){
        return  isToday;
    }


    public final void setToday(int  isToday) {
        this.isToday  = isToday;
    }

    public final void  setSaleStatus(int  saleStatus){
        this.saleStatus = saleStatus;
    }

    public final  int getSaleStatus(){
        return  saleStatus;
    }

    public final void  setSaleOrNot(int  saleOrNot){
        this.saleOrNot = saleOrNot;
    }

    public final  int getSaleOrNot(){
        return  saleOrNot;
    }


    /**
     * Setter for the int behind is_exist_sku(); it accepts any int value, including negatives.
     */
    public final void  set_exist_sku(int is_exist_sku){
        this.is_exist_sku = is_exist_sku;
    }

    public final  int is_exist_sku(){
        return  is_exist_sku;
    }

    public final  void setSelectedStatus(@Nullable Integer selectedStatus) {
        this.selectedStatus = selectedStatus;
    }


    @Nullable
    public final   Integer  getSelectedStatus(){
        return  selectedStatus;
    }


    public final  void setShareBillType(@Nullable Integer shareBillType) {
        this.shareBillType = shareBillType;
    }

    @Nullable
    public final   Integer  getShareBillType(){
        return  shareBillType;
    }



    public final  void setShareBillItemId(@Nullable Integer shareBillItemId) {
        this.shareBillItemId = shareBillItemId;
    }

    @Nullable
    public final   Integer  getShareBillItemId(){
        return  shareBillItemId;
    }



    public final  void setActivityParticipate(int  activityParticipate) {
        this.activityParticipate = activityParticipate;
    }

     /**
      * Primitive accessor that reads 0 until setActivityParticipate is called; there is no unset
      * state.
      */
     public final int  getActivityParticipate(){
         return  activityParticipate;
     }

     public final  void  setShield(boolean shield){
        this.shield = shield;
     }

    /**
     * Uses a get-prefix for a primitive boolean, and it pairs with setShield.
     */
    public final  boolean getShield(){
        return  shield;
    }

    @Nullable
    public final List<SkuSaleAttribute> getSaleAttributeList() {
        return saleAttributeList;
    }

    public final void setSaleAttributeList(@Nullable List<SkuSaleAttribute> saleAttributeList) {
        this.saleAttributeList = saleAttributeList;
    }

    @Nullable
    public final Object getSpuSearchFullGiftActivityVoList() {
        return spuSearchFullGiftActivityVoList;
    }

    public final void setSpuSearchFullGiftActivityVoList(@Nullable Object spuSearchFullGiftActivityVoList) {
        this.spuSearchFullGiftActivityVoList = spuSearchFullGiftActivityVoList;
    }

    public final void  setInquiryStatus(@Nullable Integer inquiryStatus) {
          this.inquiryStatus = inquiryStatus;
    }

    @Nullable
    public final Integer getInquiryStatus(){
          return  inquiryStatus;
    }


    public final   void  setInquiryId(@Nullable Long inquiryId) {
        this.inquiryId = inquiryId;
    }

    @Nullable
    public final Long getInquiryId(){
        return  inquiryId;
    }


    public final  void setSurplusActivityCount(@Nullable String surplusActivityCount) {
        this.surplusActivityCount = surplusActivityCount;
    }

    @Nullable
    public final String getSurplusActivityCount(){
           return  surplusActivityCount;
    }




    /**
     * A plain int that defaults to 0. Nothing in this class applies it to the scale of the
     * BigDecimal fields.
     */
    public final void  setNumberDecimal(int numberDecimal){
        this.numberDecimal = numberDecimal;
    }

    public final  int getNumberDecimal(){
        return  numberDecimal;
    }

    public final  int getCategoryId(){
        return  categoryId;
    }

    public final  void setCategoryId(int categoryId){
        this.categoryId = categoryId;
    }

    /**
     * Writes only the nullable field. Passing the null literal can only match this overload, since
     * null cannot bind to int, so clearing is possible only for this field and never for
     * MinOrderChange.
     */
    public final void setMinOrderChange(@Nullable Integer minOrderChange){
        this.minOrderChange = minOrderChange;
    }

    /**
     * Returns only the nullable field, with no fallback to MinOrderChange, so it stays null until
     * the Integer overload has run, even though getMinOrderChange() already returns 10.
     */
    public final  @Nullable Integer getNullableMinOrderChange(){
        return  minOrderChange;
    }

    /**
     * Reads only the primitive field, which is 10 by default, and never reflects values written
     * through setMinOrderChange(Integer).
     */
    public final  int getMinOrderChange(){
        return  MinOrderChange;
    }

    /**
     * Chosen for int arguments and for byte, short or char arguments, which widen to int. An
     * Integer argument goes to the other overload, because an exact match needs no unboxing.
     */
    public final void  setMinOrderChange(int  minOrderChange){
        MinOrderChange = minOrderChange;
    }

     public final  void  setPromotionUserName(@Nullable String promotionUserName){
         this.promotionUserName = promotionUserName;
     }

    @Nullable
    public final String getPromotionUserName(){
        return  promotionUserName;
    }

    public final  void setPromotionUserId(@Nullable Integer promotionUserId){
         this.promotionUserId = promotionUserId;
     }

    @Nullable
    public final Integer getPromotionUserId(){
        return  promotionUserId;
    }


    public final  void setPushUserName(@Nullable String pushUserName){
        this.pushUserName = pushUserName;
    }

    @Nullable
    public final String  getPushUserName(){
        return  pushUserName;
    }


    public final  void setPushUserId(@Nullable Integer pushUserId){
        this.pushUserId = pushUserId;
    }

    @Nullable
    public final Integer getPushUserId(){
        return  pushUserId;
    }


    public final  void setCategoryDiscount(@Nullable Integer categoryDiscount){
        this.categoryDiscount = categoryDiscount;
    }

    @Nullable
    public final  Integer getCategoryDiscount(){
        return  categoryDiscount;
    }


    public final  void setTemporaryPurchase(@Nullable Integer isTemporaryPurchase){
        this.isTemporaryPurchase = isTemporaryPurchase;
    }

    /**
     * Returns a nullable Integer. Writing e.isTemporaryPurchase() == 1 unboxes it and throws
     * NullPointerException when it is null, so compare with Integer.valueOf(1).equals(...) or
     * null-check first. The same applies to the other nullable Integer getters.
     */
    @Nullable
    public final Integer  isTemporaryPurchase(){
        return  isTemporaryPurchase;
    }

    /**
     * Nullable, with no default, so it stays null until setReduceTag is called.
     */
    public final @Nullable Integer getReduceTag(){
        return  reduceTag;
    }

    public final  void setReduceTag(@Nullable Integer reduceTag){
        this.reduceTag = reduceTag;
    }


    public final @Nullable Integer getSnapPromotionProductTag(){
        return  snapPromotionProductTag;
    }

    public final  void setSnapPromotionProductTag(@Nullable Integer snapPromotionProductTag){
        this.snapPromotionProductTag = snapPromotionProductTag;
    }


    /**
     * A primitive, unlike the nullable snapPromotionProductTag, so it cannot express an unset
     * state and reads 0 by default.
     */
    public final  void  setPromotionProductTag(int promotionProductTag){
        this.promotionProductTag = promotionProductTag;
    }

    public final   int getPromotionProductTag(){
         return promotionProductTag;
    }

    /**
     * Starts as FALSE from the constructor but can be set back to null.
     * Boolean.TRUE.equals(getFixedPriceTag()) treats both null and FALSE as not set without
     * unboxing.
     */
    public final   void  setFixedPriceTag(@Nullable Boolean fixedPriceTag){
          this.fixedPriceTag = fixedPriceTag;
    }

    public final  @Nullable   Boolean getFixedPriceTag(){
      return  fixedPriceTag;
    }

     public final void  setFixedPrice(@NotNull  BigDecimal fixedPrice){
        this.fixedPrice = fixedPrice;
     }

     /**
      * Returns BigDecimal.ZERO on a fresh instance. Use compareTo rather than equals for zero or
      * price checks, because BigDecimal.equals also compares scale, so 0 and 0.00 are not equal.
      */
     public  final   @NotNull BigDecimal getFixedPrice(){
         return  fixedPrice;
     }

    /**
     * Stores an Integer, while most other amounts here are BigDecimal, so arithmetic mixing them
     * needs a conversion first.
     */
    public final   void  setPromotionNum(@Nullable Integer promotionNum){
        this.promotionNum = promotionNum;
    }

     public  final  @Nullable Integer getPromotionNum(){
         return  promotionNum;
     }
}
