/*
 * Describes a notice by id, type and image, plus a jump type with an optional untyped jumpVar;
 * Serializable.
 */
package com.lorvato.fsyuncai.logic.data

import java.io.Serializable

data class PushBean(
    val jumpType: Int,
    val jumpVar: Any? = null,
    val msgImgApp:String,
    val noticeId: Int,
    val noticeType: Int
): Serializable
