/*
 * Holds one slot's enable value and text; isSelect is the only mutable field and defaults to
 * false.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class TimeSlotArray(val enable :Int,val timeSlotStr : String, var isSelect : Boolean = false) : Serializable {}
