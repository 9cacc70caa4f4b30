/*
 * Shows a paged list of redeem orders and lets the user cancel an order or request a return from
 * that list. Each query, cancel or reason-load request is sent to RedeemOrderViewModel as an
 * intent. Results come back through uiStateFlow collectors in logic(), which change the shared
 * record lists and refresh the one HeaderAndFooterWrapper. The account type, read once in init(),
 * decides whether the IntegralRecordEntity list or the YCIntegralRecordData list is shown, and
 * every later update follows that choice. Because the request body copies orderStatus in init(),
 * setOrderStatus has to be called before init() runs.
 */
package com.lorvato.fsyuncai.redeem.ui.record

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.adapter.recycler.absrecyclerview.HeaderAndFooterWrapper
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.data.RefundReasonEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.data.IntegralRecordEntity
import com.lorvato.fsyuncai.redeem.data.YCIntegralRecordData
import com.lorvato.fsyuncai.redeem.databinding.RedeemFragmentRecordBinding
import com.lorvato.fsyuncai.redeem.service.body.YCIntegralOrderBody
import com.lorvato.fsyuncai.redeem.service.model.OrderIntent
import com.lorvato.fsyuncai.redeem.service.model.RedeemOrderViewModel
import com.lorvato.fsyuncai.redeem.ui.record.adapter.RedempRecordAdapter
import com.lorvato.fsyuncai.redeem.ui.record.adapter.YCRedeemRecordAdapter
import com.lorvato.fsyuncai.redeem.weiget.CancelIntegerOrderReasonPop
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.redeem.order.RedeemOrderRepository

class RedeemRecordFragment : BaseVBVMFragment<RedeemFragmentRecordBinding, RedeemOrderViewModel>() {
    /**
     * Wraps only the adapter chosen in init(), so every notifyDataSetChanged call in this class
     * refreshes that one list.
     */
    private lateinit var headerAndFooterWrapper: HeaderAndFooterWrapper<IntegralRecordEntity>
    /**
     * The "no more" footer row. It is inflated on first use, then shown or hidden instead of being
     * added again.
     */
    private var footerView: View? = null
    override fun initViewModel(): RedeemOrderViewModel {
        return RedeemOrderViewModel(RedeemOrderRepository())
    }

    override fun initBinding(): RedeemFragmentRecordBinding {
        return RedeemFragmentRecordBinding.inflate(layoutInflater)
    }

    /**
     * Order status saved while the cancel reasons are loading, so onRefundReasonsLoaded can still
     * pass it to the popup.
     */
    var currentOrderStatus = 0
    private var orderStatus: String = ""
    /**
     * Shared by refresh, load-more, the empty-view retry and the error path; nowPage on this
     * object is the single paging cursor.
     */
    private lateinit var requestBody: YCIntegralOrderBody
    private var redempAdapter: RedempRecordAdapter? = null
    private var ycRedeemAdapter: YCRedeemRecordAdapter? = null
    /**
     * Backing lists handed to the adapters by reference: the adapters show whatever these lists
     * hold when notified.
     */
    private var redempRecords = ArrayList<IntegralRecordEntity>()
    private var ycRecords = ArrayList<YCIntegralRecordData>()
    private var isSpecialAccount = false
    /**
     * Cache of return reasons. Once it is filled, handleOrderUpdate opens the popup at once
     * instead of loading the reasons again.
     */
    private val refundReasons = arrayListOf<RefundReasonEntity>()  //退货原因

