/*
 * Deprecated view contract that is handed its presenter of type T.
 */
package com.dalnevio.repo.art.mvp

@Deprecated("已过时，请使用ABaseView配合BaseMvpActivity或BaseMvpFragment")
interface BaseView<T> {
    fun setPresenter(presenter: T)
}
