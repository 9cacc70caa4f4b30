/*
 * Shows a paged list of orders for invoicing, lets the user tick orders, totals their paid amounts
 * and passes the chosen order ids on to the invoice application screen. Refresh, load-more and
 * retry send GetOrderList intents with the current page to the view model. Results come back
 * through uiStateFlow and go to onDateLoaded or showLoadError. The entities list backs the
 * adapter, select-all, the total and the apply button, so each selection change ends in selectAll
 * or syncSelectAll to keep the checkbox and total in step.
 */
package com.lorvato.fsyuncai.user.ui.invoice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseLazyLoadVBFragment
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.divider.SpaceItemDecoration
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderDateEntity
import com.lorvato.fsyuncai.user.data.invoice.InvoiceOrderEntity
import com.lorvato.fsyuncai.user.databinding.FragmentInvoiceOrderBinding
import com.lorvato.fsyuncai.user.ui.invoice.adapter.InvoiceOrderAdapter
import com.lorvato.fsyuncai.user.ui.invoice.vm.order.InvoiceCenterOrderViewModel
import com.lorvato.fsyuncai.user.ui.invoice.vm.order.OrderIntent
import com.lorvato.fsyuncai.user.ui.invoice.vm.order.OrderListResult
import app.invoice.InvoiceCenterOrderRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.common.callback.AppNavigator
import router.RouterHelper
import app.agreement.StringUtil

/**
 * 发票 订单列表
 */
