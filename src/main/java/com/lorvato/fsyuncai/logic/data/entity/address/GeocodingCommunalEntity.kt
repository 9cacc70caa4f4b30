/*
 * Holds one geocoding result as province, city, district and town names, codes and ids, plus
 * latitude and longitude, with every field nullable.
 */
package com.lorvato.fsyuncai.logic.data.entity.address

import java.io.Serializable

/**
 * Implementing Serializable lets instances be written out with standard Java serialization.
 */
data class GeocodingCommunalEntity(
    val cityCode: String?,
    val cityId: Int?,
    val cityName: String?,
    val country: String?,
    val districtCode: String?,
    val districtId: Int?,
    val districtName: String?,
    val lat: Double?,
    val lng: Double?,
    val provinceCode: String?,
    val provinceId: Int?,
    val provinceName: String?,
    val townCode: String?,
    val townId: Int?,
    val townName: String?
): Serializable
