package com.lorvato.fsyuncai.logic.data

import java.io.Serializable

//优惠券
data class CouponBeansGPEntity(
    val amount: String? = null,//优惠金额
    val couponId: Int? = null,
    val couponSendId: Int? = null,
    val dayNumber: Int? = null,//优惠持续天数
    val description: String? = null,
    val endTime: String? = null,//优惠券失效时间
    val hasCollect: Int? = null,//是否领取优惠券
    val kind: Int? = null,
    val name: String? = null,
    val skuCode: String? = null,
    val skuCodes: List<String>? = null,
    val startTime: String? = null,//优惠券生效时间
    val type: Int? = null,
    val usable: String? = null,
    val useProductType: Int? = null,
) : Serializable
