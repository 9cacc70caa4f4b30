package common

import android.content.Context
import com.dalnevio.repo.art.uitls.ToastUtil
import util.NetworkUtils

/**
 * Network check of the cart screens: checkNetAlert tells the user when there is no network.
 */
object NetworkHelper {

    @JvmStatic
    fun checkNetAlert(context: Context?): Boolean {
        val connected = NetworkUtils.isNetworkAvailable(context)
        if (!connected) ToastUtil.showToast("网络连接超时，请稍后重试！")
        return connected
    }
}
