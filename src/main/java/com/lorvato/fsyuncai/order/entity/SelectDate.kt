/*
 * Holds one selectable date with its time slots and holiday flag, where isSelect is the only
 * mutable field.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class SelectDate(
        val dateStr: String,
        val holidayFlag: Int,
        val timeSlotArray: List<TimeSlotArray>,
        val weekStr: String,
        var isSelect: Boolean = false
) : Serializable
