/*
 * Wraps three account requests sent through HttpManager. Each request is bound to the given
 * lifecycle provider and hands its result to a callback lambda. The member-info request picks one
 * of two option types by platform and parses the reply into an AccountEntity. For account type 10
 * it can log the user out when the password changed after the stored time. Otherwise it merges the
 * reply with the locally stored user, saves it, writes a warehouse id to preferences and flushes
 * tracking before calling the callback. The credit query returns raw JSON or null, and the verify
 * query returns a parsed AccountEntity.
 */
package com.lorvato.fsyuncai.logic.data.model

import app.network2.AccountHelper
import callback.HttpCallback
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo
import com.lorvato.fsyuncai.logic.service.options.GPLoginMemberInfoOptions
import com.lorvato.fsyuncai.logic.service.options.LoginMemberInfoOptions
import com.lorvato.fsyuncai.logic.service.options.MemberVerifyInfoOptions
import com.lorvato.fsyuncai.logic.service.options.QueryAvailableCreditOptions
import app.constant.PreferenceKeys
import cookie.CookieListener
import error.ApiErrorModel
import com.trello.rxlifecycle2.LifecycleProvider
import http.HttpManager
import app.agreement.DebugLog
import app.agreement.TrackingHelper

class LoginAccountInfoModel {

    fun loginAccountInfo(lifecycleProvider: LifecycleProvider<*>, userInfo: (AccountEntity) -> Unit) {
        HttpManager.getInstance().request(if (AccountHelper.isGongpinPlatform()) {
            GPLoginMemberInfoOptions()
        } else {
            LoginMemberInfoOptions()
        },
            object : HttpCallback<String>(BaseCommonInterface(lifecycleProvider)) {
                override fun onSuccess(obj: String, cookieListener: CookieListener) {
                    // Token and current project are read before parsing so they can be copied onto
                    // whichever entity is finally saved.
                    val token = AccountManager.userInfo.token()
                    val project = AccountManager.userInfo.currentProject()
                    var accountEntity = AccountManager.useLocalData.user
                    try {
                        val user = GsonUtil.gson().fromJson(obj, AccountEntity::class.java)
                        val accountKey = AccountManager.userInfo.accountType()
                        if (accountKey == 10) {
                            val localSysTime = AccountManager.useLocalData.user?.sysTime
                            // If the local sysTime is missing or 0, the reply's sysTime is used.
                            // For example, local 0, reply 1000 and pwUpdateTime 1200 gives 1200 >
                            // 1000, so the user is logged out and the method returns without
                            // saving or calling the callback.
                            val updateTime = if (localSysTime == null || localSysTime == 0L) user.sysTime else localSysTime
                            // A null pwUpdateTime is treated as 0 before the comparison.
                            user.pwUpdateTime = user.pwUpdateTime ?: 0
                            // Password changed after the recorded system time: log out
                            if (user.pwUpdateTime!! > updateTime!!) {
                                AccountHelper.logoutAndFinishAll()
                                return
                            }
                        }

                        // Any code other than "0" keeps the locally stored user and replaces its
                        // customer list with only the current project, or an empty list if there
                        // is none. Code "0" adopts the parsed reply as the user.
                        if (user.code != "0") {
                            val newCustomerInfoList: ArrayList<CrmCustomerInfo> = ArrayList()
                            if (project != null) {
                                newCustomerInfoList.add(project)
                            }
                            accountEntity!!.crmCustomerInfos = newCustomerInfoList
                        } else {
                            accountEntity = user
                        }
                        accountEntity.token = token
                        accountEntity.mCurrentProject = project
                        AccountManager.useLocalData.updateUser(accountEntity)
                        val warehouseCode = AccountManager.userInfo.wareHouseCode()
                        // A warehouse code of 0 falls back to the city warehouse id in
                        // preferences, which itself defaults to 0.
                        if (warehouseCode != 0) {
                            SPUtils.setObject(PreferenceKeys.warehouseIdKey(), warehouseCode)
                        } else {
                            SPUtils.setObject(
                                PreferenceKeys.warehouseIdKey(),
                                SPUtils.getObjectForKey(PreferenceKeys.cityWarehouseIdKey(), 0) as Int
                            )
                        }
                        TrackingHelper.flush()
                        // The callback runs only at the end of the success path. Gson parse
                        // exceptions are caught below and only logged, so the callback is skipped
                        // in that case.
                        userInfo.invoke(accountEntity)
                    } catch (e: JsonSyntaxException) {
                        DebugLog.logDebug("===" + e.message)
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }
                }

                // Request errors are ignored, so the caller's callback is never invoked on
                // failure.
                override fun onError(error: ApiErrorModel?) {
                }
            })
    }

    fun queryAvailableCredit(lifecycleProvider: LifecycleProvider<*>, jsonData: (String?) -> Unit) {
        HttpManager.getInstance().request(QueryAvailableCreditOptions(), object : HttpCallback<String>(BaseCommonInterface(lifecycleProvider)) {
            override fun onError(error: ApiErrorModel?) {
                // Null tells the caller the request failed, while success passes the unparsed body
                // through.
                jsonData(null)
            }

            override fun onSuccess(obj: String, cookieListener: CookieListener) {
                jsonData(obj)
            }

        })
    }

    fun queryVerifyInfo(lifecycleProvider: LifecycleProvider<*>, accountEntity: (AccountEntity) -> Unit) {
        HttpManager.getInstance().request(MemberVerifyInfoOptions(), object : HttpCallback<String>(BaseCommonInterface(lifecycleProvider)) {
            override fun onSuccess(obj: String, cookieListener: CookieListener) {
                // The reply is parsed outside any try block, so a Gson parse exception escapes
                // onSuccess.
                val userInfo = GsonUtil.gson().fromJson(obj, AccountEntity::class.java)
                accountEntity(userInfo)
            }

        })
    }
}
