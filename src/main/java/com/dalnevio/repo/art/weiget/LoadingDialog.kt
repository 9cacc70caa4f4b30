/*
 * Keeps at most one loading dialog for the whole app and shows or hides it. show() builds a fresh
 * dialog each time, with an optional message and a looping animation, after first closing any
 * dialog that is showing. It displays the dialog only for an Activity context that is not
 * finishing. dismiss() closes and clears it. Both methods catch and discard any exception.
 */
package com.dalnevio.repo.art.weiget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.dalnevio.repo.base.R
import com.dalnevio.repo.base.databinding.BaseDialogProgressBinding

object LoadingDialog {
    /**
     * Shared by all callers, so a later show() replaces an earlier dialog and one dismiss() closes
     * whichever is current.
     */
    private var dialog: Dialog? = null

    /**
     * 得到自定义的progressDialog
     */
    private fun createLoadingDialog(context: Context, msg: String?): Dialog {
        // 首先得到整个View
        val binding = BaseDialogProgressBinding.inflate(LayoutInflater.from(context))
        // A null or empty msg hides the text view; callers that pass nothing get the default
        // message.
        if (TextUtils.isEmpty(msg)) {
            binding.loadingTv.visibility = View.GONE
        } else {
            binding.loadingTv.text = msg
        }
        // 加载动画
        val animation = AnimationUtils.loadAnimation(context, R.anim.load_animation)
        binding.loadingIv.startAnimation(animation)
        // 创建自定义样式的Dialog
        val loadingDialog = Dialog(context, R.style.loading_dialog)
        loadingDialog.setContentView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // 点击外部不可取消
        loadingDialog.setCanceledOnTouchOutside(false)
        return loadingDialog
    }

    fun show(context: Context, msg: String = "数据加载中") {
        try {
            // A stored dialog that is not showing is not dismissed here; it is simply replaced by
            // the new one.
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
                dialog = null
            }
            dialog = createLoadingDialog(
                context, msg
            )
            val ownerActivity = context
            // With a non-Activity context the dialog is built and stored but never shown.
            if (ownerActivity is Activity) {
                if (!ownerActivity.isFinishing)
                    dialog?.show()
            }
        } catch (e: Exception) {
            "loading_error>>>>>>>>>>" + e.message
        }
    }

    fun dismiss() {
        try {
            // With no dialog, isShowing is null and nothing runs; a dialog that was built but not
            // shown stays stored.
            dialog?.isShowing?.let {
                if (it) {
                    dialog?.dismiss()
                    dialog = null
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
