/*
 * Describes one approval node by type and level, with nested lists of FlowDto entries.
 */
package com.lorvato.fsyuncai.user.data

import java.io.Serializable

/**
 * nodeDateList is the only field with a default, null.
 */
data class ApproveAccountDto(var nodeDateList: List<List<FlowDto>>? = null,
    var flowNodeType: String,
                             var nodeLevel: String): Serializable
