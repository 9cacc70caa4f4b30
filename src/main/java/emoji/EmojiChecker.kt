/*
 * Scans the text one code point at a time, so a surrogate pair is tested as one character. For "a"
 * followed by U+1F600, index 0 gives 0x61, then index 1 gives 0x1F600, which falls in the first
 * range, so the result is true.
 */
package emoji

/** Tells whether a text holds emoji (the suggestion form refuses them). */
object EmojiChecker {
    @JvmStatic
    fun hasEmoji(text: CharSequence?): Boolean {
        if (text.isNullOrEmpty()) return false
        var i = 0
        while (i < text.length) {
            val cp = Character.codePointAt(text, i)
            if (isEmoji(cp)) return true
            i += Character.charCount(cp)
        }
        return false
    }

    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF || cp in 0x2600..0x27BF || cp in 0x2B00..0x2BFF ||
            cp in 0xFE00..0xFE0F || cp == 0x200D || cp in 0x1F1E6..0x1F1FF
}
