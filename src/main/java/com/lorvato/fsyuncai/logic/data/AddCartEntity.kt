package com.lorvato.fsyuncai.logic.data

import h5.BaseResponse

/**
 * The reply to adding goods to the cart: the envelope's codes and the server's message.
 */
class AddCartEntity : BaseResponse() {
    var message: String? = null
    /** The goods that could not be added (code "1": out of stock). */
    var data: List<GoodsInfoEntity>? = null
}
