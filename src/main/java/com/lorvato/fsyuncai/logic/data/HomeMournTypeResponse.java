/*
 * Response wrapper that adds a nullable list of HomeMournTypeEntity items, a success flag and a
 * sub-code to BaseResponse; it has only getters, so nothing in this class assigns those fields.
 */
package com.lorvato.fsyuncai.logic.data;

import h5.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class HomeMournTypeResponse extends BaseResponse{
    @Nullable private List<HomeMournTypeEntity> data;
    @Nullable private Object subCode;
    @Nullable private Boolean success;

    @Nullable
    public final List<HomeMournTypeEntity> getData() {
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
