/*
 * Groups two nullable lists of CouponBeansGPEntity, canCollection and hadCollection, each with a
 * plain getter and setter; nothing checks that an entry sits in only one list.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CouponsBeanGP implements Serializable {

    @Nullable
    private List<CouponBeansGPEntity> canCollection;
    @Nullable
    private List<CouponBeansGPEntity> hadCollection;

    @Nullable
    public final List<CouponBeansGPEntity> getCanCollection() {
        return this.canCollection;
    }

    @Nullable
    public final List<CouponBeansGPEntity> getHadCollection() {
        return this.hadCollection;
    }

    /**
     * Stores the caller's list reference itself, so changes the caller makes later are visible
     * through getCanCollection.
     */
    public final void setCanCollection(@Nullable List<CouponBeansGPEntity> canCollection) {
        this.canCollection = canCollection;
    }

    public final void setHadCollection(@Nullable List<CouponBeansGPEntity> hadCollection) {
        this.hadCollection = hadCollection;
    }
}
