package com.lorvato.fsyuncai.paysdk.data

/**
 * 收银台头部信息 (pre-pay answer): amounts in yuan, serviceTime the server time in ms.
 */
data class TitleBarInfo(
    val payId: Long?,
    val serviceTime: Long?,
    val needPayAmount: Double?,
    val totalAmount: Double?,
    val availableAccount: Double?,
    val creditType: Int?,
    val customerName: String?,
    val payChannel: String?,
    var availableAccountPingAn: Double?,
    var pingAnApplyStstus: Int?,
    var xfsApplyStstus: Int?
) {
    val systemTime: Long get() = serviceTime ?: 0L
    val needPrice: Double? get() = needPayAmount
    val goodTotalMoney: Double? get() = totalAmount
}
