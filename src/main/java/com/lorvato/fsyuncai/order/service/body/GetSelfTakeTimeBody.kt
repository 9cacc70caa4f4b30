/*
 * Carries the inputs for a self-pickup time request, mixing Int cycle counts with string fields.
 */
package com.lorvato.fsyuncai.order.service.body

/**
 * Java callers may leave out ruleVersion.
 */
data class GetSelfTakeTimeBody @JvmOverloads constructor(
    val maxArrivalCycle: Int,
    val selfPickupType: String,
    val selfRequestedStr: String,
    val storeSufficient: String,
    val transferCycle: Int,
    val ruleVersion: String = "",
)
