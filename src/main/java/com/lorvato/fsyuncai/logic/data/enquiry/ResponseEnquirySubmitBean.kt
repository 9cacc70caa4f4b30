/*
 * Response model for an enquiry submission, adding a nullable inquiryId to BaseResponse.
 */
package com.lorvato.fsyuncai.logic.data.enquiry

import h5.BaseResponse

data class ResponseEnquirySubmitBean(val inquiryId: String?) : BaseResponse()
