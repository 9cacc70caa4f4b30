package com.lorvato.fsyuncai.user.ui.saled.list

import aftersale.AfterSaleIntent
import aftersale.AfterSaleState
import aftersale.QueryResult
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.liaoinstan.springview.widget.SpringView
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.user.databinding.FragmentSaledApplyListBinding
import com.lorvato.fsyuncai.user.service.body.SaledJsonBody
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One tab of SaledListActivity: the records of one kind, a page at a time, with the empty view; the
 * tab names its adapter, its page request and which states carry its pages.
 */
abstract class SaledPageFragment<T, VM : BaseViewModel<AfterSaleState, AfterSaleIntent>> :
    BaseVBVMFragment<FragmentSaledApplyListBinding, VM>() {

    protected var body = SaledJsonBody()
    protected val items = ArrayList<T>()
    protected lateinit var adapter: BaseQuickAdapter<T, *>

    protected abstract fun createAdapter(): BaseQuickAdapter<T, *>

    /** The request of the page that [body] names. */
    protected abstract fun pageIntent(body: SaledJsonBody): AfterSaleIntent

    /** The page number and rows a state answers, or null when it is no page of this tab. */
    protected abstract fun pageOf(state: QueryResult?): Pair<Int, List<T>?>?

    protected abstract fun isPageFail(state: QueryResult?): Boolean

    /** The tab's row clicks. */
    protected open fun initClicks() {}

    /** The tab's other states. */
    protected open fun onOtherState(state: QueryResult?) {}

    override fun initBinding() = FragmentSaledApplyListBinding.inflate(layoutInflater)

    override fun init() {
        (arguments?.getSerializable("body") as SaledJsonBody?)?.let { body = it }
        adapter = createAdapter()
        viewBinding.rvSaled.layoutManager = LinearLayoutManager(mContext)
        viewBinding.rvSaled.adapter = adapter
        initClicks()
        viewBinding.evEmpty.setOnClickEmpty { refreshData(true) }
        viewBinding.mSpringView.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() = refreshData(true)
            override fun onLoadmore() = refreshData(false)
        })
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.afterSaleUIState }.distinctUntilChanged().collect {
                viewBinding.mSpringView.onFinishFreshAndLoad()
                val page = pageOf(it)
                if (page != null) {
                    if (page.first == 1) items.clear()
                    page.second?.let { list -> items.addAll(list) }
                    adapter.notifyDataSetChanged()
                    viewBinding.evEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    if (items.isEmpty()) viewBinding.evEmpty.setView(EmptyView.TYPE.EMPTY)
                } else if (isPageFail(it)) {
                    if (body.page_num > 1) body.page_num--
                    viewBinding.evEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    viewBinding.evEmpty.setView(EmptyView.TYPE.ERROR)
                } else {
                    onOtherState(it)
                }
            }
        }
    }

    override fun logic() {
        refreshData(true)
    }

    /** First page when [first], else the next one. */
    fun refreshData(first: Boolean) {
        body.page_num = if (first) 1 else body.page_num + 1
        mViewModel.sendUiIntent(pageIntent(body))
    }

    fun updateSearchBody(searchBody: SaledJsonBody) {
        body = searchBody
        refreshData(true)
    }
}
