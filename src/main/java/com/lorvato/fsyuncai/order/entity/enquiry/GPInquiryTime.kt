/*
 * Holds one inquiry-time choice; only isSelect can change after construction.
 */
package com.lorvato.fsyuncai.order.entity.enquiry

data class GPInquiryTime(
    val type: Int = 0,
    val text: String = "",
    val interval: Int? = 0,
    var isSelect: Boolean = false
)
