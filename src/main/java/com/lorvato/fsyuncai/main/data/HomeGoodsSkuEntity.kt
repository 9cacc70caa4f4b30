/*
 * Holds the data of one goods SKU as a plain value object with no behaviour of its own. Prices and
 * some stock counts are Doubles, other counts are Ints, and many tag and discount fields are
 * untyped Any values. Serializable lets an instance travel through Java serialization.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * Every property defaults to null except two: priceValid defaults to 0 but still accepts null, and
 * isSeeMore is the only non-null property, defaulting to false. spuCode is the only var, so it can
 * be reassigned after construction. Equality and copy cover every constructor property.
 * Serializing an instance succeeds only if each Any field holds a serializable value or null.
 */
data class HomeGoodsSkuEntity(
        val activityPrice: Double? = null,
        val actualStock: Double? = null,
        val arrivalCycle: Int? = null,
        val buyCount: Int? = null,
        val buyNum: Double? = null,
        val categoryDiscount: Any? = null,
        val distriSpecialDiscount: Any? = null,
        val imageList: Any? = null,
        val isCrmDiscountProduct: Any? = null,
        val isFixedPrice: Any? = null,
        val miniOrder: String? = null,
        val numberDecimal: Int? = null,
        val orderLimitType: Int? = null,
        val retailPrice: Double? = null,
        val salePrice: Double? = null,
        val scribingPrice: Double? = null,
        val skuCode: String? = null,
        val skuImg: String? = null,
        val skuName: String? = null,
        var spuCode: String? = null,
        val spuName: String? = null,
        val stock: Int? = null,
        val unitName: String? = null,
        val virtualStock: Double? = null,
        val ycSalesStauts: Int? = null,
        val activityTag: Any? = null,
        val activityType: Any? = null,
        val expertSelectName: Any? = null,
        val fxProductTag: Any? = null,
        val fxSeckillTag: Any? = null,
        val fxSpecialPriceTag: Any? = null,
        val itemId: String? = null,
        val joinFxMf: Boolean? = null,
        val joinFxMz: Boolean? = null,
        val materielSkuCode: String? = null,
        val materielSkuName: String? = null,
        val materielUnitName: String? = null,
        val opsRequestMisc: String? = null,
        val priceTag: Any? = null,
        val productTag: Any? = null,
        val productType: Int? = null,
        val requestId: String? = null,
        val skuTags: List<String>? = null,
        val priceValid: Int? = 0,
        val isSeeMore: Boolean = false
) : Serializable
