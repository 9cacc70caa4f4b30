/*
 * Serializable activity group entry; isSelect is mutable and defaults to false.
 */
package com.lorvato.fsyuncai.bridge.entity

import java.io.Serializable

data class GroupBean(
    val activityProductType: Int,
    val mappingId: String,
    val mappingName: String,
    var isSelect: Boolean = false
) : Serializable
