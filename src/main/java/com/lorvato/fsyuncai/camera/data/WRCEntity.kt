package com.lorvato.fsyuncai.camera.data

import java.io.Serializable

/**
 * The reply of the warehouse purchase-permission check: sub_code "0" means allowed.
 */
data class WRCEntity(
    val code: String? = null,
    val msg: String? = null,
    val sub_code: String? = null,
    val success: Boolean? = null,
) : Serializable
