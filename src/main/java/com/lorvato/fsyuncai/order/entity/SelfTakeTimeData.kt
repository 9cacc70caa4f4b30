/*
 * Carries the pickup time fields, all nullable and defaulting to null; only modifyFlag is
 * read-only, and the rest can be reassigned after construction.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class SelfTakeTimeData(
    var amPm: String? = null,
    val modifyFlag: Int? = null,
    var selectDate: ArrayList<SelfTakeDateArray>? = null,
    var selfPickupDate: String? = null,
    var selfPickupTime: String? = null,
    var selfRequested: String? = null ,
    var weekStr : String? = null,
) : Serializable
