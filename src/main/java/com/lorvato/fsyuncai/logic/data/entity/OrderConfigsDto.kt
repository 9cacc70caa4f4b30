package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * orderConfigs显示高级采购配置项
 */
data class OrderConfigsDto (
    val orderCustom: List<OrderCustom>? = null
): Serializable
