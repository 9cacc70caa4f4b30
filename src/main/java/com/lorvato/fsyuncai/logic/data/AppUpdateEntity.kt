package com.lorvato.fsyuncai.logic.data

import h5.BaseResponse
import java.io.Serializable

/**
 * The version check's answer (baseservice/check_version): updateType 0 means no update to offer;
 * latest_version_code names the version offered.
 */
data class AppUpdateEntity(
    var updateType: Int? = null,
    var latest_version_code: String? = null
) : BaseResponse(), Serializable
