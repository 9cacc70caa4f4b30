/*
 * Adapts the network callback interface to an MVP view: the presenter hands the view's lifecycle
 * provider to requests, shows and hides the view's loading state around a call, and passes API
 * error messages to the view's onError.
 */
package com.dalnevio.repo.base.mvp

import com.dalnevio.network.callback.ICommonInterface
import error.ApiErrorModel
import com.trello.rxlifecycle2.LifecycleProvider

import java.lang.ref.SoftReference

/**
 * mvp
 */
open class ABasePresenter<V : ABaseView> constructor(view: V) : ICommonInterface {

    val mView: V = SoftReference(view).get()!!

    override fun lifecycle(): LifecycleProvider<*> {
        return mView.netLifecycle
    }

    override fun onComplete() {
        mView.hideLoading()
    }

    override fun onSubscribe(loadingMsg: String) {
        mView.showLoading(loadingMsg)
    }

    override fun isDefaultError(): Boolean {
        return false
    }

    override fun error(msg: ApiErrorModel) {
        mView.onError(msg.message)
    }


}
