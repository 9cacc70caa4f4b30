/*
 * Wraps a nullable list of YCIntegralRecordData, defaulting to null rather than empty.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable
import java.util.ArrayList

data class YCIntegralRecord(
    val data: ArrayList<YCIntegralRecordData>? = null
) : Serializable
