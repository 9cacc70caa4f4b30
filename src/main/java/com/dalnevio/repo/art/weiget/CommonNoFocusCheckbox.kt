package com.dalnevio.repo.art.weiget

import android.content.Context
import android.util.AttributeSet

/**
 * A CommonCheckbox that never takes focus, so tapping it does not pull focus from an input.
 */
class CommonNoFocusCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : CommonCheckbox(context, attrs, defStyleAttr) {

    init {
        isFocusable = false
        isFocusableInTouchMode = false
    }
}
