package filewalk

import java.nio.file.FileSystemException
import java.nio.file.Path

/**
 * This utility class collects [Exception]s that have occurred and couples them with paths.
 */
class ErrorTracker(
    private val maxErrors: Int = 64,
) {
    var currentPath: Path? = null

    /**
     * Errors recorded so far, at most [maxErrors] of them.
     */
    val errors = mutableListOf<Exception>()

    /**
     * Number of errors reported so far.
     */
    var errorCount = 0
        private set

    /**
     * Records [exception] as an error, wrapped with the current path when one is set.
     */
    fun recordError(exception: Exception) {
        // Every error is counted, even when it is not stored, so errorCount can exceed
        // errors.size.
        errorCount++
        if (errors.size < maxErrors) {
            val error =
                if (currentPath != null) {
                    FileSystemException(currentPath.toString()).initCause(exception) as FileSystemException
                } else {
                    exception
                }
            errors += error
        }
    }

    /**
     * Adds [name] to the current path.
     */
    fun enterDirectory(name: Path) {
        // While currentPath is null, [name] becomes the current path.
        currentPath = currentPath?.resolve(name) ?: name
    }

    /**
     * Removes [name] from the current path.
     */
    fun exitDirectory(name: Path) {
        // Exits must match the last entered name in LIFO order, or require throws
        // IllegalArgumentException.
        require(name == currentPath?.fileName)
        currentPath = currentPath?.parent
    }
}
