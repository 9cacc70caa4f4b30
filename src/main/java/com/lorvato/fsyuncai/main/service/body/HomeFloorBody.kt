/*
 * Immutable city, customer, member, platform, warehouse and group identifiers, all required with
 * no defaults.
 */
package com.lorvato.fsyuncai.main.service.body

data class HomeFloorBody(
    val cityId: Int,
    val customerId: String,
    val memberId: String,
    val platform: Int,
    val warehouseId: Int,
    val belongGroupId: Int,
)
