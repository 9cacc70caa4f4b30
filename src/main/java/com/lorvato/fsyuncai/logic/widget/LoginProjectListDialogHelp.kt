package com.lorvato.fsyuncai.logic.widget

import android.app.Activity
import app.common.callback.AppNavigator
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo

/**
 * Makes sure the logged-in account has a current project (customer). Written from its callers
 * (home / personal pages, SMS login): an account bound to one customer gets it as current project;
 * one bound to several, with none chosen, is sent to the project selection page.
 */
object LoginProjectListDialogHelp {

    fun checkedCurrentProject(activity: Activity?, firstProject: CrmCustomerInfo?, bindCount: Int) {
        val userInfo = AccountManager.getUserInfo()
        if (userInfo.currentProject() != null) return
        if (bindCount == 1 && firstProject != null) {
            userInfo.switchProject(firstProject)
        } else if (bindCount > 1) {
            loginProjectListDialog(false, activity)
        }
    }

    fun loginProjectListDialog(canBack: Boolean, activity: Activity?) {
        AppNavigator.LoginNavigator.openProjectSelect(canBack, false)
    }
}
