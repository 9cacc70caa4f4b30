/*
 * Holds one redeemable item's details as nullable strings, with its images typed as
 * RedeemDetailEntity.SkuImgs, and is Serializable so instances can go through Java serialization.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

/**
 * Only skuStatus has a default (null), so every other field must be passed explicitly, even when
 * its value is null.
 */
data class RedeemDetailShucaiEntity(
    val detail: String?,
    val exchangeIntegralNum:String?,
    val exchangeableQuantity: String?,
    val integralSkuCode: String?,
    val integralSkuId: String?,
    val integralSkuName: String?,
    val remark: String?,
    val salesStauts: String?,
    val signIntegralSkuImgDTOList: List<RedeemDetailEntity.SkuImgs>?,
    val totalQuantity: String?,
    val unitName: String?,
    val skuStatus:String? =null,
):Serializable
