package com.lorvato.fsyuncai.redeem.service.body;

import com.lorvato.fsyuncai.logic.data.AccountAddress;

import java.util.List;

import ji.l0_2;

import zk.d;
import zk.e;

/**
 * Order submission body. Only deliverWay has a default; every other field is null until set.
 */
public final class InternalCommitOrderBody {
    /**
     * Declared non-null. It starts as "kd", and its setter takes only a non-null value.
     */
    @d
    private String deliverWay;
    @e
    private AccountAddress address;
    @e
    private List<SkuModelList> skuModelList;
    @e
    private PayModel payModel;
    @e
    private String usedIntegral;

    public InternalCommitOrderBody() {
        this.deliverWay = "kd";
    }
    @e
    public final AccountAddress getAddress() {
        return this.address;
    }

    @d
    public final String getDeliverWay() {
        return this.deliverWay;
    }

    @e
    public final PayModel getPayModel() {
        return this.payModel;
    }

    @e
    public final List<SkuModelList> getSkuModelList() {
        return this.skuModelList;
    }

    @e
    public final String getUsedIntegral() {
        return this.usedIntegral;
    }

    public final void setAddress(@e AccountAddress address) {
        this.address = address;
    }

    public final void setDeliverWay(@d String deliverWay) {
        l0_2.p(deliverWay, "<set-?>");
        this.deliverWay = deliverWay;
    }

    public final void setPayModel(@e PayModel payModel) {
        this.payModel = payModel;
    }

    /**
     * The list reference is stored as given, so the caller's later changes to that list show up in
     * this body.
     */
    public final void setSkuModelList(@e List<SkuModelList> skuModelList) {
        this.skuModelList = skuModelList;
    }

    public final void setUsedIntegral(@e String usedIntegral) {
        this.usedIntegral = usedIntegral;
    }
}
