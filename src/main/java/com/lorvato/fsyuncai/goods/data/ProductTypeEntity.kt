/*
 * Wraps a mutable ProductTypeInfo payload and success flags in a Serializable BaseResponse
 * subclass.
 */
package com.lorvato.fsyuncai.goods.data

import h5.BaseResponse
import java.io.Serializable

data class ProductTypeEntity(
    var data: ProductTypeInfo?,
    val success: Boolean?,
    val successWithData: Boolean?
) : BaseResponse(), Serializable
