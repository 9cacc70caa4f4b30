/*
 * Response wrapper whose getData returns the list of RefundReasonEntity items; the list itself may
 * be null, so callers must handle that case before iterating.
 */
package com.lorvato.fsyuncai.logic.service.response;

import com.lorvato.fsyuncai.logic.data.RefundReasonEntity;

import h5.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 退款理由实体
 */
public final class ReasonListResponse extends BaseResponse {

    @Nullable
    private List<RefundReasonEntity> data;

    @Nullable
    public final List<RefundReasonEntity> getData() {
        return this.data;
    }
}
