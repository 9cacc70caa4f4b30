/*
 * Serializable pair of nullable category and SPU goods lists.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class AppCommonDto(
    val listCategorys: List<CategoryEntity>?,
    val spuList: ArrayList<HomeGoodsSpuEntity>?
) : Serializable
