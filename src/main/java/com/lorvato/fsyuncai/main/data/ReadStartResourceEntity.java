/*
 * BaseResponse subclass that carries a single nullable ResourceData in data, readable only through
 * getData.
 */
package com.lorvato.fsyuncai.main.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class ReadStartResourceEntity extends BaseResponse {

    @Nullable
    private ResourceData data;

    @Nullable
    public final ResourceData getData() {
        return data;
    }

}
