/*
 * Wraps an optional BatchImportData and success flag in a BaseResponse subtype.
 */
package app.batchdata

import h5.BaseResponse

data class BatchImportResponse(val data: BatchImportData?, val success: Boolean?) : BaseResponse()
