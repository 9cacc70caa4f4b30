/*
 * Bundles three nullable fields into one Serializable value, so it can be serialized whole.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

data class RedeemItemShucaiEntity (
    val integralSkus: IntegralSkus?,
    val myIntegralNum: Int?,
    val integralRange: List<Int>? ) : Serializable
