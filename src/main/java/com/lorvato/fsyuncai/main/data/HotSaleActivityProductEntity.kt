package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * 爆品产品实体
 */
data class HotSaleActivityProductEntity(
    val activityId: Int?,
    val activityPrice: String?,
    val unitName: String?,
    val activityProductId: Int?,
    val activityRuleId: Int?,
    val activityStockCount: Double?,
    val discount: String?,
    val homePageShowFlag: Int?,
    val limitNum: Double?,
    val progressBar: Double?,
    val riseRatio: Double?,
    val salePrice: String?,
    val skuCode: String?,
    val skuName: String?,
    val spotGoods: String?,
    val spuImage: String?,
    val stockRuleId: Int?,
    val surplusActivityCount: Double?,
    val surplusActivityStockCount: Double?,
    val spuCode: String?
) : Serializable
