/*
 * A SwitchCompat that uses the theme's switchStyle by default. getSwitchState returns whether it
 * is checked.
 */
package com.lorvato.fsyuncai.logic.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The iOS-style on/off switch of the forms.
 */
class IosSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle) :
    SwitchCompat(context, attrs, defStyleAttr) {

    fun getSwitchState(): Boolean = isChecked
}