class InvoiceOrderFragment :
    BaseLazyLoadVBFragment<FragmentInvoiceOrderBinding, InvoiceCenterOrderViewModel>() {
    /**
     * One-based page counter: reset to 1 on refresh, raised before a load-more request and lowered
     * again in showLoadError when a later page fails.
     */
    private var page: Int = 1
    private var adapter: InvoiceOrderAdapter? = null
    /**
     * All orders loaded so far; page 1 replaces its contents and later pages append to it.
     */
    private val entities = arrayListOf<InvoiceOrderEntity>()

    /**
     * Assigned only when the last page is reached in onDateLoaded.
     */
    private lateinit var footerView: View

    override fun init() {
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        viewBinding.invoiceOrderSpringView.setHeader(XfsHeader(mContext))
        viewBinding.invoiceOrderSpringView.setFooter(XfsFooter(mContext))
        viewBinding.invoiceOrderSpringView.setListener(object : SpringView.OnFreshListener {
            //加载更多
            override fun onLoadmore() {
                // Raised before the request so that showLoadError can undo it if this page fails.
                page++
                mViewModel.sendUiIntent(OrderIntent.GetOrderList(page))
            }

            override fun onRefresh() {
                page = 1
                // Drops the "no more" footer left by an earlier final page so the refreshed list
                // does not keep it.
                if (adapter?.hasFooterLayout() == true) {
                    adapter?.removeAllFooterView()
                }
                mViewModel.sendUiIntent(OrderIntent.GetOrderList(page))
            }
        })
        adapter = InvoiceOrderAdapter()
        viewBinding.invoiceOrderRv.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.invoiceOrderRv.adapter = adapter
        viewBinding.invoiceOrderRv.addItemDecoration(SpaceItemDecoration(UIUtils.dip2px(10)))
        adapter?.addChildClickViewIds(R.id.cbInvoiceOrder, R.id.toOrderDetailLl)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cbInvoiceOrder) {
                // Toggles the flag on the row object and stores it back at the same index, which
                // assumes adapter rows and entities share positions.
                val old = adapter.data[position] as InvoiceOrderEntity
                old.isSelect = !old.isSelect
                entities[position] = old
                //根据是否全选进行同步
                syncSelectAll()
                adapter.notifyItemChanged(position)
            } else if (view.id == R.id.toOrderDetailLl) {//订单详情
                // A missing order id is sent as an empty string and a missing platform as 0.
                val params: MutableMap<String, Any?> = HashMap()
                params["orderId"] =
                    (adapter.data[position] as InvoiceOrderEntity).order_id.orEmpty()
                params["platform"] =
                    (adapter.data[position] as InvoiceOrderEntity).platform ?: 0
                AppNavigator.openFlutterPage(
                    requireActivity(),
                    false,
                    params,
                    "XFSOrderDetailsPage"
                )
            }
        }
        // The checkbox's new checked state is applied to every loaded order.
        viewBinding.allSelectCheckBox.setOnClickListener {
            selectAll(viewBinding.allSelectCheckBox.isChecked)
        }

        viewBinding.applyInvoicingTv.setOnClickListener {
            // Only orders with isSelect set are sent; with none selected a toast is shown and no
            // navigation happens.
            val selectList = entities.filter { it.isSelect }
            if (selectList.isEmpty()) {
                ToastUtil.showToast("您未选择任何订单，请重新选择")
            } else {
                val orderIdList = selectList.map { it.order_id.orEmpty() }
                RouterHelper.getInstance().build("/user/invoiceApply")
                    .withStringArrayList("orderIdList", ArrayList(orderIdList))
                    .withString("source", "applyInvoice")
                    .navigation()
            }
        }

        // Retry asks again for the current page.
        viewBinding.emptyView.setOnClickEmpty {
            mViewModel.sendUiIntent(OrderIntent.GetOrderList(page))
        }
        // Shows a total of 0 with two decimals before anything is selected.
        viewBinding.allSelectOrderPriceTv.text = UIUtils.spannablePriceStringInvoice(
            StringUtil.lazyInstance.value.formatFixed(2, 0.0),
            UIUtils.dip2px(20)
        )

        //观察状态流并处理
        lifecycleScope.launchWhenStarted {
            // Only a change in orderListResult reaches the handlers; an equal result emitted again
            // is skipped. Collection is suspended while the fragment is below STARTED.
            mViewModel.uiStateFlow
                .map { it.orderListResult }
                .distinctUntilChanged()
                // 收集并处理事件
                .collect { event ->
                    when (event) {
                        is OrderListResult.GetListSuccess -> onDateLoaded(event.entity) // 成功回调
                        is OrderListResult.GetListFail -> showLoadError() // 失败回调
                        is OrderListResult.Idle -> Unit
                    }
                }
        }
    }

    /**
     * Requests the current page, which is 1 unless refresh or load-more has changed it.
     */
    override fun logic() {
        mViewModel.sendUiIntent(OrderIntent.GetOrderList(page))
    }


    override fun initBinding(): FragmentInvoiceOrderBinding =
        FragmentInvoiceOrderBinding.inflate(layoutInflater)

    override fun initViewModel(): InvoiceCenterOrderViewModel {
        return InvoiceCenterOrderViewModel(InvoiceCenterOrderRepository())
    }

    //页面数据刷新
    @SuppressLint("NotifyDataSetChanged")
    private fun onDateLoaded(
        entity: InvoiceOrderDateEntity?,
    ) {
        // Ends the refresh or load animation on every result, including an empty one.
        viewBinding.invoiceOrderSpringView.onFinishFreshAndLoad()
        // Because && binds tighter than ||, this means: a null entity on any page, or an empty
        // result on page 1. An empty result on a later page falls through and appends nothing.
        if (entity == null || page == 1 && entity.result.isNullOrEmpty()) {
            viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
            viewBinding.emptyView.setVisibility(View.VISIBLE)
            viewBinding.bottomLl.setVisibility(View.GONE)
            viewBinding.invoiceOrderSpringView.setEnableFooter(false)
            return
        }
        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
        viewBinding.bottomLl.setVisibility(View.VISIBLE)
        // Load-more stays enabled while totalPage is unknown or differs from page. For example,
        // with totalPage 3, page 2 keeps it on, while page 3 turns it off and adds the "no more"
        // footer.
        if (entity.totalPage == null || entity.totalPage != page) {
            viewBinding.invoiceOrderSpringView.setEnableFooter(true)
        } else {
            viewBinding.invoiceOrderSpringView.setEnableFooter(false)
            footerView =
                LayoutInflater.from(requireContext()).inflate(R.layout.footer_integral_no_more, null, false)
            val tvBottomTip = footerView.findViewById<TextView>(R.id.tvBottomTip)
            // Clears earlier footers so that repeated final-page loads show only one.
            adapter?.removeAllFooterView()
            adapter?.addFooterView(footerView)
            tvBottomTip?.setVisibility(View.VISIBLE)
        }

        // Page 1 replaces the list, and the adapter is given entities itself. Later pages append
        // to it and hand the whole list over again.
        if (page == 1) {
            entities.clear()
            entities.addAll(entity.result.orEmpty())
            if (entities.isEmpty()) {
                viewBinding.emptyView.setVisibility(View.VISIBLE)
            } else {
                viewBinding.emptyView.setVisibility(View.GONE)
                adapter?.setNewInstance(entities)
            }
        } else {
            entities.addAll(entity.result.orEmpty())
            adapter?.setList(entities)
        }
        adapter?.notifyDataSetChanged()
        // Recomputes the checkbox and total, because newly appended rows start unselected and so
        // clear select-all.
        syncSelectAll()
    }


    /**
     * 加载失败之后的逻辑操作
     */
    private fun showLoadError() {
        viewBinding.invoiceOrderSpringView.onFinishFreshAndLoad()
        // A failed first page replaces the list with an error view. A failed later page only steps
        // page back, so the next load-more asks for the same page again.
        if (page == 1) {
            viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
            viewBinding.emptyView.setErrorMsg("数据加载失败")
            viewBinding.emptyView.setVisibility(View.VISIBLE)
            viewBinding.bottomLl.setVisibility(View.GONE)
            viewBinding.invoiceOrderSpringView.setEnableFooter(false)
        } else {
            page -= 1
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotal() {
        // Sums paid_amount over the selected orders and counts a null amount as 0. For example,
        // 12.5 and 7.5 show as 20.00.
        var money = 0.0
        val selectList = entities.filter { it.isSelect }
        selectList.forEach { entity ->
            money += entity.paid_amount ?: 0.0
        }
        viewBinding.allSelectOrderPriceTv.text = UIUtils.spannablePriceStringInvoice(
            StringUtil.lazyInstance.value.formatFixed(2, money),
            UIUtils.dip2px(20)
        )
        // Shows how many orders are currently selected.
        viewBinding.orderNumTv.text = "共" + selectList.size + "个订单"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectAll(isSelectAll: Boolean) {
        entities.forEach { entity ->
            entity.isSelect = isSelectAll
        }
        updateTotal()
        // Hands entities back to the adapter and redraws every row so that each checkbox matches
        // its new flag.
        adapter?.setList(entities)
        adapter?.notifyDataSetChanged()
    }

    private fun syncSelectAll() {
        // 分类 判断是否是全选状态
        val resultMap: Map<Boolean, List<InvoiceOrderEntity>> =
            entities.groupBy { it.isSelect }
        // The checkbox is checked only when every loaded order is selected: 3 of 3 checks it and 2
        // of 3 clears it. With no selection, or an empty list, the lookup gives null and it stays
        // unchecked.
        val selectList = resultMap[true]
        viewBinding.allSelectCheckBox.isChecked =
            selectList != null && selectList.size == entities.size
        //刷新合计
        updateTotal()
    }

    companion object {
        /**
         * Lets Java callers call newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): InvoiceOrderFragment {
            return InvoiceOrderFragment()
        }
    }
}
