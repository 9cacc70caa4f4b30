/*
 * Carries one material record as an immutable, Serializable value object whose every field is
 * nullable.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * The showMapping fields mirror the base fields, but the mapped conversion rate is a String where
 * conversionRate is a Double.
 */
data class MaterialInfo(
    val materielNumber: String?,
    val materielName: String?,
    val materielUnitName: String?,
    val materielSpecifications: String?,
    val conversionRate: Double?,
    val materielNameAlias: String?,
    val showMappingMaterielName: String?,
    val showMappingMaterielNumber: String?,
    val showMappingMaterielSpecifications: String?,
    val showMappingMaterielUnitName: String?,
    val showMappingMaterielConversionRate: String?,
    val showMappingMaterielAlias: String?
) : Serializable
