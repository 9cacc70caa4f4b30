package com.lorvato.fsyuncai.user.data.logistics

/**
 * One tracking line (no file declared it; written from LogisticsTrajectoryActivity). The screen sets
 * type 2 on the newest line and 1 on the oldest, and the parcel's deliverystatus on the newest.
 */
data class LogisticsTrajectoryBean(
    val time: String? = null,
    val status: String? = null,
    var deliverystatus: String? = null,
    var type: Int = 0
)
