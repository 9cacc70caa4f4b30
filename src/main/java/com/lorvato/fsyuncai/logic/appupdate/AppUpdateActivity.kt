package com.lorvato.fsyuncai.logic.appupdate

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.view.activity.BaseViewBindingActivity
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity
import com.lorvato.fsyuncai.logic.databinding.ActivityDialogAppUpdateBinding
import startup.StartupHelper

/**
 * The update page the home tabs and AppUpdateDialog open with the version check's answer ("result").
 * It shows the version and its notes; "立即更新" hands the download to the system (the download URL
 * in a browser). A forced update (updateType 2) has no way to close the page. Otherwise "以后再说"
 * (or closing) remembers the version (CURRENT_VERSION_CODE, so it is not offered again) and the
 * screen below goes on as after a check with nothing to install (StartupHelper.onAppStart).
 */
@Route(path = "/address/update")
class AppUpdateActivity : BaseViewBindingActivity<ActivityDialogAppUpdateBinding>() {

    private lateinit var entity: AppUpdateEntity

    private val isForced: Boolean
        get() = entity.updateType == 2

    override fun initBinding(): ActivityDialogAppUpdateBinding = ActivityDialogAppUpdateBinding.inflate(layoutInflater)

    override fun init() {
        entity = intent.getSerializableExtra("result") as AppUpdateEntity
        setFinishOnTouchOutside(false)
        viewBinding.versionText.text = "V${entity.versionName ?: entity.latest_version_code ?: ""}"
        viewBinding.contentText.text = entity.updateContent
        viewBinding.closeIcon.visibility = if (isForced) View.GONE else View.VISIBLE
        viewBinding.notMustUpdateLayout.visibility = if (isForced) View.GONE else View.VISIBLE
        viewBinding.mustUpdateLayout.visibility = if (isForced) View.VISIBLE else View.GONE
    }

    override fun logic() {
        viewBinding.closeIcon.setOnClickListener { later() }
        viewBinding.cancelText.setOnClickListener { later() }
        viewBinding.okText.setOnClickListener {
            download()
            later()
        }
        viewBinding.mustUpdateText.setOnClickListener { download() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!isForced) {
            later()
        }
    }

    private fun download() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.downloadUrl ?: "")))
    }

    private fun later() {
        SPUtils.setObject("CURRENT_VERSION_CODE", entity.latest_version_code ?: "")
        finish()
        AppManager.instance().removeActivity(this)
        if (AppManager.instance().activityNumber > 0) {
            StartupHelper.onAppStart(AppManager.instance().currentActivity)
        }
    }
}
