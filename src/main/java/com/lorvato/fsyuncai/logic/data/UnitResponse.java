/*
 * Response carrying a list of units and a success flag on top of BaseResponse. Both are nullable,
 * so test success with Boolean.TRUE.equals(getSuccess()) and treat null data as an empty list.
 */
package com.lorvato.fsyuncai.logic.data;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class UnitResponse extends BaseResponse implements Serializable {

    @Nullable
    private ArrayList<UnitEntity> data;
    @Nullable
    private Boolean success;

    @Nullable
    public final ArrayList<UnitEntity> getData() {
        return data;
    }

    @Nullable
    public final Boolean getSuccess() {
        return success;
    }

    public final void setData(@Nullable ArrayList<UnitEntity> data) {
        this.data = data;
    }

    public final void setSuccess(@Nullable Boolean success) {
        this.success = success;
    }

}
