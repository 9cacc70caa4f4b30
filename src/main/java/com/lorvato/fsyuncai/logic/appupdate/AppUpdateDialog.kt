package com.lorvato.fsyuncai.logic.appupdate

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity

/**
 * Offers a new version: "立即更新" opens the update page (/address/update, as the home screens
 * do), "以后再说" closes the dialog. Either way the version is remembered (CURRENT_VERSION_CODE),
 * so the dialog is not offered again for it.
 */
class AppUpdateDialog(activity: Activity, private val entity: AppUpdateEntity) : Dialog(activity) {

    init {
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(activity).apply {
            gravity = Gravity.CENTER
            text = "发现新版本 ${entity.latest_version_code ?: ""}"
        })
        content.addView(Button(activity).apply {
            text = "立即更新"
            setOnClickListener {
                remember()
                ARouter.getInstance().build("/address/update").withSerializable("result", entity).navigation()
                dismiss()
            }
        })
        content.addView(Button(activity).apply {
            text = "以后再说"
            setOnClickListener {
                remember()
                dismiss()
            }
        })
        setContentView(content)
    }

    private fun remember() {
        SPUtils.setObject("CURRENT_VERSION_CODE", entity.latest_version_code ?: "")
    }
}
