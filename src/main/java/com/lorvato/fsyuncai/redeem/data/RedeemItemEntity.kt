/*
 * Holds one redeemable item; every field is nullable with a default, so partial data still builds.
 */
package com.lorvato.fsyuncai.redeem.data

/**
 * Only exchangeType defaults to 0 instead of null.
 */
data class RedeemItemEntity(
    val id: Int? = null,
    val skuCode: String? = null,
    val skuIntegral: String? = null,
    val skuName: String? = null,
    val skuPic: String? = null,
    val activityId: String? = null,
    val skuStatus: String? = null,
    val exchangeType: Int? = 0,
)
