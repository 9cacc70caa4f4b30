/*
 * Pairs a BaseResponse with a nullable list of ThinkAddressEntity results.
 */
package com.lorvato.fsyuncai.logic.data.entity;

import com.lorvato.fsyuncai.logic.data.entity.address.ThinkAddressEntity;

import h5.BaseResponse;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class ThinkAddressResponse extends BaseResponse{

    @Nullable
    private ArrayList<ThinkAddressEntity> data;

    /**
     * Hands back the stored list itself rather than a copy, so changes the caller makes show in
     * this response; the result may be null.
     */
    @Nullable
    public final ArrayList<ThinkAddressEntity> getData() {
        return this.data;
    }

}
