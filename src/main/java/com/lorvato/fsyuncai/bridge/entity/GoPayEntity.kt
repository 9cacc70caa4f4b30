package com.lorvato.fsyuncai.bridge.entity

import java.io.Serializable

/**
 * An order the page asks to pay: opened in the checkstand with its amount, deadline, pay type and
 * wanted delivery time; finalSentType "50" is self pick-up.
 */
data class GoPayEntity(
    val orderId: String? = null,
    val totalAmount: Double = 0.0,
    val limitTime: Long = 0L,
    val payType: Int = 0,
    val wannAarrived: String? = null,
    val finalSentType: String? = null,
) : Serializable
