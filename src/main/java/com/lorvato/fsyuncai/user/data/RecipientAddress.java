package com.lorvato.fsyuncai.user.data;

import java.io.Serializable;

/**
 * The receiver of an after-sale request (name, telephone and address), edited on
 * EditShippingAddressDetailActivity.
 */
public class RecipientAddress implements Serializable {
    public String received_name;
    public String received_telephone;
    public String province_name;
    public String city_name;
    public String area_name;
    public String town_name;
    public String detail_address;
}
