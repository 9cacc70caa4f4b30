package app.network2

/**
 * Text of a service order's description for display: line breaks and tabs read as spaces.
 */
class TextFormatter {
    fun format(text: String): String = text.replace(Regex("[\\r\\n\\t]+"), " ")

    companion object {
        private val formatterLazy: Lazy<TextFormatter> = lazy { TextFormatter() }

        fun getInstance(): TextFormatter = formatterLazy.value
    }
}
