package ext

import android.widget.EditText

/**
 * The text typed, trimmed.
 */
fun EditText.getInputText(): String = text.toString().trim()

/**
 * Takes the focus when focus is true, drops it otherwise.
 */
fun EditText.setFocus(focus: Boolean) {
    if (focus) requestFocus() else clearFocus()
}
