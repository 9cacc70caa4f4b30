package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * 用户信息
 */
data class MemberInfo(
    var accountType: String? = null,
    var customerId: String? = null,
    var customerName: String? = null,
    var headPicPath: String? = null,
    var headPicPathWechat: String? = null,
    var id: String? = null,
    var isOrderAccount: Boolean? = null,
    var loginAccount: String? = null,
    var memberId: Int? = null,
    var mobilePhone: String? = null,
    var registerSource: String? = null,
    var safeLevel: String? = null,
    var email: String? = null,
    var userName: String? = null,
    var mainCustomerId: String? = null,
    var mainCustomerCode: String? = null,
    var mainCustomerName: String? = null,
    var employUser: String? = null,
    var priceType: String? = null,
    var status: Int? = null,
    val accountRole: String? = null,
    val accountRoleName: String? = null,
    var memberDept: String,  // 部门信息
    var memberCustomize: String,  // 专区信息
    var memberCustomizes: List<String>,  // 专区信息
    var payoutLimitWay: Int,  // 回款限制方式
    var payoutLimit: Int,  // 回款限制状态
    var platformType: String? = null,
    var accountLoginRecord: String? = null,
    var jobNumber: String? = null,  // 工号
    var position: String? = null,  // 职位
    var isFxSale: Boolean? = null  // 是否分销员工
) : Serializable
