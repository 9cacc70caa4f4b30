package util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks for the network layer.
 */
object NetworkUtils {
    /**
     * Whether there is a connected active network; false without a context.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
