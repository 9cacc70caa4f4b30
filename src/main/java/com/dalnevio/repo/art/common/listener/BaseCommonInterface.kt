package com.dalnevio.repo.art.common.listener

import com.dalnevio.network.callback.ICommonInterface
import com.dalnevio.repo.art.uitls.ToastUtil
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import error.ApiErrorModel
import io.reactivex.Observable

/**
 * The plain ICommonInterface: a request is bound to the given lifecycle (or runs to its end when
 * there is none), shows no loading and toasts its error.
 */
open class BaseCommonInterface @JvmOverloads constructor(private val lifecycleProvider: LifecycleProvider<*>? = null) : ICommonInterface {

    override fun lifecycle(): LifecycleProvider<*> = lifecycleProvider ?: NoLifecycle

    override fun onSubscribe(loadingMsg: String) {}

    override fun onComplete() {}

    override fun isDefaultError(): Boolean = true

    override fun error(msg: ApiErrorModel) {
        ToastUtil.showToast(msg.message)
    }

    /** A lifecycle that never ends: requests bound to it run until they finish. */
    private object NoLifecycle : LifecycleProvider<Any> {
        override fun lifecycle(): Observable<Any> = Observable.never()
        override fun <T : Any?> bindUntilEvent(event: Any): LifecycleTransformer<T> = RxLifecycle.bind(Observable.never<Any>())
        override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> = RxLifecycle.bind(Observable.never<Any>())
    }
}
