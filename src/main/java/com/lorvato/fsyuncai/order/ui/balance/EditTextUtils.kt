package com.lorvato.fsyuncai.order.ui.balance

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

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

    /** Blanks typed into the given fields are dropped as they are typed (invoice forms). */
    fun initInputCheck(fields: Array<out EditText>) = InvoiceCharFilter.setupInputs(*fields)

    /** The characters the invoice forms do not take: those StringUtils.filteSpecialCharacters removes. */
    object InvoiceCharFilter {
        private const val BLOCKED = "`~!@#\$%^&*()+=|{}':;,[].<>/?！￥…（）—【】‘；：”“’。，、？"

        @JvmStatic
        fun isFilteredChar(c: Char): Boolean = BLOCKED.indexOf(c) >= 0

        @JvmStatic
        fun isBlockedChar(c: Char): Boolean = isFilteredChar(c)

        @JvmStatic
        fun setupInputs(vararg fields: EditText) = fields.forEach { field ->
            field.doAfterTextChanged { s ->
                val i = s?.indexOfFirst { it.isWhitespace() } ?: -1
                if (i >= 0) s?.delete(i, i + 1)
            }
        }
    }
}
