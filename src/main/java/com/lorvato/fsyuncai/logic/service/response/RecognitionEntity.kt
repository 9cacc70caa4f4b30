/*
 * Holds recognized address and contact data, with names, codes and ids for province, city,
 * district and town, plus detail, text, person and phonenum; every field is nullable and defaults
 * to null.
 */
package com.lorvato.fsyuncai.logic.service.response

data class RecognitionEntity(
    val city: String? = null,
    val cityCode: String? = null,
    val cityId: Int? = null,
    val detail: String? = null,
    val district: String? = null,
    val districtCode: String? = null,
    val districtId: Int? = null,
    val lat: String? = null,
    val lng: String? = null,
    val person: String? = null,
    val phonenum: String? = null,
    val proviceId: Int? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val text: String? = null,
    val town: String? = null,
    val townCode: String? = null,
    val townId: Int? = null
)
