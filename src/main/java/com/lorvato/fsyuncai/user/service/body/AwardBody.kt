/*
 * Holds a paged request with an optional time range whose bounds default to null.
 */
package com.lorvato.fsyuncai.user.service.body

data class AwardBody(
    val pageNum: Int,
    val pageSize: Int = 20,
    val beginTime: String ? = null,
    val endTime :String ? = null
)
