package com.lorvato.fsyuncai.logic.data

import h5.BaseResponse
import java.io.Serializable

/**
 * The version check's answer (baseservice/check_version): updateType 0 means no update to offer,
 * 1 an update the user may put off, 2 a forced one; latest_version_code names the version offered,
 * versionName, updateContent and downloadUrl are what the update page (/address/update) shows and opens.
 */
data class AppUpdateEntity(
    var updateType: Int? = null,
    var latest_version_code: String? = null,
    var versionName: String? = null,
    var updateContent: String? = null,
    var downloadUrl: String? = null
) : BaseResponse(), Serializable
