/*
 * Request body that pairs a SKU id with a member id.
 */
package com.lorvato.fsyuncai.redeem.service.body

import com.lorvato.fsyuncai.logic.FsyuncaiApp

data class GoodsDetailYuncaiBody(
    val skuId:String,
    val memberId:String,
    val cityCode:Int=FsyuncaiApp.cityId(),
    val warehouseCode:Int=FsyuncaiApp.warehouseId()
) {
}
