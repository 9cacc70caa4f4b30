package com.lorvato.fsyuncai.main.data;

import base.BaseResponse;

import java.util.List;

import zk.e;

/**
 * getData hands back the stored list itself, which may be null.
 */
public final class SpecialCityListEntity extends BaseResponse {
    private List<String> data;

    @e
    public final List<String> getData() {
        return data;
    }
}
