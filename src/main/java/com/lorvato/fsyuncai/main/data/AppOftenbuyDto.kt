/*
 * Serializable pair of nullable category and SKU goods lists.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class AppOftenbuyDto(
    val listCategorys: List<CategoryEntity>?,
    val skuList: ArrayList<HomeGoodsSkuEntity>?
) : Serializable
