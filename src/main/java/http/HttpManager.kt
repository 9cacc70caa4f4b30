/*
 * Each call builds a fresh Retrofit from ServiceFactory with the request's base URL, lets the
 * request make its Observable, and then adds the optional timeout, the thread switch and the
 * lifecycle binding before subscribing. The loading indicator is shown on subscribe and closed on
 * error or completion only when showProgress is set. Replies go to onSuccess together with one
 * shared listener.
 */
package http

import callback.HttpCallback
import com.dalnevio.repo.base.mvi.BaseRepository
import cookie.CookieListener
import interceptor.RequestInterceptor
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import network.BaseRequest
import network.ServiceFactory
import java.util.concurrent.TimeUnit

/**
 * Runs a BaseRequest off the main thread and hands its reply or error to the callback on the
 * main thread; the call ends with the lifecycle of the callback's commonInterface.
 */
class HttpManager private constructor() {

    /**
     * An empty listener that overrides nothing, so only CookieListener's defaults apply; every
     * request is given this same instance.
     */
    private val cookieListener = object : CookieListener {}

    fun <T : Any> request(options: BaseRequest<T>, callback: HttpCallback<T>) {
        val commonInterface = callback.commonInterface
        val retrofit = ServiceFactory.getInstance().withInterceptor(RequestInterceptor().apply {
            baseUrl = options.baseUrl
        })
        var observable = options.createService(retrofit)
        if (options.timeOut > 0) {
            // A timeout ends in onError below, so the caller gets an error message instead of a
            // reply.
            observable = observable.timeout(options.timeOut, TimeUnit.SECONDS)
        }
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Bound after observeOn, so the stream stops when the commonInterface's lifecycle ends.
        observable = observable.compose(commonInterface.lifecycle().bindToLifecycle<T>())
        observable.subscribe(object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
                if (options.showProgress) {
                    commonInterface.onSubscribe("数据加载中")
                }
            }

            override fun onNext(t: T) {
                callback.onSuccess(t, cookieListener)
            }

            override fun onError(e: Throwable) {
                if (options.showProgress) {
                    commonInterface.onComplete()
                }
                // Throwables that are not Exceptions are wrapped, because errorMessage takes an
                // Exception.
                callback.onError(BaseRepository().errorMessage(e as? Exception ?: Exception(e)))
            }

            override fun onComplete() {
                if (options.showProgress) {
                    commonInterface.onComplete()
                }
            }
        })
    }

    companion object {
        /**
         * Created on first getInstance; Kotlin's lazy is synchronized by default.
         */
        private val manager: HttpManager by lazy { HttpManager() }

        @JvmStatic
        fun getInstance(): HttpManager = manager
    }
}
