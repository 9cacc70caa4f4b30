/*
 * Deprecated presenter contract with paired subscribe and unsubscribe hooks.
 */
package com.dalnevio.repo.art.mvp

@Deprecated("已过时，请使用ABasePresenter配合BaseMvpActivity或BaseMvpFragment")
interface BasePresenter {
    /**
     * 订阅
     */
    fun subscribe()
    /**
     * 取消订阅
     */
    fun unsubscribe()
}
