/*
 * Holds a SKU's activity prices, times, URLs, limits and rule values as one value object in which
 * every property may be null, and supports Java serialization.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * The first eight properties have no default and must be passed; the rest default to null.
 * Generated equals, hashCode and copy cover all of them. Serializing with a non-null
 * activityFullList also requires ActivityFullList to be Serializable.
 */
data class SkuActivityInfo(
    val activityAdvert: String?,
    val activityName: String?,
    val activityPlatform: String?,
    val activityPrice: Double?,
    val activityType: Int?,
    val adAppUrl: String?,
    val isActivityBegin: Int?,
    val onActivitySku: Int?,
    var onActivityId: Int? = null,
    var activityStartTime: String? = null,
    var activityEndTime: String? = null,
    var adPcUrl:String? = null,
    var activityItemLimitNum: Int? = null,
    var activityPayWay: String? = null,
    var activityFullStr: String? = null,
    var activityLocation: String? = null,
    var activityPayWayStr: String? = null,
    var activityUrl: String? = null,
    var activityEnableCategoryDiscount: String? = null,
    var activityCategoryDiscountRule: String? = null,
    var activityCategoryDiscount: String? = null,
    var activityItemRuleType: String? = null,
    var activityItemRuleVal: String? = null,
    var activityFullPreferentialMost: String? = null,
    var activityFullReductionWay: String? = null,
    var orderActivityNum: String? = null,
    var activityFullList: MutableList<ActivityFullList>? = null,
    val activityFullRuleType: String? = null,
    val activityFullStrList: List<String>? = null
): Serializable
