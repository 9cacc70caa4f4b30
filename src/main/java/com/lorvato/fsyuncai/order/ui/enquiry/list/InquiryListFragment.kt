/*
 * Shows one channel's inquiry list as pages, fetched through the view model and drawn through a
 * RecyclerView adapter wrapped for a footer. A single mutable InquiryListBody carries the status
 * filter and page number, and every reload path sends it as an InquiryListIntent: first load,
 * pull-to-refresh, load-more, empty-view tap, loadInquiries and two bus events. Results come back
 * on uiStateFlow, and InquiryListCollector turns them into list, empty, error or no-more footer
 * updates. inquiryBody must be built by initParams before any listener or request uses it, so init
 * keeps that order.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.liaoinstan.springview.widget.SpringView
import com.luck.picture.lib.tools.DoubleUtils
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.HeaderAndFooterWrapper
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.MultiItemTypeAdapter
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.enquiry.InquiryInfo
import com.lorvato.fsyuncai.logic.data.entity.Channel
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.order.databinding.FragmentInquiryListBinding
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryEvent
import com.lorvato.fsyuncai.order.service.body.InquiryListBody
import com.lorvato.fsyuncai.order.ui.enquiry.list.adapter.InquiryGoodsListAdapter
import com.lorvato.fsyuncai.order.ui.enquiry.list.vm.InquiryListIntent
import com.lorvato.fsyuncai.order.ui.enquiry.list.vm.InquiryListResult
import com.lorvato.fsyuncai.order.ui.enquiry.list.vm.InquiryListViewModel
import app.common.callback.AppNavigator
import enquiry.InquiryListRepository
import bus.EventBus2
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class InquiryListFragment : BaseVBVMFragment<FragmentInquiryListBinding, InquiryListViewModel>() {
    /**
     * Lazily inflated "no more" footer; created once by updateFooterNoMore, added to the wrapper,
     * then only shown or hidden.
     */
    private var footerView: View? = null
    private var channel: Channel? = null
    private lateinit var adapter: InquiryGoodsListAdapter
    private lateinit var headerAndFooterWrapper: HeaderAndFooterWrapper<InquiryInfo>
    private lateinit var inquiryBody: InquiryListBody
    /**
     * Same list instance the adapter renders, so clearing or appending here and notifying the
     * wrapper is how the UI changes.
     */
    private val inquiryList: ArrayList<InquiryInfo> = arrayListOf()

    override fun initBinding(): FragmentInquiryListBinding =
        FragmentInquiryListBinding.inflate(layoutInflater)

    override fun initViewModel(): InquiryListViewModel = InquiryListViewModel(InquiryListRepository())

    companion object {
        @JvmStatic
        fun newInstance(channel: Channel): InquiryListFragment {
            val fragment = InquiryListFragment()
            val bundle = Bundle()
            // The key must match the one initParams reads back.
            bundle.putSerializable("inquiry_channelid", channel)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("CheckResult")
    override fun init() {
        initParams()
        initSpringView()
        initAdapter()
        initEmptyView()
        // Initial request goes out only after initParams has set the status filter on inquiryBody.
        mViewModel.sendUiIntent(InquiryListIntent.GetInquiryList(inquiryBody))
        initRxBus()
    }

    override fun logic() {
        // Collection pauses while the fragment is below STARTED, and distinctUntilChanged skips
        // re-rendering a state equal to the previous one.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.inquiryListState }.distinctUntilChanged()
                .collect(InquiryListCollector(this@InquiryListFragment))
        }
    }

    private class InquiryListCollector(private val fragment: InquiryListFragment) :
        FlowCollector<InquiryListResult> {

        /**
         * Idle does nothing, a failure undoes the page step, and a success picks among empty view,
         * appended rows and the no-more footer. Failure and success both stop the spring view's
         * refresh or load animation.
         */
        override suspend fun emit(value: InquiryListResult) {

            when (value) {

                is InquiryListResult.InquiryListIdle ->
                    return
                is InquiryListResult.InquiryListFailure -> {
                    fragment.rollbackPage(value.isRefresh)
                    fragment.finishSpring();
                }
                is InquiryListResult.InquiryListSuccess -> {
                    //刷新 or 加载更多 拿到 listEntity
                    val listEntity = value.resultEntity.list

                    // Any result for page 1 counts as a refresh, whichever path requested it
                    // (initial load, pull-down, empty tap, bus event or loadInquiries).
                    val refresh = value.currentPage == 1
                    if (listEntity.isNullOrEmpty()) {
                        if (refresh) {
                            fragment.showEmptyView()
                        } else {
                            // An empty later page only means the previous page was the last, so
                            // the rows stay and the footer switches to "no more".
                            fragment.updateFooterNoMore(false)
                        }
                    } else {
                        fragment.showInquiries(ArrayList(listEntity), refresh)
                        // The end is reached on a short page or when the total fits in the pages
                        // so far. With pageSize 10 and total 20, page 2 with 10 rows gives 20 <=
                        // 2*10, so the footer shows. A null pageSize is read as 0.
                        if (listEntity.size < (value.resultEntity.pageSize ?: 0) || (value.resultEntity.total ?: 0) <= value.currentPage * (value.resultEntity.pageSize ?: 0)) {
                            fragment.updateFooterNoMore(refresh)
                        }
                    }
                    fragment.finishSpring()
                }
            }
        }

    }

    private fun initParams() {
        // Reads the Channel that newInstance stored. Its type becomes the inquiry_status filter of
        // the request body.
        channel = arguments?.getSerializable("inquiry_channelid") as Channel
        inquiryBody = InquiryListBody()
        channel?.let {
            inquiryBody.inquiry_status = it.type
        }
    }

    private fun initSpringView() {
        viewBinding.inquirySpringView.apply {
            setHeader(XfsHeader(activity))
            // Load-more stays off until showInquiries gets a non-empty page, so a blank list
            // cannot page forward.
            setEnableFooter(false)
            setListener(object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    inquiryBody.pageNum = 1
                    mViewModel.sendUiIntent(InquiryListIntent.GetInquiryList(inquiryBody))
                }

                override fun onLoadmore() {
                    // The page is advanced before the request. rollbackPage takes it back if the
                    // request fails.
                    inquiryBody.pageNum = inquiryBody.pageNum + 1
                    mViewModel.sendUiIntent(InquiryListIntent.GetInquiryList(inquiryBody))
                }
            })
            setFooter(XfsFooter(mContext))
        }
    }

    private fun initAdapter() {
        adapter = InquiryGoodsListAdapter(
            mContext,
            com.lorvato.fsyuncai.order.R.layout.item_inquiry_goods_list,
            inquiryList
        )
        // The wrapper is what the RecyclerView shows and what gets notified. The inner adapter
        // only supplies the rows.
        headerAndFooterWrapper = HeaderAndFooterWrapper(adapter)
        viewBinding.inquiryRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAndFooterWrapper
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Drops rapid repeat taps so the detail screen is not opened twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // position is used directly as an index into inquiryList to get the id and status
                // passed to the detail screen.
                AppNavigator.openEnquiryDetail(
                    inquiryList[position].midInquiryId.toString(),
                    inquiryList[position].inquiry_status.toString()
                )
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })
    }

    private fun initEmptyView() {
        viewBinding.emptyView.apply {
            // Tapping the empty or error view restarts from page 1 with the current filters.
            setOnClickEmpty {
                inquiryBody.pageNum = 1
                mViewModel.sendUiIntent(InquiryListIntent.GetInquiryList(inquiryBody))
            }
        }
    }

    /**
     * Replaces the whole request body, for example with new filters, and restarts at page 1.
     */
    fun loadInquiries(inquiryListBody: InquiryListBody) {
        inquiryBody = inquiryListBody
        inquiryBody.pageNum = 1
        mViewModel.sendUiIntent(InquiryListIntent.GetInquiryList(inquiryBody))
    }


    fun showInquiries(inquiriesList: ArrayList<InquiryInfo>, refresh: Boolean) {
        // Skips UI updates once the host activity is finishing.
        if (mActivity.isFinishing) return
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        // A refresh replaces the rows, while a later page appends to them. Re-enabling load-more
        // and hiding the footer undo an earlier "no more" state.
        if (refresh) {
            inquiryList.clear()
        }
        viewBinding.inquirySpringView.setEnableFooter(true)
        footerView?.visibility = View.GONE
        inquiryList.addAll(inquiriesList)
        headerAndFooterWrapper.notifyDataSetChanged()
    }

    fun finishSpring() {
        viewBinding.inquirySpringView.onFinishFreshAndLoad()
    }

    fun showEmptyView() {
        viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
        // Only the empty view changes here. Rows from earlier pages are not cleared.
        viewBinding.emptyView.setErrorMsg("暂无此状态询价单～")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFooterNoMore(refresh: Boolean) {
        // Turns off load-more so no further page is requested past the end.
        viewBinding.inquirySpringView?.setEnableFooter(false)
        if (footerView == null) {
            footerView =
                LayoutInflater.from(context)
                    .inflate(
                        com.lorvato.fsyuncai.order.R.layout.footer_load_no_more,
                        null as ViewGroup?, false
                    )
            val layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerView!!.layoutParams = layoutParams
            // The footer is attached to the wrapper only on first use. Later calls just make it
            // visible again.
            headerAndFooterWrapper.addFootView(footerView)
            (footerView as View?)?.visibility =View.VISIBLE
            headerAndFooterWrapper.notifyDataSetChanged()
        } else {
            footerView?.visibility = View.VISIBLE
            headerAndFooterWrapper.notifyDataSetChanged()
        }
    }

    fun rollbackPage(refresh: Boolean) {
        inquiryBody.apply {
            // Undoes onLoadmore's increment so the next load-more asks for the same page again.
            pageNum--
        }
        // A failed first page shows the error state and keeps load-more off.
        if (refresh) {
            viewBinding.inquirySpringView.setEnableFooter(false)
            viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
        }
    }

    /***************事件监听 ***************/
    @SuppressLint("CheckResult")
    private fun initRxBus() {
        // Both subscriptions end when the fragment view is destroyed. A plain string event with
        // this value reloads page 1 with the current filters.
        EventBus2.getInstance().toFlowable(String::class.java).bindUntilEvent(this, FragmentEvent.DESTROY_VIEW).subscribe { id ->
            if (TextUtils.equals("INQUIRY_REFRESH_LIST", id)) {
                inquiryBody.pageNum = 1
                mViewModel.sendUiIntent(InquiryListIntent.GetInquiryList(inquiryBody))
            }
        }
        EventBus2.getInstance().toFlowable(InquiryEvent::class.java).bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { event ->
                if (TextUtils.equals(channel?.id.toString(), event.position.toString())) {
                    if (event.inquiry != null) {
                        inquiryBody = event.inquiry!!
                    }
                    inquiryBody.pageNum = 1
                    mViewModel.sendUiIntent(InquiryListIntent.GetInquiryList(inquiryBody))
                }
            }

    }


}
