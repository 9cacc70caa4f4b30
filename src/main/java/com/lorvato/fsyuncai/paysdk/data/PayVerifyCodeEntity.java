package com.lorvato.fsyuncai.paysdk.data;

import h5.BaseResponse;

import zk.Nullable2;

/**
 * Both fields may be null. success is a boxed Boolean, so test it with
 * Boolean.TRUE.equals(getSuccess()) rather than unboxing.
 */
public final class PayVerifyCodeEntity extends BaseResponse {

    @Nullable2
    private String data;

    @Nullable2
    private Boolean success;

    @Nullable2
    public final String getData() {
        return this.data;
    }

    @Nullable2
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(@Nullable2 String str) {
        this.data = str;
    }

    public final void setSuccess(@Nullable2 Boolean bool) {
        this.success = bool;
    }
}
