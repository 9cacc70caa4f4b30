package com.lorvato.fsyuncai.user.data

import approve.flags.ApproveFlags

/**
 * All fields feed equals/hashCode, so mutating one breaks hashed lookups.
 */
data class AccountSettingDao(

    var text: String,//显示文本
    var hint: String,//显示提示语
    var type: ApproveFlags? = null, //设置跳转的界面枚举
    var icon: String? = null,    //显示的icon
    var isShowIn: Boolean? = true,   //是否显示
    var hasCircle: Boolean? = null,  //是否显示 点
    var id: Int = 0

)
