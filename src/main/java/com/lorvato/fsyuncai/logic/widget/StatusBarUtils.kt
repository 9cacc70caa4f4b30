/*
 * Status bar helpers for activities, each choosing its approach by API level. transparencyBar and
 * immersive let content draw under the bar through window flags and system UI visibility.
 * setStatusBarColor tints the bar in one of three ways: writing statusBarColor, setting a decor
 * view field by reflection, or drawing a SystemBarTintManager tint view on 4.4. getStatusBarHeight
 * and setPadding supply the bar height, so content drawn under the bar can be kept clear of it.
 */
package com.lorvato.fsyuncai.logic.widget

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.dalnevio.repo.art.immersive.SystemBarTintManager
import com.dalnevio.repo.art.uitls.UIUtils

/**
 * 状态栏
 */
object StatusBarUtils {
    /**
     * 透明状态栏
     * */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun transparencyBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            val window = activity.window
            // Translucent flags are cleared, and the layout flags below make content extend under
            // the status bar instead.
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            val decorView = window.decorView
            // This assignment replaces any visibility flags already set, whereas immersive ORs
            // onto them.
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4到5.0
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }


    /**
     * 设置状态栏的颜色
     */
    fun setStatusBarColor(activity: Activity, colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // On N and above, a private DecorView field is set by reflection. Any exception is
                // swallowed and the bar is left as it was.
                val clazz = Class.forName("com.android.internal.policy.DecorView")
                val field = clazz.getDeclaredField("mSemiTransparentStatusBarColor")
                field.isAccessible = true
                field.setInt(activity.window.decorView, UIUtils.getColor(colorId))//改为你需要的颜色
            } catch (e: Exception) {
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.statusBarColor = UIUtils.getColor(colorId)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before 5.0 there is no statusBarColor. The bar is made translucent and a tint view
            // is drawn behind it. Here colorId is passed on as a resource, while the other
            // branches resolve it through UIUtils.getColor.
            transparencyBar(activity)
            val tintManager = SystemBarTintManager(activity)
            tintManager.isStatusBarTintEnabled = true
            tintManager.setStatusBarTintResource(colorId);//通知栏所需颜色
        }
    }

    /**
     * 获取statusBar的高度
     */
    fun getStatusBarHeight(activity: Activity): Int {
        // A new SystemBarTintManager is built on each call, only to read its config.
        val tintManager: SystemBarTintManager = SystemBarTintManager(activity)
        val config = tintManager.config
        return config.statusBarHeight
    }

    /** Lays the content out under a transparent status bar. */
    fun immersive(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            // ORing keeps existing visibility flags. Below 5.0 this method does nothing.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /** Adds the status bar's height to [view]'s top padding (for content laid out under the bar). */
    fun setPadding(context: android.content.Context?, view: View?) {
        if (context == null || view == null) return
        // The height comes from the platform dimen status_bar_height. If the lookup fails, height
        // is 0 and the padding is unchanged.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        // Padding is added, not set. With a 24px bar, two calls on a view with no top padding
        // leave it at 48px.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
