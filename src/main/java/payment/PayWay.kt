package payment

/**
 * The pay ways an activity may be limited to (SkuActivityInfo.activityPayWay): the code the
 * backend sends and the label shown, as ShopStringUtils.mapPayTypes maps them.
 */
enum class PayWay(val code: String, val payWay: String) {
    online_pay("1001", "在线支付"),
    cash_delivery("1101", "货到付款"),
    account_pay("1201", "账期支付"),
    transfer_account("1301", "线下汇款")
}
