package com.dalnevio.repo.base.mvp.paging

/**
 * What BasePagingModel tells a paged list screen.
 */
interface BasePagingView {
    fun onNoData()

    fun onNoMore(isFirstPage: Boolean)

    fun onLoadFinish()

    fun onLoadError(code: Int, message: String, isFirstPage: Boolean)
}
