/*
 * Wraps the paged order data with success flags and a sub-code and message, extending
 * BaseResponse; every field defaults to null.
 */
package com.lorvato.fsyuncai.user.data.invoice

import h5.BaseResponse

data class InvoiceOrderResponse(
    val data: InvoiceOrderDateEntity? = null,
    val subCode: String? = null,
    val subMsg: String? = null,
    val success: Boolean? = null,
    val successWithData: Boolean? = null
): BaseResponse()
