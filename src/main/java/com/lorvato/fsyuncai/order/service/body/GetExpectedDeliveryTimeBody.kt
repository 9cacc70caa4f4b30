/*
 * Carries the inputs for an expected-delivery-time request; every value is a string except the
 * nested address.
 */
package com.lorvato.fsyuncai.order.service.body

data class GetExpectedDeliveryTimeBody @JvmOverloads constructor(
    val addressIsLimit: String,
    val deliverEffectTime: String,
    val deliverWay: String,
    val goodTotalVolume: String,
    val goodTotalWeight: String,
    val maxLength: String,
    val maxArrivalCycle: String,
    val orderType: String,
    val truckShift: String,
    val lastDeliveryDate:String,
    val address: AddressModel,
    val ruleVersion: String = "20230530"
)
