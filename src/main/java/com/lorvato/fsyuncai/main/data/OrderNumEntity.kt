package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * The order counts of the personal page: awaiting my approval, to be settled (paid), goods to be
 * received, pending delivery, and after-sale (refund and repair).
 */
data class OrderNumEntity(
    val to_my_approve_num: Int? = null,
    val to_stay_settled_num: Int? = null,
    val goods_to_be_received: Int? = null,
    val pending_delivery_app: Int? = null,
    val refundAndMaintainCount: Int? = null
) : Serializable
