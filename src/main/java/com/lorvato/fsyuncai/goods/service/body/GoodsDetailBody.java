/*
 * Mutable request body naming a product by city, province, SPU and SKU codes, customer, member and
 * warehouse, with an optional list of SKU codes and a nullable flag for querying the provider's
 * scribing price. Three constructors chain: the no-arg one passes an all-ones mask to the masked
 * constructor, which swaps in defaults and then calls the full constructor that assigns every
 * field. After construction, each field changes only through its setter.
 */
package com.lorvato.fsyuncai.goods.service.body;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoodsDetailBody {

    private int cityCode;

    @NotNull
    private String customerCode;

    private int memberId;

    private int provinceCode;

    /**
     * Nullable: the masked constructor defaults it to Boolean.TRUE, but the full constructor and
     * the setter can leave it null.
     */
    @Nullable
    private Boolean queryProviderSkuScribingPrice;
    @NotNull
    private String skuCode;
    @Nullable
    private List<String> skuCodes;
    @NotNull
    private String spuCode;

    private int warehouseId;


    public GoodsDetailBody() {
        // Mask 511 sets all nine bits, so every argument is replaced: cityCode becomes 0; spuCode,
        // skuCode and customerCode become ""; memberId, warehouseId and provinceCode become 1; the
        // price flag becomes TRUE; and skuCodes becomes null.
        this(0, null, null, null, 0, 0, 0, null, null, 511, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public GoodsDetailBody(int cityCode, String spuCode, String skuCode, String customerCode, int memberId, int warehouseId, int provinceCode, Boolean queryProviderSkuScribingPrice, List skuCodes, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument order: 1 cityCode, 2 spuCode, 4 skuCode, 8 customerCode, 16
        // memberId, 32 warehouseId, 64 provinceCode, 128 the price flag, 256 skuCodes. For
        // example, mask 6 resets only spuCode and skuCode to "" and keeps the other seven
        // arguments as passed.
        this((mask & 1) != 0 ? 0 : cityCode, (mask & 2) != 0 ? "" : spuCode, (mask & 4) != 0 ? "" : skuCode, (mask & 8) == 0 ? customerCode : "", (mask & 16) != 0 ? 1 : memberId, (mask & 32) != 0 ? 1 : warehouseId, (mask & 64) == 0 ? provinceCode : 1, (mask & 128) != 0 ? Boolean.TRUE : queryProviderSkuScribingPrice, (mask & 256) != 0 ? null : skuCodes);
    }

    /**
     * Assigns each argument directly with no checks, keeping skuCodes by reference.
     */
    public GoodsDetailBody(int cityCode, @NotNull String spuCode, @NotNull String skuCode, @NotNull String customerCode, int memberId, int warehouseId, int provinceCode, @Nullable Boolean queryProviderSkuScribingPrice, @Nullable List<String> skuCodes) {
        this.cityCode = cityCode;
        this.spuCode = spuCode;
        this.skuCode = skuCode;
        this.customerCode = customerCode;
        this.memberId = memberId;
        this.warehouseId = warehouseId;
        this.provinceCode = provinceCode;
        this.queryProviderSkuScribingPrice = queryProviderSkuScribingPrice;
        this.skuCodes = skuCodes;
    }


    public final int getCityCode() {
        return this.cityCode;
    }

    @NotNull
    public final String getCustomerCode() {
        return this.customerCode;
    }

    public final int getMemberId() {
        return this.memberId;
    }

    public final int getProvinceCode() {
        return this.provinceCode;
    }

    @Nullable
    public final Boolean getQueryProviderSkuScribingPrice() {
        return this.queryProviderSkuScribingPrice;
    }

    @NotNull
    public final String getSkuCode() {
        return this.skuCode;
    }

    @Nullable
    public final List<String> getSkuCodes() {
        return this.skuCodes;
    }

    @NotNull
    public final String getSpuCode() {
        return this.spuCode;
    }

    public final int getWarehouseId() {
        return this.warehouseId;
    }

    public final void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public final void setCustomerCode(@NotNull String customerCode) {
        this.customerCode = customerCode;
    }

    public final void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public final void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setQueryProviderSkuScribingPrice(@Nullable Boolean queryProviderSkuScribingPrice) {
        this.queryProviderSkuScribingPrice = queryProviderSkuScribingPrice;
    }

    public final void setSkuCode(@NotNull String skuCode) {
        this.skuCode = skuCode;
    }

    public final void setSkuCodes(@Nullable List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }

    public final void setSpuCode(@NotNull String spuCode) {
        this.spuCode = spuCode;
    }

    public final void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
}
