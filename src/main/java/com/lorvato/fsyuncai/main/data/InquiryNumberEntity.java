/*
 * BaseResponse subclass with four nullable read-only fields: price_number, inquiryId, order_place
 * and exist_price_number.
 */
package com.lorvato.fsyuncai.main.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class InquiryNumberEntity extends BaseResponse {

    /**
     * The boxed Integers stay null when absent; unboxing one of them into an int without a null
     * check throws NullPointerException.
     */
    @Nullable
    private Integer price_number;

    @Nullable
    private String inquiryId;

    @Nullable
    private Integer order_place;

    @Nullable
    private Integer exist_price_number;

    @Nullable
    public final Integer getExist_price_number() {
        return exist_price_number;
    }

    @Nullable
    public final String getInquiryId() {
        return inquiryId;
    }

    @Nullable
    public final Integer getOrder_place() {
        return order_place;
    }

    @Nullable
    public final Integer getPrice_number() {
        return price_number;
    }
}
