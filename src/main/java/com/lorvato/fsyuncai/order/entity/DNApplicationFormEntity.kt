package com.lorvato.fsyuncai.order.entity

import java.io.Serializable

/**
 * 施工配比的申请单
 *
 */
data class DNApplicationFormEntity(
    val costMajorId: String,
    val costMajorName: String
) : Serializable
