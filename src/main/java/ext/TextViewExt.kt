@file:JvmName("TextViewExt")

package ext

import android.widget.TextView

/**
 * The text shown, as a String.
 */
fun TextView.textString(): String = text.toString()

/**
 * textString for Java callers.
 */
fun getTextString(view: TextView): String = view.textString()
