@file:JvmName("EditTextExtKt")

package ext

import android.widget.EditText

/** The typed text as a String (Java callers: EditTextExtKt.getText(editText)). */
fun getText(editText: EditText): String = editText.text.toString()
