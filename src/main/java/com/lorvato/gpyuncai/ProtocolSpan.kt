/*
 * A link span that opens the platform service agreement page through the web page route with a
 * fixed bracketed title, drawn in a fixed color without ClickableSpan's default underline.
 */
package com.lorvato.gpyuncai

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalnevio.repo.art.network.retrofit.BaseApi
import router.RouterHelper

class ProtocolSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterHelper.getInstance()
            .build("/web/webUrl/native")
            .withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/protocol_and_clause_xfsbuy.html?type=1")
            .withString("h5_title", "《工品云采平台服务协议》")
            .withString("h5_type", "1")
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = -0xf2cb
    }
}
