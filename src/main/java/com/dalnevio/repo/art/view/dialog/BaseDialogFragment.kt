/*
 * Runs a subclass through a fixed order. onCreate sets the style and calls base(), onCreateView
 * takes getContentView(), and onViewCreated calls init() and then logic(). onStart then applies
 * the cancel flags, a transparent background, the gravity and the size to the window. The open
 * getters supply the defaults, which subclasses override to place or size the dialog differently.
 */
package com.dalnevio.repo.art.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalnevio.repo.base.R

/**
 * 弹窗基类：默认从底部弹出、宽度铺满、高度自适应，点击外部可关闭
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getContentView(): View
    abstract fun init()
    abstract fun logic()

    open fun base() {
    }

    open fun getCancelable(): Boolean = true

    open fun getCanceledOnTouchOutside(): Boolean = true

    open fun getGravity(): Int = Gravity.BOTTOM

    open fun getStyle(): Int = R.style.bottom_dialog

    open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, and the dialog is built after onCreate.
        setStyle(STYLE_NO_TITLE, getStyle())
        base()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getContentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        logic()
    }

    /**
     * The window exists only once the dialog is started, so its place and size are set here.
     */
    override fun onStart() {
        super.onStart()
        // isCancelable is set again on every start, so the getter's current value is the one that
        // applies.
        isCancelable = getCancelable()
        // dialog is null when the fragment is not shown as a dialog; in that case nothing else is
        // set.
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside())
        dialog.window?.let {
            // A transparent window background lets the content view's own shape show through.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(getGravity())
            it.setLayout(getWidth(), getHeight())
        }
    }

    /**
     * Shows the dialog under its class name; allowStateLoss commits even after the host saved its
     * state.
     */
    fun showDia(manager: FragmentManager, allowStateLoss: Boolean = false) {
        if (allowStateLoss) {
            // Both paths use the class's simple name as the tag. show() commits normally and
            // throws IllegalStateException once the host has saved its state.
            manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
        } else {
            show(manager, javaClass.simpleName)
        }
    }
}
