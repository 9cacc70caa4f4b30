/*
 * Gathers what an order commit needs into one object: an address, a single SKU model, a pay model,
 * a delivery way and the integral used. City and warehouse codes are read from FsyuncaiApp in the
 * constructor. The nested parts are held by reference, so changing an address or SKU model after
 * setting it changes what this object carries. Only one SKU model fits, so each instance covers a
 * single SKU.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import com.lorvato.fsyuncai.logic.FsyuncaiApp;

import org.jetbrains.annotations.Nullable;

public final class YCInternalCommitOrderBody {
    @Nullable
    private YCInternalCommitOrderAddress address;
    private final int cityCode;
    @Nullable
    private String deliverWay;
    /**
     * Boxed and starting at 0; unlike the int fields in the list bodies, setExchangeType(null) is
     * allowed and leaves it null.
     */
    @Nullable
    private Integer exchangeType = 0;
    @Nullable
    private PayModel payModel;
    @Nullable
    private YCInternalCommitOrderSkuModel skuModel;
    /**
     * The integral used is a string, so "100" stays text; no arithmetic happens here.
     */
    @Nullable
    private String usedIntegral;
    private final int warehouseCode;

    public YCInternalCommitOrderBody() {
        this.cityCode = FsyuncaiApp.cityId();
        this.warehouseCode = FsyuncaiApp.warehouseId();
    }

    @Nullable
    public final YCInternalCommitOrderAddress getAddress() {
        return this.address;
    }

    public final int getCityCode() {
        return this.cityCode;
    }

    @Nullable
    public final String getDeliverWay() {
        return this.deliverWay;
    }

    @Nullable
    public final Integer getExchangeType() {
        return this.exchangeType;
    }

    @Nullable
    public final PayModel getPayModel() {
        return this.payModel;
    }

    @Nullable
    public final YCInternalCommitOrderSkuModel getSkuModel() {
        return this.skuModel;
    }

    @Nullable
    public final String getUsedIntegral() {
        return this.usedIntegral;
    }

    public final int getWarehouseCode() {
        return this.warehouseCode;
    }

    public final void setAddress(@Nullable YCInternalCommitOrderAddress address) {
        this.address = address;
    }

    public final void setDeliverWay(@Nullable String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public final void setExchangeType(@Nullable Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

    public final void setPayModel(@Nullable PayModel payModel) {
        this.payModel = payModel;
    }

    public final void setSkuModel(@Nullable YCInternalCommitOrderSkuModel skuModel) {
        this.skuModel = skuModel;
    }

    public final void setUsedIntegral(@Nullable String usedIntegral) {
        this.usedIntegral = usedIntegral;
    }
}
