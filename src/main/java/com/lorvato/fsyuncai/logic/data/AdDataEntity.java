package com.lorvato.fsyuncai.logic.data;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.List;

import zk.e;

/**
 * Serializable response wrapping a list of ad resources that may be null.
 */
public final class AdDataEntity extends BaseResponse implements Serializable {

    @e
    private List<AdDataResourceData> data;

    @e
    public final List<AdDataResourceData> getData() {
        return this.data;
    }
}
