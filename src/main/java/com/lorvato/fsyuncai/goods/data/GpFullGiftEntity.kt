/*
 * Serializable activity record with declarations, a gift image URL and a numeric gift rule plus
 * message; every field is nullable.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

data class GpFullGiftEntity(

    val activityDeclare: String?,

    val activityId: Int?,

    val createTime: Any?,

    val giftDeclare: String?,

    val giftImageUrl: String?,

    val giftRule: Int?,

    val giftRuleMsg: String?,

    val id: Int?,

    val status: Any?,

    val warehouseIds: Any?

):Serializable
