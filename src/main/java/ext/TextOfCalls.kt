package ext

import android.widget.TextView

/** The call form of [textOf] on the field (the suggestion screen reads its fields so). */
fun TextView.textOf(): String = textOf(this)
