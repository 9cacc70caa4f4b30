/*
 * Pairs a SKU code with its custom fields and, unlike its neighbours, is not Serializable.
 */
package com.lorvato.fsyuncai.order.entity

data class GoodsMarkSPBean(val skuCode: String, var customFields: List<MaterialCustomField>)
