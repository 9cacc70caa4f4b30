/*
 * Defaults warehouse and city from FsyuncaiApp when each instance is built; platform defaults 10.
 */
package com.lorvato.fsyuncai.logic.service.body

import com.lorvato.fsyuncai.logic.FsyuncaiApp

data class HomeShucaiBody(
    /**
     * 设备类型
     */
    var platform: Int = 10,
    var wareHouseId: Int = FsyuncaiApp.warehouseId(),
    var cityCode: String = "${FsyuncaiApp.cityId()}",
)
