/*
 * Holds a SKU's stock figures as strings and derives a total stock by cutting each figure to a
 * whole number and adding them.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Only actualStock and virtualStock feed totalStock; the other fields play no part in it.
 */
data class SkuStockInfo(
    val actualStock: String?,
    val arrivalCycle: Int?,
    val virtualStock : String?,
    var activityFullStr : String? = null,
    var isExistProductPool : Boolean?= null,
    var showShieldProduct : Int? = null): Serializable{

    /*
    * 真实库存
    * */
    private val actualStock1 : Double
        get() =
            BigDecimal(actualStock?:"0").setScale(0, RoundingMode.DOWN).toDouble()
    /*
     * 虚拟库存
     * */
    private val virtualStock1 : Double
        get() =
            BigDecimal(virtualStock?:"0").setScale(0, RoundingMode.DOWN).toDouble()
    /*
   * 总库存
   * 虚拟库存+真实库存
   * */
    val totalStock: Double get() {
        // A null figure counts as 0, so actualStock "3.9" with virtualStock null gives 3.0; a
        // non-numeric string makes BigDecimal throw NumberFormatException.
        return virtualStock1 + actualStock1
    }
}
