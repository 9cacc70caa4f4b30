package com.lorvato.fsyuncai.logic.data

/**
 * Product picture of an operation-project module. Written from its caller (PictureProductAdapter).
 */
class urlListBean {
    var productTitle: String? = null
    var productPrice: String? = null
    var modelUrl: String? = null
}
