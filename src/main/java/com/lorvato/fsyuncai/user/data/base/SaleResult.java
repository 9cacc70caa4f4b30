package com.lorvato.fsyuncai.user.data.base;

import com.lorvato.fsyuncai.user.data.ExchangeDetailBean;

import h5.BaseResponse;

/**
 * The next-step answer of an after-sale request: the envelope with the order's detail in data.
 */
public class SaleResult extends BaseResponse {
    public ExchangeDetailBean data;
}
