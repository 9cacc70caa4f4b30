/*
 * Holds the delivery date and time plus an optional list of selectable dates.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class ExpectedDeliveryTimeData (
        var deliveryDate:String,
        var deliveryTime:String,
        val selectDate: List<SelectDate>? = null
        ): Serializable
