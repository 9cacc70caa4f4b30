/*
 * Shows a popup built from the pop_location_tip layout. Its close icon dismisses it, and its open
 * text hands the click to the caller's listener. The init block inflates the view first, wires the
 * buttons next, and sets up the window last, so view is assigned before either helper reads it.
 */
package com.lorvato.fsyuncai.main.weigets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.lorvato.fsyuncai.main.R

/**
 * 主页：首页定位提示选择地址
 *
 */
class LocationTipPop(private val context: Activity, private val itemClick: View.OnClickListener) :
    PopupWindow(context) {

    //将自定义的xml布局转化成View
    private val view: View

    init {
        // 获取LayoutInflater实例
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // 调用inflate方法
        view = inflater.inflate(R.layout.pop_location_tip, null)
        initView()
        initPopWindow()
    }

    private fun initPopWindow() {
        contentView = view
        //下面两句是用来设置获取焦点
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = R.style.mypopwindow_anim_style
        //设置popwindow画出透明区域
        setBackgroundDrawable(ColorDrawable(0x00ffffff))
    }

    private fun initView() {
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvOpen = view.findViewById<TextView>(R.id.tv_open)
        ivClose.setOnClickListener {
            dismiss()
        }
        // The popup does not dismiss itself on this click, so the caller's listener must call
        // dismiss if the popup should close.
        tvOpen.setOnClickListener(itemClick)
    }

    companion object {
        private const val TAG = "CustomPopWindow"
    }
}
