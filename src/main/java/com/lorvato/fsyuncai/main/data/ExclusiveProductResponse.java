/*
 * Response wrapper extending BaseResponse with an ExclusiveProductEntity payload and a nullable
 * success flag; callers need null checks on both before use.
 */
package com.lorvato.fsyuncai.main.data;

import h5.BaseResponse;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * 专业产品
 */
public final class ExclusiveProductResponse extends BaseResponse implements Serializable {
    @Nullable
    private ExclusiveProductEntity data;
    @Nullable
    private Boolean success;

    @Nullable
    public final ExclusiveProductEntity getData() {
        return this.data;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }
}
