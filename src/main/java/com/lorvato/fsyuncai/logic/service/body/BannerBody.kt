/*
 * Data holder for a banner request, whose member level defaults from AccountManager's current user
 * info.
 */
package com.lorvato.fsyuncai.logic.service.body

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import java.util.ArrayList

data class BannerBody(
    var platform: Int,
    var areaList: ArrayList<Int>,
    var source: Int = 10,
    var isRetailCustomer: Int = 0,
    var mainCustomerId: String?,
    // The level is only sent for account types 20 and 30
    var memberLevel: String? = if (AccountManager.getUserInfo().accountType() == 20 || AccountManager.getUserInfo().accountType() == 30) {
        /**
         * The default is computed when the object is built, and other account types send an empty
         * string.
         */
        AccountManager.getUserInfo().levelId().toString()
    } else {
        ""
    },
    var displayGroup: String? = ""
)
