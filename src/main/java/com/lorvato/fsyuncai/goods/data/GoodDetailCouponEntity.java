/*
 * Mutable, serializable holder for a response carrying a code, a message, a coupon list and two
 * untyped fields. Every field starts as null and is read or replaced through its getter and setter
 * with no checks.
 */
package com.lorvato.fsyuncai.goods.data;

import com.lorvato.fsyuncai.logic.data.CouponsBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class GoodDetailCouponEntity implements Serializable {
    private @Nullable  String code;
    /**
     * Declared as ArrayList, which is Serializable. Java serialization of this object still fails
     * if any element cannot be serialized.
     */
    private @Nullable  ArrayList<CouponsBean> coupons;
    /**
     * Typed as Object, so callers must check the runtime type before use. Serializing fails if the
     * value held here or in sub_code is not Serializable.
     */
    private @Nullable  Object data;
    private @Nullable  String msg;
    private @Nullable  Object sub_code;

    public final @Nullable String getCode() {
        return this.code;
    }

    public final @Nullable ArrayList<CouponsBean> getCoupons() {
        return this.coupons;
    }

    public final @Nullable Object getData() {
        return this.data;
    }

    public final @Nullable String getMsg() {
        return this.msg;
    }

    public final @Nullable Object getSub_code() {
        return this.sub_code;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setCoupons(@Nullable ArrayList<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public final void setData(@Nullable Object data) {
        this.data = data;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    public final void setSub_code(@Nullable Object sub_code) {
        this.sub_code = sub_code;
    }
}
