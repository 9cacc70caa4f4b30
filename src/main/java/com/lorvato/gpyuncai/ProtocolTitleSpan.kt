/*
 * Opens the same agreement page as the fixed-title span, but the heading passed to the web page
 * route comes from the constructor, so each caller chooses what title the opened page shows.
 */
package com.lorvato.gpyuncai

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalnevio.repo.art.network.retrofit.BaseApi
import router.RouterHelper

class ProtocolTitleSpan(private val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        RouterHelper.getInstance()
            .build("/web/webUrl/native")
            .withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/protocol_and_clause_xfsbuy.html?type=1")
            .withString("h5_title", title)
            .withString("h5_type", "1")
            .navigation()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = -0xf2cb
    }
}
