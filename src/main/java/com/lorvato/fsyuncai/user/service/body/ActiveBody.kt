/*
 * Holds a paged request with fixed source and platform defaults.
 */
package com.lorvato.fsyuncai.user.service.body

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

/**
 * An omitted memberId or customerType is read from AccountManager at construction time.
 */
data class ActiveBody(
    val pageNumber: Int,
    val pageSize: Int = 20,
    val memberId: Int = AccountManager.getUserInfo().memberId(),
    val customerType: Int = AccountManager.getUserInfo().accountType(),
    val source:Int = 20,
    val platform:Int = 10
)
