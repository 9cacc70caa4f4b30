/*
 * Holds one home-page floor, its id, name and optional product list, with the other fields left
 * untyped.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class FloorContentVo(
    val floorCategoryList: Any,
    val floorId: Int,
    val floorName: String,
    val floorProductList: List<HomeProduct>?,
    val floorUrl: Any,
    val hotBrandList: Any,
    val shoppingRankList: Any
) : Serializable
