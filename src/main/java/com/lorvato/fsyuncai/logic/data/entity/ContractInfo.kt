/*
 * Holds nullable contract fields, all defaulting to null, with tickQuota the only Int; it is
 * Serializable for Java object serialization.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

data class ContractInfo(
    var balanceDay: String? = null,
    var contractState: String? = null,
    var customerCode: String? = null,
    var customerId: String? = null,
    var tickQuota: Int? = null
) : Serializable
