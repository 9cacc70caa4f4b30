package com.lorvato.fsyuncai.logic.data

import h5.BaseResponse

/**
 * des 領用記錄
 */
data class HasDrawResponse(
    val `data`: List<HasDrawEntity>? = null
) : BaseResponse()
