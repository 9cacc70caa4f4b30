/*
 * Mutable, Serializable pair of optional custom name and configuration strings.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

data class ProductCustom(
        var customName: String? = null,
        var customConfig: String? = null,
):Serializable
