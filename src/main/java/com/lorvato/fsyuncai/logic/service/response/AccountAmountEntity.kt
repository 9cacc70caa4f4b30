/*
 * Holds total, used and available credit as nullable strings that default to null.
 */
package com.lorvato.fsyuncai.logic.service.response

data class AccountAmountEntity(
    val credit_total: String? = null,
    val credit_used: String? = null,
    val credit_avail: String? = null
)
