package com.dalnevio.network.callback

import com.trello.rxlifecycle2.LifecycleProvider
import error.ApiErrorModel

/**
 * What a request needs from the screen that starts it: the lifecycle it is bound to, the loading
 * state and where its error goes.
 */
interface ICommonInterface {
    fun lifecycle(): LifecycleProvider<*>

    fun onSubscribe(loadingMsg: String)

    fun onComplete()

    fun isDefaultError(): Boolean

    fun error(msg: ApiErrorModel)
}
