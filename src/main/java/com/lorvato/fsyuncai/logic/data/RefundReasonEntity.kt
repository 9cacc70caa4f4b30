/*
 * Holds one refund reason with its id and name and the id and name of its first level; every field
 * is nullable.
 */
package com.lorvato.fsyuncai.logic.data

data class RefundReasonEntity(
    val firstLevel: Int? = null,
    val firstLevelName: String? = null,
    val onlineReasonName: String? = null,
    val reasonId: Int? = null
)
