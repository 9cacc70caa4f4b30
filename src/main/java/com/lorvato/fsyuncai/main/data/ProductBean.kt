/*
 * Exposes a read-only product code, which starts as null.
 */
package com.lorvato.fsyuncai.main.data

class ProductBean() {

    fun getProductCode(): String? {
        return productCode
    }

    private var productCode: String? = null
}
