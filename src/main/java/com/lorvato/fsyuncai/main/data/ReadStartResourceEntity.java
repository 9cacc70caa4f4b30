package com.lorvato.fsyuncai.main.data;

import h5.BaseResponse;

import zk.e;

/**
 * ResourceData here resolves to a class in this package, not the nested class of
 * GuidePageResourceEntity. data may be null.
 */
public final class ReadStartResourceEntity extends BaseResponse {

    @e
    private ResourceData data;

    @e
    public final ResourceData getData() {
        return data;
    }

}
