package com.lorvato.fsyuncai.camera.data

import java.io.Serializable

/**
 * The JSON of a warehouse QR code: the house, the designated warehouse and the SKU.
 */
data class QRCodeEntity(
    val houseId: Int? = null,
    val designatedWarehouse: Int? = null,
    val skuCode: String? = null,
) : Serializable
