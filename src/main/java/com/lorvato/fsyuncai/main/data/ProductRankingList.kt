/*
 * Holds one product ranking entry; only price is mutable, and it defaults to the string "0" when
 * omitted.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

data class ProductRankingList (
    val spuCode:String?,
    val skuCode:String?,
    val skuName:String?,
    var price:String?="0",
    val unit:String?,
    val imgUrl:String?,
    ): Serializable
