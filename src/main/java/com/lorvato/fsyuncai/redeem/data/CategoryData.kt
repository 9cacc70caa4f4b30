/*
 * Holds two separate nullable category lists, one for coin items and one for integral items.
 */
package com.lorvato.fsyuncai.redeem.data

import java.util.ArrayList

data class CategoryData(
    val coinCategoryList: ArrayList<CategoryItemData>? = null,
    val integralCategoryList: ArrayList<CategoryItemData>? = null
)
