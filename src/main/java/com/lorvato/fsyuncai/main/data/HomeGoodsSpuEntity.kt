/*
 * Models one home-page product entry whose variants sit in skuList; every field defaults to null,
 * so partial data still builds an instance.
 */
package com.lorvato.fsyuncai.main.data

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization also needs each HomeGoodsSkuEntity in skuList to be serializable.
 */
data class HomeGoodsSpuEntity(
	val activityType: String? = null,
	val brandName: String? = null,
	val expertSelectName: String? = null,
	val fourProductType: String? = null,
	val itemId: String? = null,
	val opsRequestMisc: String? = null,
	val priceRange: String? = null,
	val productTag: Any? = null,
	val productType: Int? = null,
	val requestId: String? = null,
	val skuList: ArrayList<HomeGoodsSkuEntity>? = null,
	val skuNum: Int? = null,
	val spuCode: String? = null,
	val spuImg: String? = null,
	val spuName: String? = null,
	val stock: Int? = null
) : Serializable
