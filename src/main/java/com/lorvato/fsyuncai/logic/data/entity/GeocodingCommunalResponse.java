/*
 * Pairs a BaseResponse with one nullable GeocodingCommunalEntity payload, which is read through
 * getData.
 */
package com.lorvato.fsyuncai.logic.data.entity;

import com.lorvato.fsyuncai.logic.data.entity.address.GeocodingCommunalEntity;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class GeocodingCommunalResponse extends BaseResponse{
    @Nullable
    private GeocodingCommunalEntity data;

    /**
     * Returns the field as it is, so the result is null when no payload was set.
     */
    @Nullable
    public final GeocodingCommunalEntity getData() {
        return this.data;
    }
}
