/*
 * A serializable SKU record whose fields are all nullable with null defaults, so callers can set
 * only the fields they have, such as one price.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

data class IntegralSku(
    val productImages: String? = null,
    val skuId: String? = null,
    val productId: String? = null,
    val skuName: String? = null,
    val exchangeIntegral: Int? = null,
    val exchangeCoin: Int? = null
) : Serializable
