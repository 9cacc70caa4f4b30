/*
 * Holds the activity details attached to a shared SKU in a read-only value class that has no
 * behaviour of its own, so callers read its properties directly.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so any subset can be set. Numeric fields are
 * typed as Number, so callers convert them, for example with toInt(), before doing arithmetic.
 * Start and end times stay as unparsed strings. Equality compares all 22 properties.
 */
data class XFSShareSkuActivityEntity(
    val onActivitySku:Number?=null,
    val isActivityBegin:Number?=null,
    val  onActivityId:Number?=null,
    val  activityType:Number?=null,
    val  activityName:String?=null,
    val  activityPlatform:Number?=null,
    val  activityLocation:Number?=null,
    val  activityPayWay:String?=null,
    val  activityPayWayStr:String?=null,
    val  activityUrl:String?=null,
    val  activityEnableCategoryDiscount:Number?=null,
    val  activityCategoryDiscountRule:Number?=null,
    val  activityCategoryDiscount:Number?=null,
    val  activityAdvert:String?=null,
    val  adPcUrl:String?=null,
    val  adAppUrl:String?=null,
    val  activityStartTime:String?=null,
    val  activityEndTime:String?=null,
    val  activityItemRuleType:Number?=null,
    val  activityItemRuleVal:Number?=null,
    val  activityItemLimitNum:Number?=null,
    val  activityPrice:Number?=null
) :Serializable
{

}
