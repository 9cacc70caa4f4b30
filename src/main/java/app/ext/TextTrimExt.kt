package app.ext

import android.widget.EditText

/** The text of this EditText without leading and trailing blanks. */
fun EditText.textTrim(): String = text.toString().trim()
