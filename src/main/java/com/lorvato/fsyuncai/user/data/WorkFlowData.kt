/*
 * Adds an optional WorkFlowDataChild payload, defaulting to null, to the fields of BaseResponse.
 */
package com.lorvato.fsyuncai.user.data

import h5.BaseResponse
import java.io.Serializable

data class WorkFlowData(var data: WorkFlowDataChild? = null): BaseResponse(), Serializable
