/*
 * Holds a main email, a list of extra emails, and member and operator identity, all in one
 * Serializable object.
 */
package com.lorvato.fsyuncai.logic.data

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import java.io.Serializable

/**
 * Both ids default to the current AccountManager.userInfo.memberId() when the constructor is not
 * given them.
 */
data class InvoiceEmailData(
    var mainEmail:String? = null,
    val memberId:Int = AccountManager.userInfo.memberId(),
    var operatorUserId:Int = AccountManager.userInfo.memberId(),
    val operatorUserName:String = AccountManager.userInfo.operatorUserName,
    var subEmail:List<String>? = null
):Serializable
