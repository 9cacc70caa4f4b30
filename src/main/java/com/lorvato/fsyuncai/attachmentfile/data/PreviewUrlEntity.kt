/*
 * Holds code, string data, msg, an untyped sub_code and success; every field is nullable and
 * defaults to null.
 */
package com.lorvato.fsyuncai.attachmentfile.data

import java.io.Serializable

data class PreviewUrlEntity(
    val code: String? = null,
    val data: String? = null,
    val msg: String? = null,
    val sub_code: Any? = null,
    val success: Boolean? = null,

    ):Serializable
