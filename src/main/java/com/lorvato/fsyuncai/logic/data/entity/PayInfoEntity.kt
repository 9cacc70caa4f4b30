/*
 * Immutable holder for payment response values. Every field is a nullable String defaulting to
 * null, so any subset may be present, and the class implements Serializable.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * As a data class, its equality, hashCode and copy cover all thirteen constructor properties.
 * Callers must null-check each field before using it.
 */
data class PayInfoEntity(
        val cashierUrl :String?=null,
        val prePayTn :String?=null,
        //订单编号
        val orderCode :String?=null,
        //二维码支付地址
        val qrcodeUrl :String?=null,
        //支付签名
        val alipaysign :String?=null,
        //支付交易编号ID
        val paySerialnoId :String?=null,
        val payWayCode :String?=null,
        //微信APPID
        val appid :String?=null,
        //	微信签名
        val sign :String?=null,
        //商户号
        val partnerid :String?=null,
        //预支付会话标识
        val prepayid :String?=null,
        val noncestr :String?=null,
        val timestamp :String?=null
): Serializable
