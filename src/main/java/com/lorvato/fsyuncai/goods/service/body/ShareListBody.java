/*
 * Request body for a paged share list, holding a page number and size plus six nullable strings:
 * city, warehouse, current site code, share member id, share member name and filtrate. The no-arg
 * constructor passes an all-ones mask to the masked constructor, which substitutes defaults and
 * delegates to the full constructor that assigns each field. Every field stays nullable and can be
 * replaced through its setter.
 */
package com.lorvato.fsyuncai.goods.service.body;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareListBody {
    @Nullable
    private String cityId;
    @Nullable
    private String curSiteCode;
    @Nullable
    private String filtrate;
    @Nullable
    private Integer pageNum;
    @Nullable
    private Integer pageSize;
    @Nullable
    private String shareMemberId;
    @Nullable
    private String shareMemberName;
    @Nullable
    private String warehouseId;

    public ShareListBody() {
        // Mask 255 sets all eight bits, so the body starts on page 1 with page size 10 and all six
        // strings null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ShareListBody(Integer pageNum, Integer pageSize, String cityId, String warehouseId, String curSiteCode, String shareMemberId, String shareMemberName, String filtrate, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 pageNum (default 1), 2 pageSize (default 10), then 4, 8,
        // 16, 32, 64 and 128 for the six strings, whose default is null. Setting a string bit
        // therefore gives the same result as passing null; for example, mask 3 resets only the
        // paging and keeps all six strings.
        this((mask & 1) != 0 ? Integer.valueOf(1) : pageNum, (mask & 2) != 0 ? Integer.valueOf(10) : pageSize, (mask & 4) != 0 ? null : cityId, (mask & 8) != 0 ? null : warehouseId, (mask & 16) != 0 ? null : curSiteCode, (mask & 32) != 0 ? null : shareMemberId, (mask & 64) != 0 ? null : shareMemberName, (mask & 128) != 0 ? null : filtrate);
    }

    /**
     * Assigns each argument as given, so pageNum and pageSize may be null here, unlike the masked
     * path, which fills 1 and 10.
     */
    public ShareListBody(@Nullable Integer pageNum, @Nullable Integer pageSize, @Nullable String cityId, @Nullable String warehouseId, @Nullable String curSiteCode, @Nullable String shareMemberId, @Nullable String shareMemberName, @Nullable String filtrate) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.cityId = cityId;
        this.warehouseId = warehouseId;
        this.curSiteCode = curSiteCode;
        this.shareMemberId = shareMemberId;
        this.shareMemberName = shareMemberName;
        this.filtrate = filtrate;
    }

    @Nullable
    public final String getCityId() {
        return this.cityId;
    }

    @Nullable
    public final String getCurSiteCode() {
        return this.curSiteCode;
    }

    @Nullable
    public final String getFiltrate() {
        return this.filtrate;
    }

    @Nullable
    public final Integer getPageNum() {
        return this.pageNum;
    }

    @Nullable
    public final Integer getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final String getShareMemberId() {
        return this.shareMemberId;
    }

    @Nullable
    public final String getShareMemberName() {
        return this.shareMemberName;
    }

    @Nullable
    public final String getWarehouseId() {
        return this.warehouseId;
    }

    public final void setCityId(@Nullable String cityId) {
        this.cityId = cityId;
    }

    public final void setCurSiteCode(@Nullable String curSiteCode) {
        this.curSiteCode = curSiteCode;
    }

    public final void setFiltrate(@Nullable String filtrate) {
        this.filtrate = filtrate;
    }

    public final void setPageNum(@Nullable Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(@Nullable Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setShareMemberId(@Nullable String shareMemberId) {
        this.shareMemberId = shareMemberId;
    }

    public final void setShareMemberName(@Nullable String shareMemberName) {
        this.shareMemberName = shareMemberName;
    }

    public final void setWarehouseId(@Nullable String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
