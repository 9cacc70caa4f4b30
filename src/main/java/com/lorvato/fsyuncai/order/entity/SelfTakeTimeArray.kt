/*
 * Holds one am/pm entry of a self-take date, whose nullable enable and selfRequested pass through
 * unchanged.
 */
package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

data class SelfTakeTimeArray(
        val amPm: String? = null,
        val enable: Int? = null,
        val selfRequested: String? = null,
        var isSelect: Boolean = false
) : Serializable
