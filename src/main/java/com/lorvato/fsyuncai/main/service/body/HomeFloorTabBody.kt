/*
 * Like HomeFloorBody but with floorId instead of belongGroupId; every field is required.
 */
package com.lorvato.fsyuncai.main.service.body

data class HomeFloorTabBody(
    val floorId : Int,
    val cityId: Int,
    val customerId: String,
    val memberId: String,
    val platform: Int,
    val warehouseId: Int,
)
