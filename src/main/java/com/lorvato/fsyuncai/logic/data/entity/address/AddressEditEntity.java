package com.lorvato.fsyuncai.logic.data.entity.address;

import com.google.gson.annotations.SerializedName;

import h5.BaseResponse;

/**
 * The reply to saving, updating or loading one shipping address.
 */
public class AddressEditEntity extends BaseResponse {
    // The address comes as the reply's data.
    @SerializedName("data")
    private ShippingAddressBean shippingAddress;
    // The id of the address just saved.
    @SerializedName("shipAddId")
    private Integer ship_add_id;

    public Integer getShip_add_id() {
        return ship_add_id;
    }

    public void setShip_add_id(Integer ship_add_id) {
        this.ship_add_id = ship_add_id;
    }

    public ShippingAddressBean getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(ShippingAddressBean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

}
