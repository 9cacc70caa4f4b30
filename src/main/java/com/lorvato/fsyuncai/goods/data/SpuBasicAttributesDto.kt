/*
 * Serializable name–value pair for one basic attribute of an SPU, both nullable.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

data class SpuBasicAttributesDto(
    val basicAttributesName: String?,
    val basicAttributesValue: String?
):Serializable
