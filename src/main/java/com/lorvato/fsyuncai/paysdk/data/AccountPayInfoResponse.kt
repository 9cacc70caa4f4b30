/*
 * Holds the account details returned for an order's payment, serializable for passing as a whole;
 * every field defaults to null, and only payId can be reassigned after construction.
 */
package com.lorvato.fsyuncai.paysdk.data

import h5.BaseResponse
import java.io.Serializable

data class AccountPayInfoResponse
(
        val orderId: String? = null,
        val warehouseId: String? = null,
        val accountName: String? = null,
        val accountNumber: String? = null,
        val bankName: String? = null,
        val lineNumber: String? = null,
        var payId: String? = null
) : BaseResponse(), Serializable
