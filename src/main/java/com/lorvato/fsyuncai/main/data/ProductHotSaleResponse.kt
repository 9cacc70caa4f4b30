/*
 * Extends BaseResponse with a reassignable, nullable ProductHotSaleEntity held as data.
 */
package com.lorvato.fsyuncai.main.data

import h5.BaseResponse

data class ProductHotSaleResponse  (
    var data:ProductHotSaleEntity?  ): BaseResponse()
