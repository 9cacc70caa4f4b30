/*
 * Lists the payment ways: each payType code equals its constant's name, and payTypeName is the
 * label shown. Several codes share one label, such as the three Alipay codes, so the label alone
 * cannot tell them apart.
 */
package com.lorvato.fsyuncai.paysdk.data.enums

/**
 * 支付方式: payType is the code the server sends and receives (the constant's name), payTypeName the label shown.
 */
enum class PayType(val payType: String, val payTypeName: String) {
    online_pay("online_pay", "在线支付"),
    online_ali_pay("online_ali_pay", "支付宝支付"),
    online_ali_pay_yb("online_ali_pay_yb", "支付宝支付"),
    online_ali_pay_jd("online_ali_pay_jd", "支付宝支付"),
    online_wx_pay("online_wx_pay", "微信支付"),
    online_wx_pay_yb("online_wx_pay_yb", "微信支付"),
    online_wx_pay_jd("online_wx_pay_jd", "微信支付"),
    online_quick_pay_yb("online_quick_pay_yb", "快捷支付"),
    online_quick_pay_jd("online_quick_pay_jd", "快捷支付"),
    pingan_pay("pingan_pay", "平安银行支付"),
    account_pay("account_pay", "账期支付"),
    bank_pay("bank_pay", "线下汇款"),
    draft_pay("draft_pay", "银行汇票"),
    /**
     * CheckStandTitleBarPresenter sends this code as payMethodCode when it asks for the title
     * bar's pre-pay info.
     */
    delivery_pay("delivery_pay", "货到付款"),
    delivery_pay_cash("delivery_pay_cash", "货到付款(现金)"),
    delivery_pay_pos("delivery_pay_pos", "货到付款(POS机)"),
    confirm_delivery_pay_cash("confirm_delivery_pay_cash", "货到付款(现金)"),
    confirm_delivery_pay_pos("confirm_delivery_pay_pos", "货到付款(POS机)")
}
