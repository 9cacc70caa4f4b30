package file

/**
 * Tells image files by their name's extension: the image formats the uploads accept.
 */
object FileTypeChecker {
    private val imageExtensions = setOf("bmp", "jpg", "jpeg", "png")

    fun isImage(name: String): Boolean =
        name.substringAfterLast('.', "").lowercase() in imageExtensions
}
