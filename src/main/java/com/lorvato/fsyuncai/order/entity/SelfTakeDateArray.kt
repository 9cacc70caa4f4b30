/*
 * Holds a self-take date with its am/pm entries, where every field but isSelect may be null.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class SelfTakeDateArray(
        val amPmArray: List<SelfTakeTimeArray>? = null,
        val dateStr: String? = null,
        val weekStr: String? = null,
        var isSelect: Boolean = false
) : Serializable
