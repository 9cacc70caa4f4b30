package com.lorvato.fsyuncai.order.entity;

import h5.BaseResponse;

import java.util.ArrayList;

import zk.e;

/**
 * Response whose payload is a list of DNContractEntity. data may be null, so callers must check
 * before iterating.
 */
public final class DNContractResponse extends BaseResponse {
    @e
    private ArrayList<DNContractEntity> data;

    @e
    public final ArrayList<DNContractEntity> getData() {
        return this.data;
    }

    public final void setData(@e ArrayList<DNContractEntity> data) {
        this.data = data;
    }

    public DNContractResponse(@e ArrayList<DNContractEntity> data) {
        super();
        this.data = data;
    }

}
