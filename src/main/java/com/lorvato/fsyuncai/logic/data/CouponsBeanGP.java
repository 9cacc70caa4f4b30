package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;
import java.util.List;

import zk.e;

/**
 * Two coupon lists that can each be null on their own. The setters keep the given list reference
 * without copying it.
 */
public final class CouponsBeanGP implements Serializable {

    @e
    private List<CouponBeansGPEntity> canCollection;
    @e
    private List<CouponBeansGPEntity> hadCollection;

    @e
    public final List<CouponBeansGPEntity> getCanCollection() {
        return this.canCollection;
    }

    @e
    public final List<CouponBeansGPEntity> getHadCollection() {
        return this.hadCollection;
    }

    public final void setCanCollection(@e List<CouponBeansGPEntity> canCollection) {
        this.canCollection = canCollection;
    }

    public final void setHadCollection(@e List<CouponBeansGPEntity> hadCollection) {
        this.hadCollection = hadCollection;
    }
}
