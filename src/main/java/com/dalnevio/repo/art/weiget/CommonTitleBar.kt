/*
 * Builds its two children in code: an icon that stays hidden until setShowLeft gives it an image
 * and a click action, and a title text centred over the whole bar.
 */
package com.dalnevio.repo.art.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A title bar: a back icon on the left and the title in the middle.
 */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val leftView = ImageView(context).apply { visibility = GONE }
    /**
     * The text size is in sp.
     */
    private val titleView = TextView(context).apply { textSize = 17f }

    init {
        // 44 dp in pixels, for example 132 px at density 3, used for both the width and the height
        // of the icon.
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(leftView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Each call replaces the previous icon and click action.
     */
    fun setShowLeft(iconRes: Int, onClick: () -> Unit) {
        leftView.setImageResource(iconRes)
        leftView.visibility = VISIBLE
        leftView.setOnClickListener { onClick() }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
