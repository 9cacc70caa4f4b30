/*
 * Serializable nullable category and SPU goods lists, plus an optional scene name and id that
 * default to null.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class AppNewSceneDto(val listCategorys: List<CategoryEntity>?,
                          val spuList: ArrayList<HomeGoodsSpuEntity>?,
                          val newSceneName:String? = null,
                          val newSceneId: Int? = null) : Serializable
