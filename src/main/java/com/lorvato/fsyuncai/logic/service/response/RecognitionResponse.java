/*
 * Response wrapper exposing a RecognitionEntity payload plus subCode and success values; all three
 * getters may return null, and subCode is an untyped Object, so callers must check and cast it
 * themselves.
 */
package com.lorvato.fsyuncai.logic.service.response;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

/**
 * 识别结果响应实体
 */
public final class RecognitionResponse extends BaseResponse {

    @Nullable
    private RecognitionEntity data;
    @Nullable
    private Object subCode;
    @Nullable
    private Boolean success;

    @Nullable
    public final RecognitionEntity getData() {
        return this.data;
    }

    @Nullable
    public final Object getSubCode() {
        return this.subCode;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }
}
