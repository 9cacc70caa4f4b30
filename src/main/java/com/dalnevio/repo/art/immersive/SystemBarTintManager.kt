/*
 * The constructor reads the platform's status_bar_height dimension and adds a hidden, full-width
 * view of that height to the decor view. Setting isStatusBarTintEnabled shows or hides that view,
 * and setStatusBarTintResource sets its background. If the dimension is not found, the height is 0
 * and the view shows nothing.
 */
package com.dalnevio.repo.art.immersive

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Tints the status bar of a translucent-status window with a view drawn under it, the height of
 * the status bar.
 */
class SystemBarTintManager(activity: Activity) {

    class SystemBarConfig(val statusBarHeight: Int)

    val config: SystemBarConfig
    private val statusBarTintView: View

    init {
        val res = activity.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        config = SystemBarConfig(if (id > 0) res.getDimensionPixelSize(id) else 0)
        statusBarTintView = View(activity).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.statusBarHeight)
            visibility = View.GONE
        }
        (activity.window.decorView as ViewGroup).addView(statusBarTintView)
    }

    var isStatusBarTintEnabled: Boolean = false
        set(value) {
            field = value
            statusBarTintView.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun setStatusBarTintResource(res: Int) {
        statusBarTintView.setBackgroundResource(res)
    }
}
