/*
 * Serializable category with nullable fields; isSelect is mutable and defaults to false.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class CategoryEntity(
    val categoryName: String? = null,
    val categoryId: Int? = null,
    val categoryLevel: Int? = null,
    var isSelect: Boolean? = false
) : Serializable
