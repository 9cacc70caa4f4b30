/*
 * Serializable response that pairs code, msg and sub_code with delivery-time data.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class ExpectedDeliveryTimeBean(
    var code: String,
    val data: ExpectedDeliveryTimeData,
    val msg: String,
    val sub_code: String
) : Serializable
