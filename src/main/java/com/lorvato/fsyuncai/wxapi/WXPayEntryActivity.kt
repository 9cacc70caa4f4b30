/*
 * Receives WeChat pay results. onCreate creates an IWXAPI with the app id stored under "wxId" and
 * hands it the launching intent, and onNewIntent passes later intents to the same instance. The
 * SDK then calls onResp, which reports the outcome and closes the activity.
 */
package com.lorvato.fsyuncai.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import bus.EventBus2
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.PayResultEntity
import h5.BaseResponse

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent relies on onCreate having already run.
     */
    @JvmField
    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_result)

        val wxId = SPUtils.getObjectForKey("wxId", "") as String
        wxApi = WXAPIFactory.createWXAPI(this, wxId)
        wxApi!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        PushAutoTrackHelper.onNewIntent(this, intent)

        super.onNewIntent(intent)
        // Updates the activity's intent before handling, so getIntent reflects the latest
        // delivery.
        setIntent(intent)
        wxApi!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        "onPayFinish, errCode = ${resp.errCode}"
        // errCode 0 is success, -2 is a user cancel and -1 is a general error; any other code gets
        // a generic toast.
        when (resp.errCode) {
            0 -> {
                // Only success is broadcast: a PayResultEntity with code "0" is posted on
                // EventBus2 for listeners, while the other cases only show a toast.
                val payResult: BaseResponse = PayResultEntity()
                payResult.setCode(resp.errCode.toString())
                EventBus2.getInstance()
                    .post(payResult)
            }
            -2 -> {
                ToastUtil.showToast("支付取消")
            }
            -1 -> {
                ToastUtil.showToast("商户配置出错,请联系客服(错误码：${resp.errCode})")
                "${resp.errStr}${resp.errCode}"
            }
            else -> {
                ToastUtil.showToast("未知错误,请联系客服(错误码：${resp.errCode})")
            }
        }
        // Finishes after every response, whatever the code.
        finish()
    }
}
