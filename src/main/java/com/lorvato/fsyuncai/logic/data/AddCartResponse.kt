/*
 * Every property is nullable and defaults to null, so the class can be built with no arguments.
 */
package com.lorvato.fsyuncai.logic.data

data class AddCartResponse(
    val count: String? = null,//数量
    val data: Any?=null,
    val errorCode: Int?=null,
    val inquiryCount: Double?=null,//数量
    val msg: String?=null,
    val sub_code: String?=null,
    val sub_msg: String?=null,
    val success: Boolean?=null,
    val successWithData: Boolean?=null,
)
