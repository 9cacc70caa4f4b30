package com.lorvato.fsyuncai.bridge.entity

import java.io.Serializable

/**
 * What a loaded page is told of the user: the member id, empty when not logged in.
 */
data class ResultData(
    var memberId: String? = null,
) : Serializable
