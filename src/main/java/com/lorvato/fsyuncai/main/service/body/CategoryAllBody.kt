package com.lorvato.fsyuncai.main.service.body

/**
 * The categories linked to the given first-level category ids.
 */
data class CategoryAllBody(
    val platform: Int,
    val warehouseId: Int,
    val ids: List<Int>
)
