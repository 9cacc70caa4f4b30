/*
 * Groups a redeem order's record, its SKU and its shipment info; each part may be null and
 * defaults to null.
 */
package com.lorvato.fsyuncai.redeem.data

import java.io.Serializable

data class YCRedeemOrderDetail(
    val integralOrder: YCIntegralRecordData? = null, //	积分订单
    val integralSku: IntegralSku? = null, //	积分SKU对象
    val orderShipmentInfo: OrderExpressResponse? = null //	快递信息对象
) : Serializable {
}
