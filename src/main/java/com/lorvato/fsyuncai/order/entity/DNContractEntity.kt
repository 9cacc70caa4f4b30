package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

/**
 * 施工配比的合同code
 *
 */
data class DNContractEntity(
    var isSelect: Boolean,
    var contractId: String,
    var contractCode: String,
    var contractName: String,
    var storeyId: String,
    var storeyName: String,
    var majorId: String,
    var majorName: String
) : Serializable
