/*
 * Sorts the device's active connection into one of the TYPE_ codes and, separately, reports
 * whether any network is usable. For a mobile connection, getNetworkType first reads the user
 * column of the preferred APN row and returns TYPE_CTWAP on a ctwap prefix. It then falls back to
 * matching the connection's extra info against the other wap names. Wi-Fi maps straight to
 * TYPE_WIFI, a missing or unavailable network to TYPE_NONE, and anything else, including
 * exceptions, to TYPE_UNKNOWN.
 */
package app.network2

import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.text.TextUtils

object NetworkType {

    /* 没有网络 */
    const val TYPE_NONE = 0x00FFFFF0

    /* 无线网络 */
    const val TYPE_WIFI = 0x00FFFFF1

    /* 电信背景流量 */
    const val TYPE_CTWAP = 0x00FFFFF2

    /* 其它背景流量 */
    const val TYPE_OTHER_WAP = 0x00FFFFF3

    /* 有网络但未知网络类型 */
    const val TYPE_UNKNOWN = 0x00FFFFF4

    /* 电信背景流量特征字符 */
    const val PROXY_CTWAP = "ctwap"

    /* 移动背景流量特征字符 */
    const val PROXY_CMWAP = "cmwap"

    /* 联通背景流量特征字符:3gwap,uniwap */
    const val PROXY_3GWAP = "3gwap"
    const val PROXY_UNIWAP = "uniwap"

    /**
     * Mutable and read on every mobile lookup, so assigning it changes which provider row is
     * queried.
     */
    var preferApnUri: Uri = Uri.parse("content://telephony/carriers/preferapn")

    /**
     * 判断当前硬件是否联网状态
     */
    fun getNetworkType(mContext: Context): Int {
        try {
            val connectivityManager = mContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetInfo == null || !activeNetInfo.isAvailable) {
                return TYPE_NONE
            }
            when (activeNetInfo.type) {
                // 0-3g2g
                ConnectivityManager.TYPE_MOBILE -> {
                    var cursor: Cursor? = null
                    try {
                        cursor = mContext.contentResolver.query(preferApnUri, null, null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            val user = cursor.getString(cursor.getColumnIndex("user"))
                            // This prefix check is case-sensitive, unlike the extra-info match
                            // below. A null or empty user falls through to that match.
                            if (!TextUtils.isEmpty(user) && user.startsWith(PROXY_CTWAP)) {
                                return TYPE_CTWAP
                            }
                        }
                    } finally {
                        // Runs on the early TYPE_CTWAP return too, so the cursor is closed on
                        // every path.
                        cursor?.close()
                    }
                    val netMode = activeNetInfo.extraInfo
                    if (netMode != null) {
                        val netModeLower = netMode.toLowerCase()
                        // Exact equality after lowercasing: "CMWAP" matches but "cmwap:x" does
                        // not, and ctwap is not in this list.
                        if (netModeLower == PROXY_UNIWAP
                                || netModeLower == PROXY_3GWAP
                                || netModeLower == PROXY_CMWAP) {
                            return TYPE_OTHER_WAP
                        }
                    }
                    return TYPE_UNKNOWN
                }
                // 1-wifi
                ConnectivityManager.TYPE_WIFI -> {
                    return TYPE_WIFI
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed query or cast ends here as TYPE_UNKNOWN instead of propagating.
            return TYPE_UNKNOWN
        }
        // Reached for connection types other than mobile and Wi-Fi.
        return TYPE_UNKNOWN
    }

    /**
     * 当前网络是否可用
     */
    fun isNetworkAvailable(mContext: Context?): Boolean {
        // A null context, or no active network, gives false.
        mContext?.let {
            val connectivityManager = it
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo
            info?.let { networkInfo -> return networkInfo.isAvailable }
        }
        return false
    }
}
