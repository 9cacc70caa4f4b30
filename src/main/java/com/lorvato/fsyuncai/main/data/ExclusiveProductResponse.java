package com.lorvato.fsyuncai.main.data;

import base.BaseResponse;

import java.io.Serializable;

import zk.e;

/**
 * 专业产品
 */
public final class ExclusiveProductResponse extends BaseResponse implements Serializable {
    /**
     * Both the payload and success may be null. Unboxing a null success would throw.
     */
    @e
    private ExclusiveProductEntity data;
    @e
    private Boolean success;

    @e
    public final ExclusiveProductEntity getData() {
        return this.data;
    }

    @e
    public final Boolean getSuccess() {
        return this.success;
    }
}
