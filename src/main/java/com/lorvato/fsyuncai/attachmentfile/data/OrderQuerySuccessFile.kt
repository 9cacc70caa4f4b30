/*
 * Wraps a nullable DataBean and two nullable success flags inside a BaseResponse subclass.
 */
package com.lorvato.fsyuncai.attachmentfile.data

import h5.BaseResponse

data class OrderQuerySuccessFile(
    val data: DataBean? = null,
    val success: Boolean? = null,
    val successWithData: Boolean? = null,
    ) : BaseResponse()
