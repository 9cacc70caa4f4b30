/*
 * Holds one lottery draw record as a Serializable data class, so it can pass through Java
 * serialization; every field is nullable and defaults to null, so fields missing from the source
 * data stay null.
 */
package com.lorvato.fsyuncai.logic.data

import java.io.Serializable

/**
 * appUrl, h5Url and pcUrl are typed Any?, so callers must check their runtime type before using
 * them.
 */
data class HasDrawEntity(
    val activityId: String? = null,
    val appUrl: Any? = null,
    val createName: String? = null,
    val createTime: String? = null,
    val customerType: String? = null,
    val endTime: String? = null,
    val h5Url: Any? = null,
    val joinConsume: Double? = null,
    val joinRequire: Int? = null,
    val limitNum: Int? = null,
    val limitWay: Int? = null,
    val lotteryAfterName: String? = null,
    val lotteryBeforeName: String? = null,
    val lotteryId: Int? = null,
    val pcUrl: Any? = null,
    val platform: Int? = null,
    val rule: String? = null,
    val source: String? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val virtualNameDisplay: Int? = null
) : Serializable
