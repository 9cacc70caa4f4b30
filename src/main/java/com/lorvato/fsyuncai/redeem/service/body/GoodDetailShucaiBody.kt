/*
 * Request body that carries only an integral SKU code.
 */
package com.lorvato.fsyuncai.redeem.service.body

data class GoodDetailShucaiBody(
    val integralSkuCode:String
) {
}
