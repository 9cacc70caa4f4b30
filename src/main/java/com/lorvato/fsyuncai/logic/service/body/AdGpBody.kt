/*
 * Request fields: required warehouse code, optional trigger timing, port defaulting "20".
 */
package com.lorvato.fsyuncai.logic.service.body

data class AdGpBody(
    var port: String? = "20",
    var triggerTiming: String? = null,
    var warehouseCode: String
)
