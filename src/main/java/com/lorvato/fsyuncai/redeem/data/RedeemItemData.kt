package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

/**
 * @Description: 兑换商品列表
 */
data class RedeemItemData(
    val detail: String?,
    val exchangeIntegralNum: Int?,
    val exchangeableQuantity: Int?,
    val integralSkuCode: String?,
    val integralSkuId: Int?,
    val integralSkuName: String?,
    val remark: String?,
    val salesStauts: Int?,
    val skuStatus: Int?,
    val signIntegralSkuImgDTOList: MutableList<RedeemDetailEntity.SkuImgs>?,
    val totalQuantity: Int?,
    val unitName: String?,
    val creationBy: Any?,
    val creationDate: String?,
    val lastModifiedBy: Any?,
    val lastModifiedDate: String?,
    val status: Int?,
    val integralSkuCodes: Any?,
    val updateTime: String?,
    val version: Int?
):Serializable
