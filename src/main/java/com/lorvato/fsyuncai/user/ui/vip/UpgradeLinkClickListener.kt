/*
 * Opens the member-upgrade H5 page through the router's /web/webUrl route, passing its URL and
 * title extras, from one shared listener instance.
 */
package com.lorvato.fsyuncai.user.ui.vip

import android.view.View
import router.RouterHelper

object UpgradeLinkClickListener: View.OnClickListener {
    override fun onClick(v: View?) {
        RouterHelper.getInstance().build("/web/webUrl")
            .withString("h5_url", "https://mall.example/h5/orderlist/upMember.html")
            .withString("h5_title", "")
            .navigation()

    }
}
