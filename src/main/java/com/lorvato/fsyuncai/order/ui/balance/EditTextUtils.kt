package com.lorvato.fsyuncai.order.ui.balance

import android.widget.EditText

/**
 * Text helpers for input fields.
 */
object EditTextUtils {
    /** The field's text without leading and trailing blanks. */
    @JvmStatic
    fun getInputText(editText: EditText): String = editText.text.toString().trim()

    /** The field's text as it stands. */
    @JvmStatic
    fun getText(editText: EditText): String = editText.text.toString()
}
