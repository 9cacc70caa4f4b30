/*
 * Response wrapper extending BaseResponse that carries an FxDistrictAdvertEntity payload and a
 * success flag; both may be null, so unboxing getSuccess needs a null check first.
 */
package com.lorvato.fsyuncai.main.data;

import h5.BaseResponse;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 广告位列表
 */
public final class DistrictAdvertResponse extends BaseResponse implements Serializable {
    @Nullable
    private FxDistrictAdvertEntity data;
    @Nullable
    private Boolean success;
    @Nullable
    public final FxDistrictAdvertEntity getData() {
        return this.data;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }
}
