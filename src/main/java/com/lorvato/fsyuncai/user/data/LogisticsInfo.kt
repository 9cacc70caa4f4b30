package com.lorvato.fsyuncai.user.data

import com.lorvato.fsyuncai.user.data.logistics.LogisticsTrajectoryBean
import h5.BaseResponse

/**
 * The tracking of one parcel (no file declared it; written from LogisticsTrajectoryActivity): status
 * "0" when found, else the carrier query's code (201 wrong number, 203 .. 207); result holds the
 * carrier, the delivery state and the tracking lines, newest first.
 */
data class LogisticsInfo(val status: String? = null, val result: Result? = null) : BaseResponse() {
    data class Result(
        val list: List<LogisticsTrajectoryBean> = emptyList(),
        val deliverystatus: String? = null,
        val expName: String? = null
    )
}