    fun setOrderStatus(orderStatue: String) {
        // Only takes effect if called before init(), which copies the value into requestBody;
        // handleOrderUpdate also checks it against "60".
        orderStatus = orderStatue
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
        // Fixed here for the life of the fragment: it picks the adapter below and the branch used
        // in every result handler.
        isSpecialAccount = AccountManager.userInfo.accountType() == 10

        requestBody = YCIntegralOrderBody().apply {
            this.orderStatus = this@RedeemRecordFragment.orderStatus
        }

        redempAdapter = RedempRecordAdapter(mContext, R.layout.item_redemp_record, redempRecords)
        ycRedeemAdapter = YCRedeemRecordAdapter(mContext, R.layout.item_redemp_record, ycRecords)
        viewBinding.springView.apply {
            header = XfsHeader(mContext)
            // Load-more stays off until a page of results arrives; updateRedempRecords and
            // updateYcRecords turn it on.
            setEnableFooter(false)
            setListener(object : SpringView.OnFreshListener {
                override fun onLoadmore() {
                    // Moves the cursor forward before sending the request, so the result handler
                    // sees nowPage > 1 and appends rather than clears.
                    requestBody.nowPage = requestBody.nowPage + 1
                    queryRedeemOrder(requestBody)
                }

                override fun onRefresh() {
                    requestBody.nowPage = 1
                    queryRedeemOrder(requestBody)
                }
            })
        }
        viewBinding.springView.setFooter(XfsFooter(mContext))
        headerAndFooterWrapper = HeaderAndFooterWrapper(if (isSpecialAccount) redempAdapter!! else ycRedeemAdapter!!)
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAndFooterWrapper
            addItemDecoration(SpaceItemDecoration(UIUtils.dip2px(4)))
        }
        viewBinding.emptyView.setOnClickEmpty {
            requestBody.nowPage = 1
            queryRedeemOrder(requestBody)
        }

