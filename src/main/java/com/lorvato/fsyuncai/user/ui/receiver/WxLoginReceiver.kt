package com.lorvato.fsyuncai.user.ui.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalnevio.repo.art.uitls.GetSDKValueHelper
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Registered by the login screens for WeChat's ACTION_REFRESH_WXAPP: WeChat asks the app to
 * register again. requestWxLogin asks WeChat for a login code, which comes back through the
 * WeChat entry activity as a WxRequestCodeEntity on EventBus2.
 */
class WxLoginReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        FsyuncaiApp.mWxApi.registerApp(GetSDKValueHelper.getInstance().getSDKValue("WX_APP_ID"))
    }

    companion object {
        @JvmStatic
        fun requestWxLogin() {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_login"
            FsyuncaiApp.mWxApi.sendReq(req)
        }
    }
}
