package ext

import android.widget.TextView

/**
 * The text of a field, trimmed.
 */
fun textOf(view: TextView): String = view.text.toString().trim()

/** Same as [textOf] (the name the invoice screens use). */
fun readText(view: TextView): String = textOf(view)
