package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

/**
 * 采购专业
 *
 */
data class DNPurchaseMajorEntity(
    val dictionaryId: String,
    val dictionaryContent: String
) : Serializable
