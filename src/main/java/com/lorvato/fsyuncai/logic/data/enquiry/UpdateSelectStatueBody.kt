/*
 * Describes one enquiry item's selection change, sent inside a batch update request.
 */
package com.lorvato.fsyuncai.logic.data.enquiry

data class UpdateSelectStatueBody(
    //勾选添加的需求单中的itemId(string)
    var inquiryItemId: String? = null,
    var selectedStatus: Int? = null,
)
