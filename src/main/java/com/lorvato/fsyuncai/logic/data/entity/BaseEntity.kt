/*
 * Holds status fields that are all non-null with no defaults, so each must be supplied.
 */
package com.lorvato.fsyuncai.logic.data.entity

data class BaseEntity(
    var code: String,
    var errorMessage: String,
    var errorCode: Int,
    var msg: String,
    var success: Boolean
)
