/*
 * A screen with a fixed title and a single fixed row label, opened through start. It takes no
 * input and loads nothing.
 */
package com.lorvato.fsyuncai.user.ui.account.setting

import android.content.Context
import android.content.Intent
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.user.databinding.ActivityAccountSettingAssociatedBinding

/**
 * 关联账号：设置页的“关联账号”一行打开（微信）。
 */
class AccountSettingsAssociatedActivity : BaseViewBindingActivity<ActivityAccountSettingAssociatedBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds a plain explicit intent. A caller outside an Activity context would need a
            // new-task flag, which this method does not add.
            context.startActivity(Intent(context, AccountSettingsAssociatedActivity::class.java))
        }
    }

    override fun initBinding(): ActivityAccountSettingAssociatedBinding {
        return ActivityAccountSettingAssociatedBinding.inflate(layoutInflater)
    }

    /**
     * The back icon finishes the screen. Both texts are constants, not data from the account.
     */
    override fun init() {
        viewBinding.toolBarCommon.tvTitle.text = "关联账号"
        viewBinding.toolBarCommon.ivBack.setOnClickListener { finish() }
        viewBinding.tvText.text = "微信"
    }

    override fun logic() {
    }
}
