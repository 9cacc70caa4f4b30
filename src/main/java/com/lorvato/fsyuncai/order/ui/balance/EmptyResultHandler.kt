/*
 * Handler for ApiResult callbacks with an empty body, so every result, null included, is
 * discarded.
 */
package com.lorvato.fsyuncai.order.ui.balance

import result.ApiResult

/**
 * 忽略返回结果
 */
object EmptyResultHandler : (ApiResult<Any>?) -> Unit {
    override fun invoke(result: ApiResult<Any>?) {
    }
}
