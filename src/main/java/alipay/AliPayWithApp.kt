package alipay

import android.app.Activity

/**
 * 支付宝APP支付 (stand-in: the Alipay app is not on this host). Takes the signed order and reports back
 * at once without paying, so the caller goes on to ask the server for the result, which is unpaid.
 */
class AliPayWithApp private constructor() {

    companion object {
        private val holder by lazy { AliPayWithApp() }

        @JvmStatic
        fun getInstance(): AliPayWithApp = holder
    }

    fun pay(activity: Activity, orderInfo: String, callback: () -> Unit) {
        activity.runOnUiThread { callback() }
    }
}
