package com.dalnevio.repo.art.uitls

import android.app.Activity

/**
 * 屏幕适配：按设计稿宽度 375dp 修改 Activity 的 density，使同一 dp 值在各种屏幕上占相同比例的宽度
 */
object Density {
    private const val DESIGN_WIDTH = 375f

    /**
     * Scales from the screen's width in pixels, so calling it again for the same screen changes
     * nothing. The user's font scale is kept.
     */
    fun setDefault(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        val fontScale = metrics.scaledDensity / metrics.density
        val targetDensity = metrics.widthPixels / DESIGN_WIDTH
        metrics.density = targetDensity
        metrics.scaledDensity = targetDensity * fontScale
        metrics.densityDpi = (160 * targetDensity).toInt()
    }
}
