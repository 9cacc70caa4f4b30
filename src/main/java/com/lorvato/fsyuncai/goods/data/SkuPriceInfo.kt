/*
 * Holds one SKU's price figures as Serializable data, mostly nullable Double amounts and Int
 * codes.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * Only isFixedPrice and priceValid have defaults, 0 and 1; callers must pass every other argument,
 * even as null.
 */
data class SkuPriceInfo(
    val categoryDiscount: Double?,
    val costPrice: Double?,
    val discountPrice: Double?,
    val distributionPrice: Double?,
    val isLimitDisplayPrice: Int?,
    val isLimitLowestPrice: Int?,
    val price: Double?,
    val priceType: Int?,
    val retailPrice: Double?,
    val salePrice: Double?,
    val scribingPrice: String?,
    val isFixedPrice: Int? = 0,
    var distriSpecialDiscount: Double?,// 特价商品折扣价
    val isCrmDiscountProduct: Int?,// 是否参与商户返利 0否 1是
    val priceValid: Int? = 1,// 是否有价格
):Serializable
