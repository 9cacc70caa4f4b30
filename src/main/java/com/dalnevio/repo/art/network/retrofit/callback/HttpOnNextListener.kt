/*
 * Base callback for HTTP results: subclasses handle response JSON in onNext, cached data also goes
 * there unless onCache is overridden, and errors show a toast and log when a message exists.
 */
package com.dalnevio.repo.art.network.retrofit.callback

import error.ApiErrorModel
import com.dalnevio.repo.art.uitls.TLog
import com.dalnevio.repo.art.uitls.ToastUtil

abstract class HttpOnNextListener {
    abstract fun onNext(json: String)
    /**
     * 缓存数据回调，默认交给onNext处理
     * @param jsonResponse
     */
    open fun onCache(jsonResponse: String) {
        onNext(jsonResponse)
    }

    /**
     * @param apiErrorModel  错误信息，有消息时提示并打印
     */
    open fun onError(statusCode: Int, apiErrorModel: ApiErrorModel?) {
        // A null model or null message shows and logs nothing.
        if (apiErrorModel != null) {
            val msg: String? = apiErrorModel.message
            if (msg != null) {
                ToastUtil.showToast(msg)
                TLog.i(msg)
            }
        }
    }
}
