/*
 * Response wrapper pairing an optional Data page with a success flag.
 */
package com.lorvato.fsyuncai.logic.data.accont.strategy

import h5.BaseResponse

data class CustomerInfoBean(
    val `data`: Data?=null,
    val success: Boolean
):BaseResponse()
