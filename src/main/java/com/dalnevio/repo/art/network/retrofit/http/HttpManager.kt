package com.dalnevio.repo.art.network.retrofit.http

import android.content.Context
import com.dalnevio.repo.art.network.retrofit.callback.HttpOnNextListener
import error.ApiErrorModel
import interceptor.RequestInterceptor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ServiceFactory
import retrofit2.HttpException

/**
 * The RxJava request helper of the base library: services from the app's Retrofit
 * (ServiceFactory), answers as raw JSON to an HttpOnNextListener on the main thread.
 */
class HttpManager private constructor() {

    /** The options of the next request (RequestOption). */
    var option: RequestOption? = null

    fun <T> createService(service: Class<T>): T =
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(service)

    /** A service on another host ([baseUrl]). */
    fun <T> createService(service: Class<T>, baseUrl: String): T =
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor().apply { setBaseUrl(baseUrl) }).create(service)

    /** Runs [observable] off the main thread; the JSON goes to onNext, a failure to onError. */
    fun doHttpDeal(context: Context?, observable: Observable<String>, listener: HttpOnNextListener) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onNext(it) }, { e ->
                val code = (e as? HttpException)?.code() ?: -1
                listener.onError(code, ApiErrorModel(code, e.message ?: ""))
            })
    }

    companion object {
        private val manager by lazy { HttpManager() }

        @JvmStatic
        fun instance(): HttpManager = manager
    }
}