        // First load. nowPage 1 makes the result handler clear the list before adding rows.
        requestBody.nowPage = 1
        queryRedeemOrder(requestBody)

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Deferred until the fragment is resumed, so the view is not touched while it
                    // is paused or stopped.
                    lifecycleScope.launchWhenResumed {
                        val layoutManager = viewBinding.recyclerView.layoutManager
                        // Hides the back-to-top button when scrolling stops near the top, in case
                        // the last onScrolled call left it showing.
                        if (layoutManager is LinearLayoutManager && layoutManager.findFirstCompletelyVisibleItemPosition() < 2) {
                            viewBinding.stick.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // The button shows only once the first fully visible item is at position 2 or
                    // later; for example, first position 5 shows it and 1 hides it.
                    if (firstPosition < 2) {
                        viewBinding.stick.visibility = View.GONE
                    } else {
                        viewBinding.stick.visibility = View.VISIBLE
                    }
                }
            }
        })
        viewBinding.stick.setOnClickListener {
            viewBinding.recyclerView.smoothScrollToPosition(0)
            viewBinding.stick.visibility = View.GONE
        }
    }

    private var cancelReasonPop: CancelIntegerOrderReasonPop? = null
    private fun showCancelReasonPop(orderId: String, status: Int, reason: String) {
        // A new popup is made each time; the reasons it offers come from the refundReasons list as
        // it stands at this call.
        CancelIntegerOrderReasonPop(refundReasons).apply {
            cancelReasonPop = this
            show(childFragmentManager)
            setCallback(object : CancelIntegerOrderReasonPop.ReasonSelectCallback {
                override fun onReasonSelected(reasonId: Int, cancelReasonName: String) {
                    // The reason text handed in here travels on to submitCancel and ends up as the
                    // skuId of a reverse cancel.
                    submitCancel(orderId, status, reasonId, cancelReasonName, reason)
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    override fun logic() {
        lifecycleScope.launch {
            // The collector runs only when redeemOrderState differs from the previous value, and a
            // null state is skipped.
            mViewModel.uiStateFlow.map { it.redeemOrderState }.distinctUntilChanged().collect { state ->
                if (state == null) return@collect
                // Stops the refresh or load-more spinner before any result branch, so it stops on
                // errors too.
                finishRefresh()
                if (state.isError) {
                    showLoadError()
                    return@collect
                }
                // Only a page-1 result replaces the list; any later page is appended.
                val clear = requestBody.nowPage == 1
                if (isSpecialAccount) {
                    val records = state.redempRecords.orEmpty()
                    // An empty later page means the end of the list; an empty first page still
                    // clears the list through the update call.
                    if (records.isEmpty() && !clear) {
                        showNoMoreFooter()
                    } else {
                        updateRedempRecords(ArrayList(records), clear)
                    }
                } else {
                    val records = state.ycRecords.orEmpty()
                    if (records.isEmpty() && !clear) {
                        showNoMoreFooter()
                    } else {
                        updateYcRecords(ArrayList(records), clear)
                    }
                }
            }
        }


        lifecycleScope.launch {
            mViewModel.uiStateFlow.map { it.cancelOrderState }.distinctUntilChanged().collect { state ->
                state?.orderSn?.let { markRefundStatus(it) }
            }
        }


        lifecycleScope.launch {
            mViewModel.uiStateFlow.map { it.reverseCancelState }.distinctUntilChanged().collect { state ->
                state?.orderSn?.let { markRefundStatus(it) }
            }
        }


        lifecycleScope.launch {
            mViewModel.uiStateFlow.map { it.cancelReasonState }.distinctUntilChanged().collect { state ->
                state?.let { onRefundReasonsLoaded(it.reasons) }
            }
        }
    }


    override fun onDetach() {
        // Hides the back-to-top button so it is not left showing when the fragment comes back.
        if (viewBinding.stick.isVisible) {
            viewBinding.stick.visibility = View.GONE
        }
        super.onDetach()
    }

    private fun cancelOrder(orderSn: String, orderStatue: Int, cancelReasonId: Int) {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.CancelOrderIntent(orderSn, orderStatue, cancelReasonId))
        }
    }

    private fun reverseCancelOrder(orderSn: String, skuId: String, cancelReasonId: Int) {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.ReverseCancelOrderIntent(orderSn, skuId, cancelReasonId))
        }
    }

    /**
     * Order id and sku saved while reasons load; onRefundReasonsLoaded reads them to open the
     * popup for the right order.
     */
    var orderSn = ""
    var skuId = ""

    private fun finishRefresh() {
        viewBinding.springView.onFinishFreshAndLoad()
    }


    private fun queryRedeemOrder(body: YCIntegralOrderBody) {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.QueryRedeemOrderIntent(body))
        }
    }

    private fun submitCancel(orderId: String?, status: Int, reasonId: Int, cancelReasonName: String, reason: String) {
        if (orderId.isNullOrEmpty()) {
            ToastUtil.showToast("订单信息有误，请重新进入")
            return
        }
        // Status 20 goes to a plain cancel with the status. Any other status becomes a reverse
        // cancel, where the reason string is sent as the skuId.
        if (status == 20) {
            cancelOrder(orderId, status, reasonId)
        } else {
            reverseCancelOrder(orderId, reason, reasonId)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun markRefundStatus(orderId: String) {
        ycRecords.forEach {
            if (it.orderSn == orderId) {//orderId匹配对应的子订单
                when (it.actualStatus) {
                    20, 40, 50 -> {
                        it.actualStatus = 120
                    }

                    60 -> {
                        it.actualStatus = 130
                    }
                }


            }
        }
        headerAndFooterWrapper.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun handleOrderUpdate(s: Int, type: Int, orderId: String, reason: String? = "") {
        //兑换订单
        if (s == 1) {
            // Loops over a copy, so removing an item from redempRecords during the loop does not
            // break the iteration.
            redempRecords.toList().forEach {
                // Matches by substring, so an order_id that contains orderId counts as a match,
                // and the list is refreshed once for each match.
                if (it.order_id?.contains(orderId) == true) {
                    when (type) {
                        -1 -> {
                            it.order_status = 100//取消订单
                        }

                        0 -> {
                            //不处理
                        }

                        1 -> {
                            // On the list opened with status "60" the finished order is removed;
                            // on other lists it stays with its status changed.
                            if (orderStatus == "60") {
                                redempRecords.remove(it)
                            } else {
                                it.order_status = 80//退货完成
                            }
                        }
                    }
                    headerAndFooterWrapper.notifyDataSetChanged()
                }
            }
        } else if (s == 2) {
            when (type) {
                -1 -> {
                    markRefundStatus(orderId)  //标记已申请退款
                }

                0 -> {
                    ycRecords.firstOrNull { it.orderSn == orderId }?.let {
                        if (it.orderSn == orderId) {//orderId匹配对应的子订单
                            // Uses the cached reasons when they are present; otherwise it saves
                            // the order details in fields and opens the popup after the reasons
                            // are loaded.
                            if (refundReasons.isNotEmpty()) {
                                showCancelReasonPop(orderId, it.actualStatus ?: 0, reason ?: "")  //显示退货弹窗
                            } else {
                                //获取退货原因
                                orderSn = orderId
                                skuId = reason ?: ""
                                currentOrderStatus = it.actualStatus ?: 0
                                loadCancelReasons()
                            }
                        }
                    }
                }

                1 -> {
                    ycRecords.forEach {
                        if (it.orderSn == orderId) {//orderId匹配对应的子订单
                            it.actualStatus = 140//退货完成
                        }
                    }
                    headerAndFooterWrapper.notifyDataSetChanged()
                }

                2 -> {
                    ycRecords.forEach {
                        if (it.orderSn == orderId) {//orderId匹配对应的子订单
                            it.actualStatus = 70
                        }
                    }
                    headerAndFooterWrapper.notifyDataSetChanged()
                }
            }
        }
    }


    private fun showLoadError() {
        viewBinding.springView.setEnableFooter(false)
        // Steps the cursor back so the failed page is asked for again; for example, a failed load
        // of page 3 leaves nowPage at 2, and the next load-more asks for 3.
        requestBody.nowPage = requestBody.nowPage - 1
        viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateRedempRecords(redempRecordEntity: ArrayList<IntegralRecordEntity>, clear: Boolean) {
        // Skips the update while the host activity is finishing, so views are not touched during
        // teardown.
        if (mActivity.isFinishing) return

        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        // Clears only for page 1. Footer and load-more are reset because new data arrived and more
        // pages may follow.
        if (clear) redempRecords.clear()
        viewBinding.springView.setEnableFooter(true)
        footerView?.visibility = View.GONE
        redempRecords.addAll(redempRecordEntity)
        headerAndFooterWrapper.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateYcRecords(redeemRecordEntity: ArrayList<YCIntegralRecordData>, clear: Boolean) {
        if (mActivity.isFinishing) return

        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)

        // Same steps as updateRedempRecords, but on the YC list used by markRefundStatus and
        // handleOrderUpdate.
        if (clear) ycRecords.clear()
        viewBinding.springView.setEnableFooter(true)
        footerView?.visibility = View.GONE

        ycRecords.addAll(redeemRecordEntity)
        headerAndFooterWrapper.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged", "InflateParams")
    fun showNoMoreFooter() {
        // Turns off load-more so no more pages are asked for after an empty page.
        viewBinding.springView.setEnableFooter(false)
        // Adds the footer to the wrapper only once; later calls just make the existing view
        // visible again.
        if (footerView == null) {
            footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false)
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerView?.layoutParams = layoutParams
            headerAndFooterWrapper.addFootView(footerView)
            footerView?.visibility = View.VISIBLE
            headerAndFooterWrapper.notifyDataSetChanged()
        } else {
            footerView?.visibility = View.VISIBLE
            headerAndFooterWrapper.notifyDataSetChanged()
        }
    }

    fun loadCancelReasons() {
        lifecycleScope.launch {
            // Asks for the reasons through the view model; they are expected back through the
            // cancelReasonState collector in logic().
            mViewModel.sendUiIntent(OrderIntent.RefreshOrderIntent.INSTANCE)
        }
    }

    private fun onRefundReasonsLoaded(data: List<RefundReasonEntity>?) {
        // Appends only a non-empty result, but the popup opens either way, even with no reasons to
        // pick.
        if (!data.isNullOrEmpty()) {
            refundReasons.addAll(data)
        }
        showCancelReasonPop(orderSn, currentOrderStatus, skuId) //显示退货弹窗
    }
}
