package com.dalnevio.repo.art.uitls

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Screen size and the soft keyboard.
 */
object ScreenUtils {

    /** The screen height in px. */
    @JvmStatic
    fun getScreenHeight(): Int = UIUtils.getScreenHeight()

    /** The screen height in px, read from the given context. */
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Hides the soft keyboard shown for the view's window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
