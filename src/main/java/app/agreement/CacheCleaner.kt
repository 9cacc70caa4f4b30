/*
 * Deletes the app's cache, files and other directories, and measures cache size for display. Every
 * clearing path goes through clearDirectory, which deletes a directory's children through
 * deleteRecursive and keeps the directory itself. Size reporting walks the directory tree with
 * getDirectorySize and turns the byte total into a short string with formatSize. The object holds
 * no state, so its methods can be called in any order.
 */
package app.agreement

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.math.BigDecimal

@SuppressLint("SdCardPath")
object CacheCleaner {

    /**
     * 清理下面的缓存
     * 1. /data/data/<package name>/cache/
     * 2. 外部缓存目录
     * 3. /data/data/<package name>/files/
     * 4. 传入的路径
     */
    fun clearAppCaches(context: Context, vararg filepath: String) {
        // The internal cache, the external cache and the files directory are cleared first, then
        // each extra path in the order given. Each step empties its directory and leaves the
        // directory itself in place.
        clearCacheDir(context)
        clearExternalCache(context)
        clearFilesDir(context)
        for (s in filepath) {
            if (s != null) {
                clearPath(s)
            }
        }
    }

    /**
     * 清除指定目录中的文件
     * @param filePath
     */
    fun clearPath(filePath: String) {
        clearDirectory(File(filePath))
    }

    /**
     * 清除某个db
     * @param context
     * @param dbName
     */
    fun deleteDatabase(context: Context, dbName: String) {
        context.deleteDatabase(dbName)
    }

    /**
     * 清除 App dbs
     * @param context
     */
    fun clearDatabases(context: Context) {
        // The databases directory is built from the package name under /data/data rather than
        // taken from the Context, and its contents are removed as plain files.
        clearDirectory(File("/data/data/" + context.packageName + "/databases"))
    }

    /**
     * 清除 App 外部缓存
     * @param context
     */
    fun clearExternalCache(context: Context) {
        // The external cache is touched only when external storage is mounted, and clearDirectory
        // also ignores a null externalCacheDir.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            clearDirectory(context.externalCacheDir)
        }
    }

    /**
     * 清除 App files
     * @param context
     */
    fun clearFilesDir(context: Context) {
        clearDirectory(context.filesDir)
    }

    /**
     * 清除 App 缓存
     * @param context
     */
    fun clearCacheDir(context: Context) {
        clearDirectory(context.cacheDir)
    }

    /**
     * 清除 App SharePreference
     * @param context
     */
    fun clearSharedPrefs(context: Context) {
        clearDirectory(File("/data/data/" + context.packageName + "/shared_prefs"))
    }

    /**
     * 清除目录中的文件
     * @param dir 目录
     */
    fun clearDirectory(dir: File?) {
        // A null, missing or non-directory argument is ignored, so callers can pass paths that may
        // not exist.
        if (dir != null && dir.exists() && dir.isDirectory) {
            // Each child is deleted together with any nested content.
            for (file in dir.listFiles()) {
                deleteRecursive(file.absolutePath, true)
            }
        }
    }

    /**
     * 根据路径递归删除文件
     * @param filePath
     * @param deleteThisPath 是否删除该路径，如果为false，则删除该路径下所有文件
     */
    fun deleteRecursive(filePath: String, deleteThisPath: Boolean) {
        // Deletion is depth-first: a directory's children are handled before the directory itself,
        // so by the time deleteThisPath is checked the directory should be empty. An empty path
        // does nothing, and any exception is only logged, so deletion is best effort and the
        // caller gets no result.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) {// 如果是目录，递归判断，如果是文件，删除
                    val files = file.listFiles()
                    // If the directory cannot be listed, the method returns here, and neither its
                    // children nor the directory are deleted.
                    if (files == null) {
                        return
                    }
                    for (child in files) {
                        deleteRecursive(child.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {// 如果是文件，删除
                        file.delete()
                    } else {// 目录
                        val fileList = file.listFiles()
                        // A directory is removed only when a fresh listing shows it empty, so if
                        // any child failed to delete, the directory stays.
                        if (fileList != null && fileList.size == 0) {// 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                DebugLog.logInfo(e.message)
            }

        }
    }

    /**
     * 获取Cache大小
     *
     * @param context
     * @return
     */
    @Throws(Exception::class)
    fun getCacheSize(context: Context): String {
        // Only the internal cache and the external cache are summed, and the files directory that
        // clearAppCaches clears is not counted.
        val cacheDir = context.cacheDir
        var size = getDirectorySize(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (context.externalCacheDir != null) {
                size += getDirectorySize(context.externalCacheDir!!)
            }
        }
        return formatSize(size.toDouble())
    }

    /**
     * 获取文件夹大小
     *
     * @param file 文件夹
     * @return 文件夹大小
     */
    @Throws(Exception::class)
    fun getDirectorySize(file: File): Long {
        // File lengths under the directory are summed recursively, and directory entries
        // themselves add nothing. A directory that cannot be listed counts as 0, and an exception
        // stops the walk and returns whatever was summed so far.
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            if (fileList == null) {
                return 0
            }
            for (i in fileList.indices) {
                // 如果是子目录，递归计算
                if (fileList[i].isDirectory()) {
                    size = size + getDirectorySize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            DebugLog.logInfo(e.message)
        }

        return size
    }

    /**
     * 格式化单位
     */
    fun formatSize(bytes: Double): String {
        // The value is divided by 1024 at each step, and the first unit whose value is below 1024
        // is used, rounded half up to two decimals. For example, 1536 bytes gives kb 1.5 with mb
        // below 1, so "1.50K", and 5242880 bytes gives mb 5.0, so "5.00M". Anything under 1 KB
        // still prints in K, so 512 bytes gives "0.50K".
        val kb = bytes / 1024
        val mb = kb / 1024
        if (mb < 1) {
            return BigDecimal(kb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K"
        }
        val gb = mb / 1024
        if (gb < 1) {
            return BigDecimal(mb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
        }
        val tb = gb / 1024
        return if (tb < 1) {
            BigDecimal(gb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G"
        } else BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T"

    }
}
