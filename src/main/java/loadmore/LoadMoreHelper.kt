package loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The load-more module of an adapter that implements LoadMoreModule from Java (which cannot use
 * the interface's default method).
 */
object LoadMoreHelper {

    @JvmStatic
    fun attach(module: LoadMoreModule, adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(adapter)
}
