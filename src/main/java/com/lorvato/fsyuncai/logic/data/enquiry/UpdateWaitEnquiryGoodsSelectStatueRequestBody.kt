/*
 * Request body that sends several item selection changes together in one list.
 */
package com.lorvato.fsyuncai.logic.data.enquiry

import java.util.ArrayList

data class UpdateWaitEnquiryGoodsSelectStatueRequestBody(
    var joinItemList: ArrayList<UpdateSelectStatueBody>? = null,
)
