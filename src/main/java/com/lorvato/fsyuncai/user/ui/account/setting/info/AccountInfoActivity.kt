/*
 * Shows the signed-in member's name, account, mobile and company, all taken from AccountManager's
 * user info, on a layout with a back icon.
 */
package com.lorvato.fsyuncai.user.ui.account.setting.info

import android.widget.ImageView
import android.widget.TextView
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.user.R

/**
 * 个人信息（非项目账号；项目账号看 ShuCaiAccountInfoActivity）：名称、账号、手机号、公司。
 */
class AccountInfoActivity : BaseActivity() {

    override fun resLayout(): Int = R.layout.activity_member_account_info

    /**
     * Values are read once, here. Changes to the user info afterwards do not show until the screen
     * is opened again.
     */
    override fun init() {
        findViewById<TextView>(R.id.tvTitle).text = "个人信息"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_info_name).text = AccountManager.userInfo.showName
        findViewById<TextView>(R.id.tv_info_account).text = AccountManager.userInfo.loginAccount()
        findViewById<TextView>(R.id.tv_info_mobile).text = AccountManager.userInfo.mobile()
        findViewById<TextView>(R.id.tv_info_company).text = AccountManager.userInfo.customerName()
    }

    override fun logic() {
    }
}
