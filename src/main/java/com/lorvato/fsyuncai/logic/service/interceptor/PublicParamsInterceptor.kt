package com.lorvato.fsyuncai.logic.service.interceptor

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the parameters every request carries: the signed-in user's token (when there is one) and
 * the platform.
 */
class PublicParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("platform", PLATFORM)
        val token = AccountManager.userInfo.token()
        if (!token.isNullOrEmpty()) {
            builder.header("token", token)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        /** The app's platform code, as the request bodies send it. */
        private const val PLATFORM = "10"
    }
}
