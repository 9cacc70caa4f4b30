package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/*
* 是否SKU正在活动
* */
data class SkuSnapUpActivityInfo(
    val skuCode : String?,
    val onActivitySku : String?,
    val isActivityBegin : String?,
    val activityId : String?,
    val activityName : String?,
    val startTime : String?,
    val endTime : String?,
    val pcImgUrl : String?,
    val appImgUrl : String?,
    val surplusActivityStockCount : String?,
    val surplusActivityCount : String?,
    val activityPrice : String?,
    val activityType : Int?,
): Serializable
