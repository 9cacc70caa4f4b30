package com.lorvato.fsyuncai.main.service.body

/**
 * The first-level categories shown for a platform (10, 20 or 30 by account type) and warehouse.
 */
data class CategoryTopBody(
    val platform: Int,
    val warehouseId: Int
)
