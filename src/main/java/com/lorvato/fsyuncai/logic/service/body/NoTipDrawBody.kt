/*
 * Data holder whose memberId defaults to AccountManager's current member, read each time one is
 * built.
 */
package com.lorvato.fsyuncai.logic.service.body

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

data class NoTipDrawBody(val lotteryId:Int,val memberId:Int = AccountManager.getUserInfo().memberId(),val isDisplay:Int = 20)
