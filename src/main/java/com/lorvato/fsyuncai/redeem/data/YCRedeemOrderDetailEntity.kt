package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

/**
 * Wraps the redeem order detail response: code, sub-code, message, success flag, and detail data
 * that defaults to null.
 */
data class YCRedeemOrderDetailEntity(
    val code: String, //	响应码
    val data: YCRedeemOrderDetail? = null, //	数据
    val msg: String, //	响应提示
    val sub_code: String, //	响应子码
    val success: Boolean //	是否成功
) : Serializable
