/*
 * Logs info messages under the fixed tag "TLog"; a null message prints as "null".
 */
package com.dalnevio.repo.art.uitls

import android.util.Log

/**
 * 日志输出
 */
object TLog {
    private const val TAG = "TLog"

    @JvmStatic
    fun i(msg: String?) {
        Log.i(TAG, msg.toString())
    }
}
