package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * 高级采购配置项
 */
data class OrderCustom (
	/*配置名称*/
	val customName: String? = null,
	/*此条条目对应的传参字段*/
	val customKey: String? = null,
	/*配置value*/
	var customValue: String? = null,
	/*是否非空配置 10非空，其他非*/
	val customRequiredConfig:Int? = 10,
	/*是否需展示配置 10展示其他不展示*/
	val customShowConfig:Int? = 10
): Serializable
