package com.lorvato.fsyuncai.goods.service.body

/**
 * The typed keyword checked against the SKU codes (search/judgeSkuCode). isSearch asks for all
 * goods rather than the premium range; accountType is 1, 2 or 3 by account kind.
 */
data class IsSkuCodeBody(
    val skuCode: String,
    val isSearch: Boolean,
    val accountType: Int
)
