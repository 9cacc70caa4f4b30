/*
 * Immutable request body holding a single required order id string.
 */
package com.lorvato.fsyuncai.logic.service.body

data class HasGPPermissionDrawBody(
    val orderId: String
)
