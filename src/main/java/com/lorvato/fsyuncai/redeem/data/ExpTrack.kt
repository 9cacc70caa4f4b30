/*
 * One tracking step with a nullable status and time, serializable through Java serialization.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

data class ExpTrack(
    val status: String? = null,
    val time: String? = null
) : Serializable
