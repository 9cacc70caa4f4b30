/*
 * Serializable response envelope holding code, sub_code, msg, a success flag and a GroupBean list.
 */
package com.lorvato.fsyuncai.bridge.entity

import java.io.Serializable

data class ManZengActivityGroupBean(
    val code: String,
    val data: List<GroupBean>,
    val msg: String,
    val sub_code: String,
    val success: Boolean
) : Serializable
