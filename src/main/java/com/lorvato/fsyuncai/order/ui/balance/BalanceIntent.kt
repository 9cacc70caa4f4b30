package com.lorvato.fsyuncai.order.ui.balance

import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.order.service.body.OrderConfirmBody

/**
 * 结算页意图
 */
sealed class BalanceIntent : IUiIntent {
    /** 按给定参数查询订单确认信息 */
    class GetOrderDetail(val body: OrderConfirmBody) : BalanceIntent()

    /** 查询下单配置（物料自定义字段） */
    object Dismiss : BalanceIntent()

    /** 查询默认开票信息 */
    class GetInvoiceData(val defaultInvoiceFlag: Int) : BalanceIntent()
}
