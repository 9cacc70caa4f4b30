/*
 * Holds the current user's login account, a status defaulting to 2, and an optional uuid.
 */
package com.lorvato.fsyuncai.user.service.body

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

data class PcScanLoginBody(
    val loginAccount: String = AccountManager.getUserInfo().loginAccount(),
    val qrStatus: Int = 2,
    var uuid: String? = null,
)
