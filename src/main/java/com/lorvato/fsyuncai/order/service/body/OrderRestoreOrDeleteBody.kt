/*
 * Groups an account, a deleteStaus code and the orders it applies to.
 */
package com.lorvato.fsyuncai.order.service.body

data class OrderRestoreOrDeleteBody(
    val deleteStaus: Int,
    val loginAccount: String,
    val recycleOrderList: List<RecycleOrder>
)
