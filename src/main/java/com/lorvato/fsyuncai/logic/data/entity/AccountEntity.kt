/*
 * Holds a signed-in user's account and session data in one data class. Most properties are mutable
 * and have defaults, so an instance can be built empty and filled in or changed later.
 */
package com.lorvato.fsyuncai.logic.data.entity

import h5.BaseResponse
import java.io.Serializable

/**
 * Because the class is Serializable, every non-null nested object must also be serializable, or
 * Java serialization fails. Data-class equality compares all constructor properties.
 * orderConfigsDto and collectGoodsNum are val, so changing them needs copy().
 */
data class AccountEntity(
    var token: String? = null,
    var sysTime: Long? = 0,
    var pwUpdateTime: Long? = 0,
    var crmCustomerInfos: MutableList<CrmCustomerInfo>? = null,
    var integralManageInfo: IntegralManageInfo? = null,
    var memberCompanyInfo: MemberCompanyInfo? = null,
    var memberInfo: MemberInfo? = null,
    var authWechatInfo: AuthWechatInfo? = null,
    /**
     * 记录当前项目
     */
    var mCurrentProject: CrmCustomerInfo? = null,
    var mIsSetPayPwd: Boolean = false,
    var configProductPool: Int = 0,
    var accountCustomerBindCount: Int = 0,
    var mainCustomerSetupAndExtFront: MainCustomerSetupAndExtFront? = null,
    var memberLevelResp: MemberLevelResp? = null,
    var coinManageInfo: CoinManageInfo? = null,
    var configCloudWarehouse: Int? = 0,
    var configAICProductPool: Int? = 0,

    var configsDto: ConfigsDto? = null,

    val orderConfigsDto: OrderConfigsDto? = null,

    val collectGoodsNum: Int? = null,



    ) : BaseResponse(), Serializable
