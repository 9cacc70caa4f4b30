/*
 * Pairs a BaseResponse with one nullable PayInfoEntity payload, and is Serializable.
 */
package com.lorvato.fsyuncai.logic.data.entity.response;

import com.lorvato.fsyuncai.logic.data.entity.PayInfoEntity;

import h5.BaseResponse;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PayInfoResponse extends BaseResponse implements Serializable {

    @Nullable
    private PayInfoEntity data;

    /**
     * Returns the stored entity or null, so callers must check it before use.
     */
    @Nullable
    public final PayInfoEntity getData() {
        return this.data;
    }
}
