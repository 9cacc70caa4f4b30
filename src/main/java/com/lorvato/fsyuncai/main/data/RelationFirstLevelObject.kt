/*
 * Serializable holder of an optional front category id, null by default.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class RelationFirstLevelObject(
    val frontCategoryId: Int? = null
) : Serializable
