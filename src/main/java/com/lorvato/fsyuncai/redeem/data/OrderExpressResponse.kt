/*
 * Delivery details for an order with its ExpTrack steps; every field defaults to null, and
 * ExpTrack is also Serializable.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

data class OrderExpressResponse(
    val expressCode: String? = null,
    val deliverWay: String? = null,
    val expressName: String? = null,
    val expStatusName: String? = null,
    val expressTrack: List<ExpTrack>? = null
) : Serializable
