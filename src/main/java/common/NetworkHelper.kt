package common

import android.content.Context
import util.NetworkUtils

/**
 * Network check of the cart screen (the callers tell the user themselves when there is none).
 */
object NetworkHelper {

    @JvmStatic
    fun checkNetAlert(context: Context?): Boolean = NetworkUtils.isNetworkAvailable(context)
}
