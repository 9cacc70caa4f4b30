/*
 * Detail response holding SKU entries and basic SPU attributes, both nullable.
 */
package com.lorvato.fsyuncai.goods.data

import h5.BaseResponse

data class DetailResultEntity(
    var skuInfos: MutableList<SkuInfoEntity>?,
    val spuBasicAttributesDtos: MutableList<SpuBasicAttributesDto>?,
) :
    BaseResponse()
