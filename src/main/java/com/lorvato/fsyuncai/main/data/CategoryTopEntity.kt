/*
 * Holds one category entry's nullable display and link data plus a mutable isChecked selection
 * flag, serializable through Java serialization.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * All fields default to null except isChecked, the only var, which starts false.
 */
data class CategoryTopEntity(
    val frontFirstCategoryId: Int? = null,
    val pictureUrl: String? = null,
    val displayContent: String? = null,
    val showSequence: Int? = null,
    val source: Int? = null,
    val platform: Int? = null,
    val warehouse: Int? = null,
    val relationFirstLevelObject: List<RelationFirstLevelObject>? = null,
    val linkedObj: List<*>? = null,
    var isChecked: Boolean = false
) : Serializable
