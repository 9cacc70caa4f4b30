package wxpay

import android.app.Activity
import com.lorvato.fsyuncai.paysdk.data.WXOrderDao
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信APP支付: hands the prepaid order to WeChat; its answer comes back through WXPayEntryActivity.
 * Without WeChat installed sendReq sends nothing and the order stays unpaid.
 */
class WxPayWithApp private constructor() {

    companion object {
        private val holder by lazy { WxPayWithApp() }

        @JvmStatic
        fun getInstance(): WxPayWithApp = holder
    }

    fun pay(activity: Activity, order: WXOrderDao) {
        val api = WXAPIFactory.createWXAPI(activity, order.appid)
        api.registerApp(order.appid)
        api.sendReq(PayReq().apply {
            appId = order.appid
            partnerId = order.mch_id
            prepayId = order.prepay_id
            nonceStr = order.nonce_str
            timeStamp = order.timestamp
            packageValue = "Sign=WXPay"
            sign = order.sign
        })
    }
}
