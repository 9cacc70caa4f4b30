package com.lorvato.fsyuncai.logic.data.event

import java.io.Serializable

/**
 * Package: com.lorvato.fsyuncai.logic.data.event
 * Description: H5非扫码打开溯源验证事件
 */
data class H5NonTraceValidationEvent(
    var params: String, // 溯源参数
    var isNonTrace: Boolean = true // 是否为非扫码场景
) : Serializable
