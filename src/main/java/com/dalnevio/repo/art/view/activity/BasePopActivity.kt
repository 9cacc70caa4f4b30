/*
 * Turns a view-binding activity into a bottom sheet. After the base class's onCreate, the window
 * is pinned to the bottom, stretched to full width and given the height from getPopHeight(), which
 * subclasses can override with a pixel value.
 */
package com.dalnevio.repo.art.view.activity

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

/**
 * 底部弹出样式的Activity：窗口贴在屏幕底部，宽度铺满，高度为 getPopHeight()
 */
abstract class BasePopActivity<V : ViewBinding> : BaseViewBindingActivity<V>() {

    /**
     * 弹窗高度(px)，默认自适应内容
     */
    open fun getPopHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getPopHeight())
    }
}
