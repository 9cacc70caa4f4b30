/*
 * Groups the home screen's sections into one Serializable response; any section may be null.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * Only appNewSceneDtoList can be reassigned, and its list is mutable.
 */
data class HomeShucaiResponse(
    val appAgreeZoneDto: AppCommonDto?,
    val appMaterialDto: AppCommonDto?,
    val appOftenbuyDto: AppOftenbuyDto?,
    var appNewSceneDtoList: MutableList<AppNewSceneDto>?,
    val appSelectedDTO: AppCommonDto?
) : Serializable
