/*
 * Holds one SKU row of a shared detail list as a record whose properties are all nullable with
 * defaults, so any subset of fields can be given. actualStock defaults to 0, priceValid to 1 and
 * the rest to null, and only skuActivityDto can be reassigned after construction.
 */
package com.lorvato.fsyuncai.goods.data

import java.io.Serializable

/**
 * Java serialization also writes skuActivityDto and the Any-typed fields, so any objects they hold
 * must be Serializable or writing throws NotSerializableException. equals, hashCode and copy cover
 * every constructor property.
 */
data class ShareDetailListSkuEntity(
	val actualStock: Int? = 0, //实时库存
	val arrivalCycle: String? = null,
	val costPrice: String? = null, //成本价
	val customerMaterielName: String? = null,
	val customerMaterielNumber: String? = null,
	val customerUnitName: String? = null,
	val demandDescribe: String? = null, //需求描述
	val detailListCode: Any? = null,
	val isInvalid: Int? = null,
	val miniOrder: String? = null,
	val numberDecimal: Int? = null,
	val orderLimitType: String? = null,
	val productImg: String? = null,
	val productName: String? = null,
	val productTag: Any? = null,
	val productType: Int? = null,
	val revenueRate: String? = null,
	val salePrice: Double? = null,
	val scribingPrice: Any? = null,
	val shareNumber: Double? = null,
	val shield: Boolean? = null,
	var skuActivityDto: XFSShareSkuActivityEntity? = null,
	val skuCode: String? = null,
	val skuId: Int? = null,
	val specifications: String? = null,
	val spu_id: Int? = null,
	val unit: String? = null,
	val virtualStock: Int? = null,
	val saleOrNot: String? = null,
	val saleStatus: String? = null,
	val pushUserName: String?=null,
	val pushUserId: String?=null,
	val promotionUserName: String?=null,
	val promotionUserId: String?=null,
	val priceValid: Int?=1,
	val id: Long? = null,
	val usedStatus: Int? = null, // 是否使用
) : Serializable
