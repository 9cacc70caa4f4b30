/*
 * Wraps one orderId as an element of OrderRestoreOrDeleteBody's recycleOrderList.
 */
package com.lorvato.fsyuncai.order.service.body

data class RecycleOrder(
    val orderId: String
)
