/*
 * Wraps one raw JSON string as the message's entire payload.
 */
package com.lorvato.fsyuncai.logic.data.event

data class BalanceGoodListMsg(val jsonData: String)
