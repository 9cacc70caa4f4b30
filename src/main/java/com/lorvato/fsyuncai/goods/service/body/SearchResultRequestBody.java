package com.lorvato.fsyuncai.goods.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import nullness.NotNull2;
import nullness.Nullable2;

/**
 * Search request. The constructor copies city, warehouse, customer and account-derived values.
 * customerId, platformType, activityPerson, joinActivity, rows and device_platform are final and
 * have no setters, so they keep their construction-time values.
 */
public final class SearchResultRequestBody {
    @Nullable2
    private Integer activityId;
    private final int activityPerson;
    @Nullable2
    private String attriNameAndValues;
    @Nullable2
    private Integer brandCatId;
    @Nullable2
    private Integer brandCatLevel;
    @Nullable2
    private String brandId;
    @Nullable2
    private String brandNameStr;
    @Nullable2
    private Integer categoryId;
    private int cityId;
    private int curPage;
    @NotNull2
    private final String customerId;
    @NotNull2
    private final String device_platform;
    private final int joinActivity;
    @NotNull2
    private String mainCustomerId;
    private final int platformType;
    @Nullable2
    private String priceRange;
    @Nullable2
    private String promotionSort;
    @Nullable2
    private String queryString;
    private final int rows;
    @Nullable2
    private Integer scoreSort;
    @Nullable2
    private Integer sort;
    @Nullable2
    private String spuCodes;
    /**
     * stockSort is a plain int and starts at 0, while scoreSort and sort start null.
     */
    private int stockSort;
    @NotNull2
    private String subWareHouseId;
    private int wareHouseId;

    public SearchResultRequestBody() {
        // Paging starts at page 1, and rows is fixed at 20 per page.
        this.curPage = 1;
        // promotionSort starts as the text "0" and queryString as "", not null.
        this.promotionSort = "0";
        this.queryString = "";
        // brandCatLevel starts at 0 while the other brand fields start null.
        this.brandCatLevel = 0;
        // cityId and wareHouseId come from app state at construction time, and their setters can
        // override them afterwards.
        this.cityId = FsyuncaiApp.Companion.getCityId();
        // Both fields are @NotNull2, so they start as empty strings.
        this.mainCustomerId = "";
        this.subWareHouseId = "";
        this.rows = 20;
        this.customerId = AccountManager.Companion.getUserInfo().customerId();
        // Maps the account type to a platform type: 10 gives 1, 20 or 30 gives 2, and anything
        // else gives 3 (39 gives 3, for example). This is the same rule used as the
        // SearchAssociationBody default.
        this.platformType = AccountManager.Companion.getUserInfo().accountType() == 10 ? 1 : AccountManager.Companion.getUserInfo().accountType() == 20 || AccountManager.Companion.getUserInfo().accountType() == 30 ? 2 : 3;
        this.wareHouseId = FsyuncaiApp.Companion.getWarehouseId();
        // Account type 10 gives 30 if the user has a shop customer address, otherwise 20. Types 39
        // and 40 give 0, and every other type, 20 and 30 included, gives 10. So type 30 ends up
        // with platformType 2 and activityPerson 10.
        this.activityPerson = AccountManager.Companion.getUserInfo().accountType() == 10 ? AccountManager.Companion.getUserInfo().isHasShopCustomerAddress() ? 30 : 20 : (AccountManager.Companion.getUserInfo().accountType() == 39 || AccountManager.Companion.getUserInfo().accountType() == 40) ? 0 : 10;
        this.device_platform = "android";
        this.joinActivity = AccountManager.Companion.getUserInfo().joinActivity();
    }

    @Nullable2
    public final Integer getActivityId() {
        return this.activityId;
    }

    public final int getActivityPerson() {
        return this.activityPerson;
    }

    @Nullable2
    public final String getAttriNameAndValues() {
        return this.attriNameAndValues;
    }

    @Nullable2
    public final Integer getBrandCatId() {
        return this.brandCatId;
    }

    @Nullable2
    public final Integer getBrandCatLevel() {
        return this.brandCatLevel;
    }

    @Nullable2
    public final String getBrandId() {
        return this.brandId;
    }

    @Nullable2
    public final String getBrandNameStr() {
        return this.brandNameStr;
    }

    @Nullable2
    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final int getCurPage() {
        return this.curPage;
    }

    @NotNull2
    public final String getCustomerId() {
        return this.customerId;
    }

    @NotNull2
    public final String getDevice_platform() {
        return this.device_platform;
    }

    public final int getJoinActivity() {
        return this.joinActivity;
    }

    @NotNull2
    public final String getMainCustomerId() {
        return this.mainCustomerId;
    }

    public final int getPlatformType() {
        return this.platformType;
    }

    @Nullable2
    public final String getPriceRange() {
        return this.priceRange;
    }

    @Nullable2
    public final String getPromotionSort() {
        return this.promotionSort;
    }

    @Nullable2
    public final String getQueryString() {
        return this.queryString;
    }

    public final int getRows() {
        return this.rows;
    }

    @Nullable2
    public final Integer getScoreSort() {
        return this.scoreSort;
    }

    @Nullable2
    public final Integer getSort() {
        return this.sort;
    }

    @Nullable2
    public final String getSpuCodes() {
        return this.spuCodes;
    }

    public final int getStockSort() {
        return this.stockSort;
    }

    @NotNull2
    public final String getSubWareHouseId() {
        return this.subWareHouseId;
    }

    public final int getWareHouseId() {
        return this.wareHouseId;
    }

    public final void setActivityId(@Nullable2 Integer activityId) {
        this.activityId = activityId;
    }

    public final void setAttriNameAndValues(@Nullable2 String attriNameAndValues) {
        this.attriNameAndValues = attriNameAndValues;
    }

    public final void setBrandCatId(@Nullable2 Integer brandCatId) {
        this.brandCatId = brandCatId;
    }

    public final void setBrandCatLevel(@Nullable2 Integer brandCatLevel) {
        this.brandCatLevel = brandCatLevel;
    }

    public final void setBrandId(@Nullable2 String brandId) {
        this.brandId = brandId;
    }

    public final void setBrandNameStr(@Nullable2 String brandNameStr) {
        this.brandNameStr = brandNameStr;
    }

    public final void setCategoryId(@Nullable2 Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public final void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public final void setMainCustomerId(@NotNull2 String mainCustomerId) {
        this.mainCustomerId = mainCustomerId;
    }

    public final void setPriceRange(@Nullable2 String priceRange) {
        this.priceRange = priceRange;
    }

    public final void setPromotionSort(@Nullable2 String promotionSort) {
        this.promotionSort = promotionSort;
    }

    public final void setQueryString(@Nullable2 String queryString) {
        this.queryString = queryString;
    }

    public final void setScoreSort(@Nullable2 Integer scoreSort) {
        this.scoreSort = scoreSort;
    }

    public final void setSort(@Nullable2 Integer sort) {
        this.sort = sort;
    }

    public final void setSpuCodes(@Nullable2 String spuCodes) {
        this.spuCodes = spuCodes;
    }

    public final void setStockSort(int stockSort) {
        this.stockSort = stockSort;
    }

    public final void setSubWareHouseId(@NotNull2 String subWareHouseId) {
        this.subWareHouseId = subWareHouseId;
    }

    public final void setWareHouseId(int wareHouseId) {
        this.wareHouseId = wareHouseId;
    }
}
