package app.agreement

import android.os.Build

/**
 * Whether the app's secondary dex files are ready. On Android 5.0 and later the runtime loads them
 * all at install, so only older systems need PreloadDexActivity.
 */
object DexPreloadChecker {
    @JvmStatic
    fun isPreloadDone(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
