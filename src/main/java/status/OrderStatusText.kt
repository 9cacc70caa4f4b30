package status

/**
 * 积分兑换订单状态文字: 20/40/50 待发货, 60 待收货, 70/80 已完成, 100/110/140 已取消, 120/130 申请取消中
 * (the codes the redeem screens set and compare).
 */
object OrderStatusText {

    fun statusText(status: Int): String = when (status) {
        20, 40, 50 -> "待发货"
        60 -> "待收货"
        70, 80 -> "已完成"
        100, 110, 140 -> "已取消"
        120 -> "待发货(已申请取消)"
        130 -> "待收货(已申请取消)"
        else -> ""
    }

    fun getStatusText(status: Int): String = statusText(status)
}
