/*
 * Adds a nullable string payload and a nullable Boolean success flag to the fields inherited from
 * BaseResponse, each read and written by a plain getter and setter.
 */
package com.lorvato.fsyuncai.paysdk.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class PayVerifyCodeEntity extends BaseResponse {

    @Nullable
    private String data;

    @Nullable
    private Boolean success;

    @Nullable
    public final String getData() {
        return this.data;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(@Nullable String str) {
        this.data = str;
    }

    public final void setSuccess(@Nullable Boolean bool) {
        this.success = bool;
    }
}
