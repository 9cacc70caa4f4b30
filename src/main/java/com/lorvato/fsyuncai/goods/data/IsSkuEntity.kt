/*
 * Response model carrying a nullable success flag and IsSkuData payload.
 */
package com.lorvato.fsyuncai.goods.data

import h5.BaseResponse

data class IsSkuEntity(
    var success: Boolean?,
    var data: IsSkuData?,
)  : BaseResponse()
