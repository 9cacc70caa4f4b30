/*
 * Holds one configuration entry with key, label, value and sort order; every field is nullable and
 * defaults to null.
 */
package com.lorvato.fsyuncai.logic.data

data class HomeMournTypeEntity(
    val confKey: String? = null,
    val confKeyId: Int? = null,
    val confLabel: String? = null,
    val confSort: Int? = null,
    val confValue: String? = null,
    val createBy: String? = null,
    val id: Int? = null,
    val isDelete: Int? = null,
    val remark: String? = null
)
