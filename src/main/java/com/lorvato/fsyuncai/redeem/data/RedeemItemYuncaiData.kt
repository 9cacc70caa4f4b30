/*
 * Holds one redeemable item record: product, SKU, category, price, points, stock and audit fields,
 * all nullable. Implementing java.io.Serializable lets instances go through Java object
 * serialization.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

/**
 * Only five parameters have defaults: three text fields and needCoin default to null, and
 * exchangeType defaults to 0. Every other argument must be passed, even as null. Equality,
 * hashCode and copy come from the data class and cover all fields.
 */
data class RedeemItemYuncaiData(
    val angleImages: String? = null,
    val appIntroduce: String? = null,
    val appletIntroduce: String? = null,
    val brand: String?,
    val categoryId: String?,
    val categoryName: String?,
    val colorName: String?,
    val createTime: String?,
    val createdBy: String?,
    val exchangeNumber: Int?,
    val exchangeStatus: Int?,
    val id: Int?,
    val marketPrice: String?,
    val needIntegral: Int?,
    val oneCategoryId: String?,
    val oneCategoryName: String?,
    val productGroup: Int?,
    val productImages: String?,
    val productInfos: String?,
    val saleStatus: Int?,
    val sellPoint: String?,
    val settlement: Int?,
    val shopUrl: String?,
    val skuDimension: String?,
    val skuId: String?,
    val skuName: String?,
    val skuSource: Int?,
    val skuTypeId: Int?,
    val skuUnit: String?,
    val skuWeight: String?,
    val spuCode: String?,
    val stockNumber: Int?,
    val updateTime: String?,
    val updatedBy: String?,
    val pictureList: List<String>?,
    val skuStatus: String?,
    val exchangeType: Int? = 0,
    val needCoin: Int? = null
) : Serializable {
}
