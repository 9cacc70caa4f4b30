package com.lorvato.fsyuncai.logic.data.entity

import java.io.Serializable

/**
 * 会员等级返回参数
 */
data class MemberLevelResp(
    //成长值
    var growth: Int? = null,
    //会员图标url
    var appLevelIconUrl: String? = null,
    //等级id
    var levelId: Int? = null,
    //等级名称
    var levelName: String? = null,
    //升级所需成长值
    var higherLevelGapGrowth: Int? = null,
    var appLevelPictureUrl: String? = null,
    //新增会员图标url
    val appLevelIconUrlNew: String? = null,
    //新增会员背景图url
    val appLevelPictureUrlNew: String? = null,
    //新增会员升级进度条颜色
    val appProgressBarColor: String? = null,
    //新增会员升级进度条背景颜色
    val appProgressBarBackgroundColor: String? = null,
    //新增会员文字颜色
    val textColor: String? = null,
) : Serializable
