/*
 * Holds a lazily created singleton with the order-audit settings. getShowOrderAudit fetches these
 * settings from the server for account type 10 and stores them. Until then, the getters return
 * false and 0 as defaults. The onNext callback runs when the request is skipped, when it succeeds
 * and when it fails, so callers go on in each case.
 */
package com.lorvato.fsyuncai.logic.data.manager

import com.google.gson.Gson
import callback.HttpCallback
import cookie.CookieListener
import error.ApiErrorModel
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.trello.rxlifecycle2.LifecycleProvider
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.service.options.ShowAuditOptions

import http.HttpManager

class SettingManager {
    private var settingEntity:SettingEntity? = null
   companion object{
       @Volatile
       private var INSTANCE:SettingManager? = null
       val instance:SettingManager
        get() {
            // Double-checked locking: the volatile field and the second check inside synchronized
            // keep two threads from each creating an instance.
            if(INSTANCE==null){
                synchronized(SettingManager::class.java){
                    if(INSTANCE==null){
                        INSTANCE=SettingManager();
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     *是否开启审核功能
     */
    fun showAuditOrAllOrder():Boolean{
        return settingEntity?.show ?: false;
    }

    /**
     *审核订单数量
     */
    fun getAutidNum():Int{
        return settingEntity?.auditNum ?: 0
    }

    fun setSettingEntity(settingEntity:SettingEntity?){
        this.settingEntity = settingEntity
    }

    /**
     *获取是否显示待审核的角标
     */
    fun getShowOrderAudit(lifecycleProvider:LifecycleProvider<*>,onNext:()->Unit) {
        // Other account types skip the request and keep whatever settings are already stored.
        if(AccountManager.getUserInfo().accountType() != 10){
            onNext()
            return
        }
         HttpManager.getInstance().request(ShowAuditOptions(), object : HttpCallback<String>(BaseCommonInterface(lifecycleProvider)) {
            override fun onSuccess(obj: String, cookieListener: CookieListener) {
                val settingEntity = Gson().fromJson(obj, MyOrderAuditEntity::class.java)
                this@SettingManager.settingEntity = SettingEntity()
                // show is false only when data exists and audit_num is 0; for example, audit_num 3
                // or missing data gives true.
                this@SettingManager.settingEntity!!.show = !(settingEntity?.data != null && settingEntity!!.data!!.audit_num == 0)
                // Missing data gives an auditNum of 0.
                this@SettingManager.settingEntity!!.auditNum = if(settingEntity.data != null) settingEntity.data?.audit_num!! else 0
                if(!this@SettingManager.settingEntity!!.show!!){
                    // With a zero count, audit is still shown when canAuditForPerson returns true.
                    this@SettingManager.settingEntity!!.show = AccountManager.getUserInfo().canAuditForPerson()
                }
                 onNext()
            }

            override fun onError(err: ApiErrorModel?) {
                onNext()
            }
        })
    }



}
