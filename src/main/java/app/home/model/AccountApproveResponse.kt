/*
 * Wraps approval counts with a success flag, extending BaseResponse.
 */
package app.home.model

import h5.BaseResponse

data class AccountApproveResponse(
    val data: AccountApproveEntity,
    val success: Boolean
) : BaseResponse()
