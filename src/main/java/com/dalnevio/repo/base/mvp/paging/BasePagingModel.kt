package com.dalnevio.repo.base.mvp.paging

/**
 * 分页model
 */
class BasePagingModel(private val mView : BasePagingView) {

    private var mLoadedSize = 0


    /**
     * 使用总数来判断是否还有下一页
     * @param page  页码
     * @param totalSize 总数
     * @param list  list
     * @param isRefresh 是否刷新
     */
    fun <T> getPagingWithTotalSize(page: Int, totalSize: Int, list: List<T>? = null, isRefresh: (Boolean) -> Unit) {
        // Items loaded across all pages are compared. With totalSize 20, two pages of 10 items mean
        // there is no next page.
        mLoadedSize = (if (page == 1) 0 else mLoadedSize) + (list?.size ?: 0)
        getPaging(page, list, { mLoadedSize >= totalSize }, isRefresh)
    }

    /**
     * 不使用总数量来判断是否还有下一页
     * 采用 此页 小于 pageSize
     * @param page  页码
     * @param pageSize 分页中每页的Item大小
     * @param list  list
     * @param isRefresh 是否刷新
     */
    fun <T> getPagingWithoutTotalSize(page: Int, pageSize : Int, list: List<T>? = null, isRefresh: (Boolean) -> Unit){
        // With pageSize 10, a page of 7 items is the last one.
        getPaging(page, list, { list!!.size < pageSize }, isRefresh)
    }


    /**
     * 分页处理
     * @param page  页码
     * @param list  列表
     * @param action 判断是否已没有下一页的条件
     */
    private fun <T> getPaging(page : Int, list : List<T>? = null, action: () -> Boolean , refresh : (Boolean) -> Unit) {
        val isFirstPage = page == 1
        // An empty first page is "no data". An empty later page is "no more" with false.
        if (list == null || list.isEmpty()) {
            if (isFirstPage) {
                mView.onNoData()
            } else {
                mView.onNoMore(false)
            }
        } else {
            refresh(isFirstPage)
            // action runs only when list is non-empty, so its list!! cannot throw here.
            if (action()) {
                mView.onNoMore(isFirstPage)
            }
        }
        // Runs on every path, after any no-data or no-more callback.
        mView.onLoadFinish()
    }

    fun error(code: Int, message: String, page: Int) {
        mView.onLoadError(code,message, page == 1)
        mView.onLoadFinish()
    }

}
