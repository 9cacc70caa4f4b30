/*
 * City and warehouse codes must be given, while platform defaults to 30 and homePageShowFlag to
 * 10.
 */
package com.lorvato.fsyuncai.main.service.body

data class HomeHotSaleBody(
    val cityCode: Int,
    val platform: Int = 30,
    val warehouseCode: Int,
    val homePageShowFlag: Int = 10,
)
