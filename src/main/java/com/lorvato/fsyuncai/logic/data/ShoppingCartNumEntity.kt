package com.lorvato.fsyuncai.logic.data

import h5.BaseResponse

/**
 * The number of goods in the cart.
 */
class ShoppingCartNumEntity : BaseResponse() {
    var data: Int? = null
}
