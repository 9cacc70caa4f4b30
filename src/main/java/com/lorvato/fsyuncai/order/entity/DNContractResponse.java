/*
 * Response wrapper that adds a nullable list of DNContractEntity to what BaseResponse carries.
 */
package com.lorvato.fsyuncai.order.entity;

import h5.BaseResponse;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class DNContractResponse extends BaseResponse {
    @Nullable
    private ArrayList<DNContractEntity> data;

    @Nullable
    public final ArrayList<DNContractEntity> getData() {
        return this.data;
    }

    public final void setData(@Nullable ArrayList<DNContractEntity> data) {
        this.data = data;
    }

    /**
     * The list reference is stored as passed, not copied, so later changes to that list show
     * through getData.
     */
    public DNContractResponse(@Nullable ArrayList<DNContractEntity> data) {
        super();
        this.data = data;
    }

}
