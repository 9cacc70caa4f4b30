@file:JvmName("ViewTextExt")

package app.ext

import android.widget.EditText
import android.widget.TextView

/** The text typed into an input, without surrounding blanks. */
fun inputText(editText: EditText): String = editText.text.toString().trim()

/** The text a view shows. */
fun displayText(textView: TextView): String = textView.text.toString()
