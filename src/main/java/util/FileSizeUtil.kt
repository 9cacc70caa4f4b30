package util

import app.agreement.FileUtils
import java.io.File

/**
 * Size of a file in the unit given (as app.agreement.FileUtils.getFileSize: 3 = MB).
 */
object FileSizeUtil {
    fun fileSizeMb(file: File, unit: Int): Double = FileUtils.INSTANCE.getFileSize(file.path, unit)
}
