/*
 * Pairs a BaseResponse with one nullable PrePayEntity payload, and is Serializable.
 */
package com.lorvato.fsyuncai.logic.data.entity.response;

import com.lorvato.fsyuncai.logic.data.entity.PrePayEntity;

import h5.BaseResponse;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PrePayResponse extends BaseResponse implements Serializable {

    @Nullable
    private PrePayEntity data;

    /**
     * Returns the stored entity or null, so callers must check it before use.
     */
    @Nullable
    public final PrePayEntity getData() {
        return this.data;
    }
}
