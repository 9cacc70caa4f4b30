package com.lorvato.fsyuncai.paysdk.service.body

/**
 * 确认支付结果 request body (PaymentApi.instantConfirm): the pay serial number.
 */
data class PayResultBody(
    val paySerialnoId: String? = null
)
