/*
 * Extends BaseResponse with a reassignable, nullable ProductUIEntity held as data.
 */
package com.lorvato.fsyuncai.main.data

import h5.BaseResponse

data class ProductUIResponse (
    var data:ProductUIEntity?  ): BaseResponse()
