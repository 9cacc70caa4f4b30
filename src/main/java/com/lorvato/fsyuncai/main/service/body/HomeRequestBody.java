/*
 * Holds the parameters of home page requests as mutable, nullable fields that callers fill in
 * through setters before sending. Three constructors feed one another. The no-argument one passes
 * a mask with all thirteen bits set to the mask constructor. That constructor swaps each flagged
 * argument for its default and forwards to the full constructor, which stores the values. A fresh
 * body therefore starts with platformType "1", pageIndex 1, pageSize 20 and cityCode taken from
 * the app's current city, with every other field null.
 */
package com.lorvato.fsyuncai.main.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Describe : 首页相关请求请求参数
 */
public final class HomeRequestBody {
    /**
     * 分类ID
     */

    @Nullable
    private String categoryId;
    /**
     * 分类level
     */

    @Nullable
    private String categoryLevel;
    /**
     * 分类ID
     */

    @Nullable
    private String listCategoryId;
    /**
     * 分类level
     */

    @Nullable
    private String listCategoryLevel;
    /**
     * 仓库ID
     */

    @Nullable
    private String wareHouseId;
    /**
     * 仓库ID
     */

    @Nullable
    private String warehouseId;
    /**
     * 查询月份
     */

    @Nullable
    private String queryMonth;
    /**
     * 平台类型，默认1
     */

    @Nullable
    private String platformType;
    /**
     * 下标，默认第一页
     */

    @Nullable
    private Integer pageIndex;
    /**
     * 每页大小，默认20
     */

    @Nullable
    private Integer pageSize;
    /**
     * 请求来源
     */

    @Nullable
    private String requestSource;
    /**
     * 首页定位城市code
     */

    @Nullable
    private String cityCode;
    /**
     * 首页场景ID
     */

    @Nullable
    private Integer newSceneId;

    /**
     * Stores every argument as given, with no checks or defaults, so passing null here leaves the
     * field null even for pageIndex, pageSize, platformType and cityCode.
     */
    public HomeRequestBody(@Nullable String categoryId, @Nullable String categoryLevel, @Nullable String listCategoryId, @Nullable String listCategoryLevel, @Nullable String wareHouseId, @Nullable String warehouseId, @Nullable String queryMonth, @Nullable String platformType, @Nullable Integer pageIndex, @Nullable Integer pageSize, @Nullable String requestSource, @Nullable String cityCode, @Nullable Integer newSceneId) {
        this.categoryId = categoryId;
        this.categoryLevel = categoryLevel;
        this.listCategoryId = listCategoryId;
        this.listCategoryLevel = listCategoryLevel;
        this.wareHouseId = wareHouseId;
        this.warehouseId = warehouseId;
        this.queryMonth = queryMonth;
        this.platformType = platformType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.requestSource = requestSource;
        this.cityCode = cityCode;
        this.newSceneId = newSceneId;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public HomeRequestBody(String categoryId, String categoryLevel, String listCategoryId, String listCategoryLevel, String wareHouseId, String warehouseId, String queryMonth, String platformType, Integer pageIndex, Integer pageSize, String requestSource, String cityCode, Integer newSceneId, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow parameter order, from 0x1 for categoryId up to 0x1000 for
        // newSceneId. For example, mask 0x300 sets bits 0x100 and 0x200, giving pageIndex 1 and
        // pageSize 20 while all other arguments pass through unchanged. Only four bits yield
        // non-null defaults; the other nine yield null.
        this((mask & 0x1) != 0 ? null : categoryId,
                (mask & 0x2) != 0 ? null : categoryLevel,
                (mask & 0x4) != 0 ? null : listCategoryId,
                (mask & 0x8) != 0 ? null : listCategoryLevel,
                (mask & 0x10) != 0 ? null : wareHouseId,
                (mask & 0x20) != 0 ? null : warehouseId,
                (mask & 0x40) != 0 ? null : queryMonth,
                (mask & 0x80) != 0 ? "1" : platformType,
                (mask & 0x100) != 0 ? Integer.valueOf(1) : pageIndex,
                (mask & 0x200) != 0 ? Integer.valueOf(20) : pageSize,
                (mask & 0x400) != 0 ? null : requestSource,
                (mask & 0x800) != 0 ? String.valueOf(FsyuncaiApp.cityId()) : cityCode,
                (mask & 0x1000) != 0 ? null : newSceneId);
    }

    public HomeRequestBody() {
        // 8191 is 0x1FFF, all thirteen mask bits, so every null argument here is replaced by its
        // default. cityCode is computed from FsyuncaiApp.cityId() once, at this point, and changes
        // afterwards only through setCityCode.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
    }

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCategoryLevel() {
        return this.categoryLevel;
    }

    @Nullable
    public final String getCityCode() {
        return this.cityCode;
    }

    @Nullable
    public final String getListCategoryId() {
        return this.listCategoryId;
    }

    @Nullable
    public final String getListCategoryLevel() {
        return this.listCategoryLevel;
    }

    @Nullable
    public final Integer getNewSceneId() {
        return this.newSceneId;
    }

    @Nullable
    public final Integer getPageIndex() {
        return this.pageIndex;
    }

    @Nullable
    public final Integer getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final String getPlatformType() {
        return this.platformType;
    }

    @Nullable
    public final String getQueryMonth() {
        return this.queryMonth;
    }

    @Nullable
    public final String getRequestSource() {
        return this.requestSource;
    }

    /**
     * wareHouseId and warehouseId are separate fields that differ only in letter case; each getter
     * and setter touches only its own field.
     */
    @Nullable
    public final String getWareHouseId() {
        return this.wareHouseId;
    }

    @Nullable
    public final String getWarehouseId() {
        return this.warehouseId;
    }

    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryLevel(@Nullable String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    /**
     * Overrides the city code captured from FsyuncaiApp at construction; null is accepted and
     * stored.
     */
    public final void setCityCode(@Nullable String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setListCategoryId(@Nullable String listCategoryId) {
        this.listCategoryId = listCategoryId;
    }

    public final void setListCategoryLevel(@Nullable String listCategoryLevel) {
        this.listCategoryLevel = listCategoryLevel;
    }

    public final void setNewSceneId(@Nullable Integer newSceneId) {
        this.newSceneId = newSceneId;
    }

    /**
     * No range check: zero, negative or null values are stored as given, replacing the starting
     * value of 1.
     */
    public final void setPageIndex(@Nullable Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Stored unchecked like pageIndex; a body built with the no-argument constructor carries 20
     * until this is called.
     */
    public final void setPageSize(@Nullable Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPlatformType(@Nullable String platformType) {
        this.platformType = platformType;
    }

    public final void setQueryMonth(@Nullable String queryMonth) {
        this.queryMonth = queryMonth;
    }

    public final void setRequestSource(@Nullable String requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * Setting this leaves warehouseId untouched, so a caller that needs both fields populated must
     * set each one.
     */
    public final void setWareHouseId(@Nullable String wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public final void setWarehouseId(@Nullable String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
