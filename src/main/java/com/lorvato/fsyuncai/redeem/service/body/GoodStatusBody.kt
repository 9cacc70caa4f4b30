package com.lorvato.fsyuncai.redeem.service.body

import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

/**
 * Defaults are read when the body is built, so later sign-in or city changes aren't reflected.
 */
data class GoodStatusBody(
    val skuCode: String,
    val skuId: String,
    val exchangeType: Int = 0,
    // A member id of 0 means no member is signed in
    val memberId: Int? = AccountManager.userInfo.memberId().takeIf { it != 0 },
    val cityCode: Int = FsyuncaiApp.cityId(),
    val warehouseCode: Int = FsyuncaiApp.warehouseId()
)
