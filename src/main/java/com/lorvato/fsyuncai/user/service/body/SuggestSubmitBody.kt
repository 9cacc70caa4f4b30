/*
 * Carries a suggestion or complaint submission, with attached pictures given as a list of Pic
 * URLs.
 */
package com.lorvato.fsyuncai.user.service.body

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

/**
 * shoppingType is read from AccountManager.userInfo when the body is built: 10 if the user has a
 * shop customer address, otherwise 20.
 */
data class SuggestSubmitBody(
        //方案和意见
        val appUserName: String,
        val mobilePhone:String,
        val questionType: Int,//问题类型
        val wordsDetail: String,
        val freebackType: Int,//反馈类型
        val respondent:String,//投诉人
        val companyName:String,
        val  list: ArrayList<Pic> = arrayListOf(),
        val shoppingType:Int = if(AccountManager.userInfo.isHasShopCustomerAddress) 10 else 20,
        var account_type:String? = null,
        var accountType:String?=null ) {
    data class Pic(val picUrl:String)
}
