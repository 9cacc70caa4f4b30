/*
 * Wraps the toast libraries. showToast drops null or empty text and hands the rest to
 * showIconToast, which sets a layout on the static ToastUtils before each show, so a layout stays
 * in effect until the next call replaces it. showToastDuration instead builds an XToast bound to a
 * given activity.
 */
package com.dalnevio.repo.art.uitls

import android.annotation.SuppressLint
import android.app.Activity

import com.hjq.toast.ToastUtils
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.base.R

import com.hjq.xtoast.XToast

@SuppressLint("InflateParams")
object ToastUtil {

    /**
     * When iconShow is false, the layout without an icon is used; when it is true with ONE, the
     * layout with an icon is used. With any other IconType, the layout from the previous call is
     * kept.
     */
    fun showIconToast(msg: String, iconShow: Boolean, iconType: IconType = IconType.ONE) {
        if (!iconShow) {
            ToastUtils.setView(R.layout.base_toast_without_icon)
        } else {
            when (iconType) {
                IconType.ONE -> ToastUtils.setView(R.layout.base_toast_with_icon)
                else -> {}
            }
        }
        ToastUtils.show(msg)
    }

    fun showToast(msg: String?) {
        if (msg.isNullOrEmpty()) {
            return
        }
        showIconToast(msg, false)
    }

    fun showToastDuration(msg: String, duration: Int = 3000, activity: Activity) {
        // The view is built from the current ToastUtils style and the text is written into
        // android.R.id.message, so that layout must contain that id. The duration is in
        // milliseconds.
        XToast(activity).setContentView(ToastUtils.getStyle().createView(BaseApplication.context())).setDuration(duration).setText(android.R.id.message, msg).show()
    }
}
