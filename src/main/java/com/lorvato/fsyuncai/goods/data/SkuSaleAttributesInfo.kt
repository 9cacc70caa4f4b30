/*
 * Serializable holder for one SKU sale attribute as name, value and uuid, all optional and
 * defaulting to null.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

data class SkuSaleAttributesInfo(
    val saleAttributesName : String? = null,
    val saleAttributesValue : String? = null,
    val saleAttributesUuid : String? = null,
): Serializable
