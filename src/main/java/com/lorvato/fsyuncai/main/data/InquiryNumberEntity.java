package com.lorvato.fsyuncai.main.data;

import h5.BaseResponse;

import zk.e;

/**
 * Every field is a nullable Integer or String, so check for null before unboxing a count.
 */
public final class InquiryNumberEntity extends BaseResponse {

    @e
    private Integer price_number;

    @e
    private String inquiryId;

    @e
    private Integer order_place;

    @e
    private Integer exist_price_number;

    @e
    public final Integer getExist_price_number() {
        return exist_price_number;
    }

    @e
    public final String getInquiryId() {
        return inquiryId;
    }

    @e
    public final Integer getOrder_place() {
        return order_place;
    }

    @e
    public final Integer getPrice_number() {
        return price_number;
    }
}
