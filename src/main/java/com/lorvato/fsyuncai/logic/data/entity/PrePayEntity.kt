/*
 * Immutable, Serializable holder for pre-payment values. Amounts are nullable BigDecimal, the
 * other values are nullable strings, a flag and a list of codes, and all default to null.
 */
package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable
import java.math.BigDecimal

/**
 * Use compareTo to compare amounts, because BigDecimal equals, and so data-class equality, treats
 * 1.0 and 1.00 as different. Reading supportYeePay triggers a deprecation warning.
 */
data class PrePayEntity(
        /**
         * 可用抵扣余额（商票/银票）
         */
        val availableAccount :String?=null,
        /**
         * 账期类型 商票/银票
         */
        val creditType :String?=null,
        /**
         * 客户名称
         */
        val customerName :String?=null,
        /**
         * 需要支付金额
         */
        val needPayAmount :BigDecimal ?=null,
        /**
         * 订单金额（商品总金额）
         */
        val totalAmount :BigDecimal ?=null,
        /**
         * 支付订单ID
         */
        val payId :String?=null,
        /**
         * 系统时间
         */
        val systemTime :String?=null,
        /**
         * 是否支持易宝支付
         */
        @Deprecated("废弃+无用字段")
        val supportYeePay :Boolean?=null,
        /**
         * 支持的银联支付方式
         */
        val payChannel :String?=null,
        val payWayUnifyCodes :List<String> ?=null
):Serializable
