package com.lorvato.fsyuncai.main.data;

import base.BaseResponse;

import java.io.Serializable;

import zk.e;

/**
 * 广告位列表
 */
public final class DistrictAdvertResponse extends BaseResponse implements Serializable {
    /**
     * Both the payload and success may be null. Unboxing a null success would throw.
     */
    @e
    private FxDistrictAdvertEntity data;
    @e
    private Boolean success;
    @e
    public final FxDistrictAdvertEntity getData() {
        return this.data;
    }

    @e
    public final Boolean getSuccess() {
        return this.success;
    }
}
