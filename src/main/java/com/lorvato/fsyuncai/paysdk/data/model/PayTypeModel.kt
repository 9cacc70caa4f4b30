package com.lorvato.fsyuncai.paysdk.data.model

import com.lorvato.fsyuncai.paysdk.data.enums.MODE

/** 支付方式信息
 * @param MODE 支付模式
 * @param payType 支付类型
 * @param icon 图标
 * @param text 支付方式
 * @param orderPrice 订单金额
 * @param goodTotalMoney 商品合计
 * @param checked 是否选中
 * @param isShowCheck 是否显示选择框
 * @param availableAccount 可用账户余额
 * @param pingAnApplyStstus 平安开通申请状态
 * @param xfsApplyStstus 开通申请状态
 * */
data class PayTypeModel(
    var MODE: MODE.ONLINE,
    var payType: String,
    var icon: Int?,
    var text: String,
    var orderPrice: String,
    var goodTotalMoney: String,
    var checked: Boolean = false,
    var isShowCheck: Boolean = true,
    var availableAccount: Double? = null,//可用账户余额
    var pingAnApplyStstus: Int? = null,
    var xfsApplyStstus: Int? = null
)
