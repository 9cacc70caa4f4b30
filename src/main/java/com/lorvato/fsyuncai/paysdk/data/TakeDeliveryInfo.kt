package com.lorvato.fsyuncai.paysdk.data

import h5.BaseResponse

/**
 * The pick-up information of a self-pickup order.
 */
data class TakeDeliveryInfo(
    val `data`: Data? = null
) : BaseResponse() {

    data class Data(
        val order_id: String? = null,
        val self_take_in: String? = null,
        val verify_code: String? = null
    )
}
