/*
 * Holds category, platform and warehouse strings; the warehouse default is read from FsyuncaiApp
 * at each construction.
 */
package com.lorvato.fsyuncai.main.service.body

import com.lorvato.fsyuncai.logic.FsyuncaiApp

data class BrandRecommendBody(
    var categoryId: String = "22",
    var platform: String? = "20",
    var frontCategoryId : String = "0",
    var warehouseCode: String = FsyuncaiApp.warehouseId().toString())
