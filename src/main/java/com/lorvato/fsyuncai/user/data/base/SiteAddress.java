package com.lorvato.fsyuncai.user.data.base;

import com.lorvato.fsyuncai.user.data.ShippingAddress;

import java.util.ArrayList;

import h5.BaseResponse;

/**
 * The return (warehouse) addresses: the envelope with the list in data.
 */
public class SiteAddress extends BaseResponse {
    public ArrayList<ShippingAddress> data;
}
