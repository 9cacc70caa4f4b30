/*
 * Wraps a single string, nvcVal, in an immutable one-field data class.
 */
package com.lorvato.fsyuncai.user.data

data class AliYunVerifyBody(
    val nvcVal: String,
)
