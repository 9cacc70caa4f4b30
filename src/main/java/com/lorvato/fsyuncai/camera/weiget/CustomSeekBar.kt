/*
 * Filters SeekBar's own callbacks: only progress changes made by the user, and the start of a
 * drag, reach the OnProgressListener. setCurrentDegrees moves the thumb from code without
 * reporting it.
 */
package com.lorvato.fsyuncai.camera.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * The zoom bar of the scan screen: progress runs from 0 to 100 (a percent of the camera's zoom).
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : SeekBar(context, attrs, defStyleAttr) {

    interface OnProgressListener {
        fun onProgressChanged(progress: Float)
        fun onStartTracking()
    }

    private var listener: OnProgressListener? = null

    init {
        // Progress is a whole number from 0 to 100, so listeners always receive a whole-valued
        // float.
        max = 100
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check keeps changes set through setCurrentDegrees from reaching the
                // listener.
                if (fromUser) listener?.onProgressChanged(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                listener?.onStartTracking()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    fun setOnProgressListener(listener: OnProgressListener?) {
        this.listener = listener
    }

    fun setCurrentDegrees(degrees: Float) {
        // Truncates, then clamps: 37.9 gives 37, 150 gives 100, and -5 gives 0.
        progress = degrees.toInt().coerceIn(0, 100)
    }
}
