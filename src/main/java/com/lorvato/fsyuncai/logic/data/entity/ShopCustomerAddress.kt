/*
 * A plain record of address values: region names, codes and ids, detail text, contact fields and
 * warehouse codes, all nullable and mutable.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * Every property defaults to null, so a no-argument constructor exists and absent values stay
 * null. Equality compares all properties, and Serializable lets instances travel through Java
 * serialization.
 */
data class ShopCustomerAddress(
    var add_alias: String? = null,
    var addressPersonList: String? = null,
    var address_source: String? = null,
    var address_type: String? = null,
    var areaName: String? = null,
    var cityName: String? = null,
    var city_code: String? = null,
    var city_id: Int? = null,
    var detail_address: String? = null,
    var district_code: String? = null,
    var district_id: Int? = null,
    var email: String? = null,
    var id: String? = null,
    var is_default: String? = null,
    var limitLine: String? = null,
    var office_phone: String? = null,
    var parent_warehouse_code: String? = null,
    var provinceName: String? = null,
    var province_code: String? = null,
    var province_id: Int? = null,
    var ship_add_id: Int? = null,
    var streetName: String? = null,
    var street_code: String? = null,
    var street_id: Int? = null,
    var warehouse_code: String? = null
) : Serializable
