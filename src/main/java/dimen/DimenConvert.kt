package dimen

import android.content.res.Resources

/**
 * dp to pixels on the device's display, rounded to the nearest pixel.
 */
object DimenConvert {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
