/*
 * Request body for a paged product search. The constructor sets page 1, a page size of 20, empty
 * query and customer strings, and the current city and warehouse from FsyuncaiApp. It then derives
 * the customer id, platform type, activity person and join-activity value from AccountManager's
 * user info. Six fields (activityPerson, customerId, device_platform, joinActivity, platformType,
 * rows) are final and have no setters, so they keep the account state seen at construction; the
 * filters and sort options are set afterwards through setters.
 */
package com.lorvato.fsyuncai.goods.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchResultRequestBody {
    @Nullable
    private Integer activityId;
    private final int activityPerson;
    @Nullable
    private String attriNameAndValues;
    @Nullable
    private Integer brandCatId;
    @Nullable
    private Integer brandCatLevel;
    @Nullable
    private String brandId;
    @Nullable
    private String brandNameStr;
    @Nullable
    private Integer categoryId;
    private int cityId;
    private int curPage;
    @NotNull
    private final String customerId;
    @NotNull
    private final String device_platform;
    private final int joinActivity;
    @NotNull
    private String mainCustomerId;
    private final int platformType;
    @Nullable
    private String priceRange;
    @Nullable
    private String promotionSort;
    @Nullable
    private String queryString;
    private final int rows;
    /**
     * Sort options: sort and scoreSort are nullable and start null, while stockSort is a primitive
     * that starts at 0.
     */
    @Nullable
    private Integer scoreSort;
    @Nullable
    private Integer sort;
    @Nullable
    private String spuCodes;
    private int stockSort;
    @NotNull
    private String subWareHouseId;
    private int wareHouseId;

    public SearchResultRequestBody() {
        // curPage starts at 1 and can be moved with setCurPage, while rows is final, so every page
        // requested with this body asks for 20 rows.
        this.curPage = 1;
        // promotionSort starts as the string "0" and brandCatLevel as 0, while queryString starts
        // as "" rather than null.
        this.promotionSort = "0";
        this.queryString = "";
        this.brandCatLevel = 0;
        // City and warehouse ids are read once here, so a later change in FsyuncaiApp does not
        // reach an existing body unless setCityId or setWareHouseId is called.
        this.cityId = FsyuncaiApp.cityId();
        // Both fields are @NotNull, so they start as empty strings.
        this.mainCustomerId = "";
        this.subWareHouseId = "";
        this.rows = 20;
        this.customerId = AccountManager.Companion.getUserInfo().customerId();
        // Maps account type to platform type: 10 gives 1, 20 or 30 give 2, and any other value
        // gives 3, so 39, for example, gives 3. getUserInfo() is called again for each comparison.
        this.platformType = AccountManager.Companion.getUserInfo().accountType() == 10 ? 1 : AccountManager.Companion.getUserInfo().accountType() == 20 || AccountManager.Companion.getUserInfo().accountType() == 30 ? 2 : 3;
        this.wareHouseId = FsyuncaiApp.warehouseId();
        // Nested choice: account type 10 gives 30 when the user has a shop customer address and 20
        // otherwise; types 39 and 40 give 0; any other type gives 10. For example, type 20 is
        // neither 10 nor 39 or 40, so it gives 10, and type 10 without a shop address gives 20.
        this.activityPerson = AccountManager.Companion.getUserInfo().accountType() == 10 ? AccountManager.Companion.getUserInfo().isHasShopCustomerAddress() ? 30 : 20 : (AccountManager.Companion.getUserInfo().accountType() == 39 || AccountManager.Companion.getUserInfo().accountType() == 40) ? 0 : 10;
        // Always the literal "android"; the field is final and has no setter.
        this.device_platform = "android";
        // joinActivity is copied as the user info returns it at construction and cannot be changed
        // afterwards.
        this.joinActivity = AccountManager.Companion.getUserInfo().joinActivity();
    }

    @Nullable
    public final Integer getActivityId() {
        return this.activityId;
    }

    public final int getActivityPerson() {
        return this.activityPerson;
    }

    @Nullable
    public final String getAttriNameAndValues() {
        return this.attriNameAndValues;
    }

    @Nullable
    public final Integer getBrandCatId() {
        return this.brandCatId;
    }

    @Nullable
    public final Integer getBrandCatLevel() {
        return this.brandCatLevel;
    }

    @Nullable
    public final String getBrandId() {
        return this.brandId;
    }

    @Nullable
    public final String getBrandNameStr() {
        return this.brandNameStr;
    }

    @Nullable
    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final int getCityId() {
        return this.cityId;
    }

    public final int getCurPage() {
        return this.curPage;
    }

    @NotNull
    public final String getCustomerId() {
        return this.customerId;
    }

    @NotNull
    public final String getDevice_platform() {
        return this.device_platform;
    }

    public final int getJoinActivity() {
        return this.joinActivity;
    }

    @NotNull
    public final String getMainCustomerId() {
        return this.mainCustomerId;
    }

    public final int getPlatformType() {
        return this.platformType;
    }

    @Nullable
    public final String getPriceRange() {
        return this.priceRange;
    }

    @Nullable
    public final String getPromotionSort() {
        return this.promotionSort;
    }

    @Nullable
    public final String getQueryString() {
        return this.queryString;
    }

    public final int getRows() {
        return this.rows;
    }

    @Nullable
    public final Integer getScoreSort() {
        return this.scoreSort;
    }

    @Nullable
    public final Integer getSort() {
        return this.sort;
    }

    @Nullable
    public final String getSpuCodes() {
        return this.spuCodes;
    }

    public final int getStockSort() {
        return this.stockSort;
    }

    @NotNull
    public final String getSubWareHouseId() {
        return this.subWareHouseId;
    }

    public final int getWareHouseId() {
        return this.wareHouseId;
    }

    public final void setActivityId(@Nullable Integer activityId) {
        this.activityId = activityId;
    }

    public final void setAttriNameAndValues(@Nullable String attriNameAndValues) {
        this.attriNameAndValues = attriNameAndValues;
    }

    public final void setBrandCatId(@Nullable Integer brandCatId) {
        this.brandCatId = brandCatId;
    }

    public final void setBrandCatLevel(@Nullable Integer brandCatLevel) {
        this.brandCatLevel = brandCatLevel;
    }

    public final void setBrandId(@Nullable String brandId) {
        this.brandId = brandId;
    }

    public final void setBrandNameStr(@Nullable String brandNameStr) {
        this.brandNameStr = brandNameStr;
    }

    public final void setCategoryId(@Nullable Integer categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * No range check, so zero or negative pages are stored as given.
     */
    public final void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public final void setMainCustomerId(@NotNull String mainCustomerId) {
        this.mainCustomerId = mainCustomerId;
    }

    public final void setPriceRange(@Nullable String priceRange) {
        this.priceRange = priceRange;
    }

    public final void setPromotionSort(@Nullable String promotionSort) {
        this.promotionSort = promotionSort;
    }

    public final void setQueryString(@Nullable String queryString) {
        this.queryString = queryString;
    }

    public final void setScoreSort(@Nullable Integer scoreSort) {
        this.scoreSort = scoreSort;
    }

    public final void setSort(@Nullable Integer sort) {
        this.sort = sort;
    }

    public final void setSpuCodes(@Nullable String spuCodes) {
        this.spuCodes = spuCodes;
    }

    public final void setStockSort(int stockSort) {
        this.stockSort = stockSort;
    }

    public final void setSubWareHouseId(@NotNull String subWareHouseId) {
        this.subWareHouseId = subWareHouseId;
    }

    public final void setWareHouseId(int wareHouseId) {
        this.wareHouseId = wareHouseId;
    }
}
