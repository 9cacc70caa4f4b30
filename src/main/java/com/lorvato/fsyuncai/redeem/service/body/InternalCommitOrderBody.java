/*
 * Gathers what an order commit carries: a delivery way, an AccountAddress, a list of SkuModelList
 * lines, a PayModel and the integral used. Only the delivery way gets a value in the constructor;
 * the other fields stay null until their setters run, so a caller sets each one it needs before
 * passing the object on.
 */
package com.lorvato.fsyuncai.redeem.service.body;

import com.lorvato.fsyuncai.logic.data.AccountAddress;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InternalCommitOrderBody {
    @NotNull
    private String deliverWay;
    @Nullable
    private AccountAddress address;
    /**
     * The setter stores the list by reference, so later changes made through the caller's list
     * show up here too.
     */
    @Nullable
    private List<SkuModelList> skuModelList;
    @Nullable
    private PayModel payModel;
    @Nullable
    private String usedIntegral;

    public InternalCommitOrderBody() {
        this.deliverWay = "kd";
    }
    @Nullable
    public final AccountAddress getAddress() {
        return this.address;
    }

    @NotNull
    public final String getDeliverWay() {
        return this.deliverWay;
    }

    @Nullable
    public final PayModel getPayModel() {
        return this.payModel;
    }

    @Nullable
    public final List<SkuModelList> getSkuModelList() {
        return this.skuModelList;
    }

    @Nullable
    public final String getUsedIntegral() {
        return this.usedIntegral;
    }

    public final void setAddress(@Nullable AccountAddress address) {
        this.address = address;
    }

    public final void setDeliverWay(@NotNull String deliverWay) {
        // Throws on null, which keeps deliverWay non-null from the "kd" default onward.
        Intrinsics.checkNotNullParameter(deliverWay, "<set-?>");
        this.deliverWay = deliverWay;
    }

    public final void setPayModel(@Nullable PayModel payModel) {
        this.payModel = payModel;
    }

    public final void setSkuModelList(@Nullable List<SkuModelList> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public final void setUsedIntegral(@Nullable String usedIntegral) {
        this.usedIntegral = usedIntegral;
    }
}
