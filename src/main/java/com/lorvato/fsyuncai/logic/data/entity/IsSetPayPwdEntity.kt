/*
 * Extends BaseResponse with three non-null strings: isSet, token and memberId.
 */
package com.lorvato.fsyuncai.logic.data.entity

import h5.BaseResponse

data class IsSetPayPwdEntity(
    val isSet: String,
    val token: String,
    val memberId: String
) : BaseResponse()
