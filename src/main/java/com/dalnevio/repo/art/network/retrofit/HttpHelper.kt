/*
 * Holds one process-wide list of OkHttp interceptors, set through init and read through the lazily
 * created singleton.
 */
package com.dalnevio.repo.art.network.retrofit

import okhttp3.Interceptor

class HttpHelper private constructor() {
    /**
     * This reads the companion field, so it stays null until init runs and reflects the latest
     * init call.
     */
    val interceptors: List<Interceptor>?
        get() = mInterceptors

    companion object {
        private var mInterceptors: List<Interceptor>? = null
        fun init(interceptors: List<Interceptor>) {
            mInterceptors = interceptors
        }

        val instance: HttpHelper by lazy { HttpHelper() }
    }

}
