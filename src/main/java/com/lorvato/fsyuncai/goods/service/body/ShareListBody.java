package com.lorvato.fsyuncai.goods.service.body;

import nullness.Nullable2;
import runtime.DefaultsMarker;

/**
 * Request body for the share list. Every field is nullable, and only the paging fields have
 * non-null defaults.
 */
public final class ShareListBody {
    @Nullable2
    private String cityId;
    @Nullable2
    private String curSiteCode;
    @Nullable2
    private String filtrate;
    @Nullable2
    private Integer pageNum;
    @Nullable2
    private Integer pageSize;
    @Nullable2
    private String shareMemberId;
    @Nullable2
    private String shareMemberName;
    @Nullable2
    private String warehouseId;

    public ShareListBody() {
        // Mask 255 sets all eight bits, giving page 1, size 10 and null for every other field.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ShareListBody(Integer pageNum, Integer pageSize, String cityId, String warehouseId, String curSiteCode, String shareMemberId, String shareMemberName, String filtrate, int mask, DefaultsMarker marker) {
        // Bit 1 defaults pageNum to 1 and bit 2 defaults pageSize to 10. Bits 4 through 128
        // default the remaining fields to null, so for those a set bit simply discards the
        // argument. Mask 3 resets only the paging and keeps the other arguments.
        this((mask & 1) != 0 ? Integer.valueOf(1) : pageNum, (mask & 2) != 0 ? Integer.valueOf(10) : pageSize, (mask & 4) != 0 ? null : cityId, (mask & 8) != 0 ? null : warehouseId, (mask & 16) != 0 ? null : curSiteCode, (mask & 32) != 0 ? null : shareMemberId, (mask & 64) != 0 ? null : shareMemberName, (mask & 128) != 0 ? null : filtrate);
    }

    /**
     * Stores the arguments as given. Passing null here leaves pageNum or pageSize null instead of
     * 1 or 10.
     */
    public ShareListBody(@Nullable2 Integer pageNum, @Nullable2 Integer pageSize, @Nullable2 String cityId, @Nullable2 String warehouseId, @Nullable2 String curSiteCode, @Nullable2 String shareMemberId, @Nullable2 String shareMemberName, @Nullable2 String filtrate) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.cityId = cityId;
        this.warehouseId = warehouseId;
        this.curSiteCode = curSiteCode;
        this.shareMemberId = shareMemberId;
        this.shareMemberName = shareMemberName;
        this.filtrate = filtrate;
    }

    @Nullable2
    public final String getCityId() {
        return this.cityId;
    }

    @Nullable2
    public final String getCurSiteCode() {
        return this.curSiteCode;
    }

    @Nullable2
    public final String getFiltrate() {
        return this.filtrate;
    }

    @Nullable2
    public final Integer getPageNum() {
        return this.pageNum;
    }

    @Nullable2
    public final Integer getPageSize() {
        return this.pageSize;
    }

    @Nullable2
    public final String getShareMemberId() {
        return this.shareMemberId;
    }

    @Nullable2
    public final String getShareMemberName() {
        return this.shareMemberName;
    }

    @Nullable2
    public final String getWarehouseId() {
        return this.warehouseId;
    }

    public final void setCityId(@Nullable2 String cityId) {
        this.cityId = cityId;
    }

    public final void setCurSiteCode(@Nullable2 String curSiteCode) {
        this.curSiteCode = curSiteCode;
    }

    public final void setFiltrate(@Nullable2 String filtrate) {
        this.filtrate = filtrate;
    }

    public final void setPageNum(@Nullable2 Integer pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(@Nullable2 Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setShareMemberId(@Nullable2 String shareMemberId) {
        this.shareMemberId = shareMemberId;
    }

    public final void setShareMemberName(@Nullable2 String shareMemberName) {
        this.shareMemberName = shareMemberName;
    }

    public final void setWarehouseId(@Nullable2 String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
