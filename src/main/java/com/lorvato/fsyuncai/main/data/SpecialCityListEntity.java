/*
 * Response type whose only added content is a nullable list of strings on top of BaseResponse.
 */
package com.lorvato.fsyuncai.main.data;

import h5.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SpecialCityListEntity extends BaseResponse {
    private List<String> data;

    @Nullable
    public final List<String> getData() {
        return data;
    }
}
