/*
 * Wraps a nullable list of AdDataResourceData, with a getter only and no setter, alongside
 * BaseResponse.
 */
package com.lorvato.fsyuncai.logic.data;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AdDataEntity extends BaseResponse implements Serializable {

    @Nullable
    private List<AdDataResourceData> data;

    @Nullable
    public final List<AdDataResourceData> getData() {
        return this.data;
    }
}
