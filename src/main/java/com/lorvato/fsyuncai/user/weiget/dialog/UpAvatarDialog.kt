/*
 * Shows a dialog pinned to the screen bottom at full screen width; its select option calls an
 * optional listener and its cancel option closes it.
 */
package com.lorvato.fsyuncai.user.weiget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.TextView
import com.dalnevio.repo.art.uitls.UIUtils
import com.lorvato.fsyuncai.user.R

class UpAvatarDialog(context: Context):Dialog(context, R.style.SystemDialog) {
    private var mLis:OnClickDialogListener? = null

    init {
        val mWindow = window!!
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_layout_upload_image)
        mWindow.setGravity(Gravity.CENTER)
        mWindow.attributes.apply {
            width = UIUtils.getScreenWidth()
            gravity = Gravity.BOTTOM
            // Writing the attributes back makes the window apply the new width and bottom gravity.
            mWindow.attributes = this
        }

        findViewById<TextView>(R.id.mTvSelect).setOnClickListener {
            // With no listener set, the tap does nothing, and the dialog stays open either way.
            mLis?.onSelect()
        }

        findViewById<TextView>(R.id.mTvCancel).setOnClickListener {
            dismiss()
        }
    }


    fun setOnClickDialogListener(lis: OnClickDialogListener){
        mLis = lis
    }

    fun getListener(): OnClickDialogListener? {
        return mLis
    }

    /**
     * Callers implement this to react to the select option.
     */
    interface OnClickDialogListener{
        fun onSelect()
    }

}
