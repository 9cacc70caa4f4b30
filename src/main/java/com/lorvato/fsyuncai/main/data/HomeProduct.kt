/*
 * Immutable record of one product shown on a home-screen floor, identified by SKU and SPU codes;
 * Serializable for Java serialization.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable

/**
 * Every field accepts null except giftActivityLogo, which must always be supplied.
 */
data class HomeProduct(
    val createTime: String?,
    val floorId: Int?,
    val id: Int?,
    val imgUrl: String?,
    val price: String?,
    val skuCode: String?,
    val skuName: String?,
    val skuOrder: Int?,
    val spuCode: String?,
    val spuId: String?,
    val unit: String?,
    val updateTime: String?,
    //标签
    val lableName: String?,
    /**
     * 是否有买赠活动
     */
    val giftActivityLogo: Int
) : Serializable
