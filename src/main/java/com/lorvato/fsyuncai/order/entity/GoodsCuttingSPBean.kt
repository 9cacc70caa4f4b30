/*
 * Pairs a SKU code with its cutting conditions, a list that defaults to null.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class GoodsCuttingSPBean(val skuCode: String, var cuttingList: List<CuttingConditionEntity>? = null) :
    Serializable
