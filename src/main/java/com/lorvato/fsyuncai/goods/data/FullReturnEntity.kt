/*
 * Serializable record tying a product code to one activity's id, code and name.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

data class FullReturnEntity(

    //产品编号
    val skuCode: String?,
    //活动Id
    val activityId: Int?,

    val activityCode:String?,

    //活动名称
    val activityName:String?

):Serializable
