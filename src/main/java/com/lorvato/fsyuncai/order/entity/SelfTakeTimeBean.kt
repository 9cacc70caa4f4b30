/*
 * Holds a response's code, msg and sub_code strings plus a data payload that is optional and null
 * by default.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class SelfTakeTimeBean(
    val code: String,
    val `data`: SelfTakeTimeData?= null,
    val msg: String,
    val sub_code: String
) : Serializable{}
