/*
 * Shows the order recycle bin as a paged, pull-to-refresh list where orders can be restored,
 * permanently deleted or bought again, one at a time or by multi-select. init builds the adapter
 * and header/footer wrapper, registers every click and refresh listener, and starts collecting the
 * view model's state flow; logic then sends the first list request. User actions become
 * RecycleBinIntent messages to the view model, and the collected states update the list, the
 * footer and the selection. Three pieces of state are shared: requestParams, whose page_num is
 * moved by refresh, load-more, errors and search results; orders, which backs the adapter; and
 * selectedOrderIds, kept in step with the checkboxes.
 */
package com.lorvato.fsyuncai.order.ui.recycle

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ktx.immersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.adapter.BaseRvHeaderAndFooterWrapper
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.SystemDialogAddView
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.OrderActivityRecycleBinBinding
import com.lorvato.fsyuncai.order.entity.OrderListEntity
import com.lorvato.fsyuncai.order.ui.recycle.adapter.OrderRecycleBinAdapter
import com.lorvato.fsyuncai.order.ui.recycle.vm.OrderRecycleViewModel
import com.lorvato.fsyuncai.order.ui.recycle.vm.RecycleBinIntent
import com.lorvato.fsyuncai.order.ui.recycle.vm.RecycleBinState
import com.lorvato.fsyuncai.order.widget.order.OrderItemBtn
import com.lorvato.fsyuncai.order.widget.order.OrderItemGood
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.common.callback.AppNavigator
import app.flutter.PageArguments
import app.network2.AccountHelper
import orderrecycle.OrderRecycleRepository
import router.RouterHelper
import bus.EventBus2

/**
 * 描述：回收站（恢复、删除）
 */
@Route(path = "/orderCenter/recycleBin")
class OrderRecycleBinActivity :BaseVBVMActivity<OrderActivityRecycleBinBinding, OrderRecycleViewModel>(), OrderItemBtn.Listener,OrderItemGood.OnCheckedListener {

    /**
     * PAGE_START is the page that refresh resets to, and the floor that previousPage will not go
     * below.
     */
    companion object{
        //page
        private const val FLUTTER_REQUEST_CODE = 1
        //Constant
        private const val PAGE_START = 1
        /**
         * PAGE_SIZE is sent as page_size and also used in onOrderActionSuccess to choose between a
         * full reload and removing rows locally.
         */
        private const val PAGE_SIZE = 10
    }

    //列表
    private lateinit var orderAdapter: OrderRecycleBinAdapter
    private lateinit var headerFooterWrapper: BaseRvHeaderAndFooterWrapper
    /**
     * The adapter gets this same list object in init, so mutating it and then calling
     * notifyDataSetChanged redraws the rows. Split orders (order_split_status 20) keep their
     * children in subOrderList.
     */
    private val orders = ArrayList<OrderListEntity.Data.PageStoreOrderPojoList.Result>()
    //footer
    private var footerView: View? = null
    //parameters
    private var requestParams: MutableMap<Any?,Any?> = mutableMapOf("page_num" to PAGE_START,
        "page_size" to PAGE_SIZE,
        "request_source" to "20","platform" to "0")

    /**
     * For split orders, checkAllOrNot stores the sub-order ids rather than the parent's id. The
     * select-all checkbox is set by comparing this list's size with orders.size.
     */
    private val selectedOrderIds = mutableListOf<String>()

    override fun initBinding(): OrderActivityRecycleBinBinding {
        return OrderActivityRecycleBinBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): OrderRecycleViewModel {
        return OrderRecycleViewModel(OrderRecycleRepository())
    }

    override fun init() {
        // this is passed for both listener parameters, because the activity implements
        // OrderItemBtn.Listener and OrderItemGood.OnCheckedListener.
        orderAdapter = OrderRecycleBinAdapter(orders, this,this)
        // The wrapper lets the no-more footer view be added or removed without changing the order
        // data.
        headerFooterWrapper = BaseRvHeaderAndFooterWrapper(orderAdapter)
        viewBinding.mRvBinList.layoutManager = LinearLayoutManager(this)
        viewBinding.mRvBinList.adapter = headerFooterWrapper
        // 按平台设置全选框和按钮颜色
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.cbSelectAll.setButtonDrawable(R.drawable.cb_selector_gp_red)
            viewBinding.tvDelete.setBackgroundColor(UIUtils.getColor(R.color.gp_btn_enable_pressed_color))
            viewBinding.tvRestore.setBackgroundColor(UIUtils.getColor(R.color.gp_btn_enable_normal_color))
        } else {
            viewBinding.cbSelectAll.setButtonDrawable(R.drawable.cb_selector_purchasing)
            viewBinding.tvDelete.setBackgroundColor(UIUtils.getColor(R.color.btn_enable_pressed_color))
            viewBinding.tvRestore.setBackgroundColor(UIUtils.getColor(R.color.btn_enable_normal_color))
        }
        viewBinding.mSpringView.setHeader(XfsHeader(this))
        viewBinding.mSpringView.setFooter(XfsFooter(this))
        // The search page is opened with FLUTTER_REQUEST_CODE, and onActivityResult handles its
        // result.
        viewBinding.mHeaderBar.getRightView().setOnClickListener {
            AppNavigator.openFlutterPage(this, false, route = "orderSearchPage", requestCode = FLUTTER_REQUEST_CODE)
        }
        viewBinding.mSpringView.setListener(object : SpringView.OnFreshListener{
            override fun onRefresh() {
                refreshList()
            }
            override fun onLoadmore() {
                // page_num is increased before the request is sent. If it fails, previousPage
                // moves it back; for example, page 2 failing returns it to 1.
                requestParams["page_num"] = (requestParams["page_num"] as Int)+1
                loadOrders()
            }
        })
        // Retrying from the empty view reuses the current requestParams unchanged, including
        // page_num.
        viewBinding.mEmptyView.setOnClickEmpty {
            loadOrders()
        }
        // Only non-null fields are put into the detail-page arguments, and platform is converted
        // with toInt() first.
        orderAdapter.setOnClickItem {
            val map = HashMap<String, Any>()
            orders[it].order_id?.let { map["orderId"] = it }
            orders[it].platform?.let { map["platform"] = it.toInt() }
            AppNavigator.openFlutterPage(this, false, map, "XFSOrderDetailsPage")
        }
        // isChecked already holds the new state when the click listener runs, so the whole list
        // follows the checkbox.
        viewBinding.cbSelectAll.setOnClickListener {
            checkAllOrNot(viewBinding.cbSelectAll.isChecked)
        }
        // Checks run in order: an empty list, then an empty selection, each ending with a toast.
        // Only the dialog's confirm button sends the delete intent.
        viewBinding.tvDelete.setOnClickListener {
            if (orders.isEmpty()) {
                ToastUtil.showToast("暂无可删除的订单")
                return@setOnClickListener
            }
            if (selectedOrderIds.isEmpty()) {
                ToastUtil.showToast("请选择要删除的订单")
                return@setOnClickListener
            }
            SystemDialogAddView.Builder(this)
                .setMessage("永久删除后，您将无法再查看这些订单，也无法进行投诉维权，请谨慎操作！")
                .setConfirmBtn("确定") {
                    mViewModel.sendUiIntent(RecycleBinIntent.RestoreOrDeleteOrder(true, selectedOrderIds))
                }
                .setCancelBtn("取消") {}.build().show()
        }
        // Restore checks the same two conditions as delete but sends the intent without a
        // confirmation dialog.
        viewBinding.tvRestore.setOnClickListener {
            if (orders.isEmpty()) {
                ToastUtil.showToast("暂无可还原的订单")
                return@setOnClickListener
            }
            if (selectedOrderIds.isEmpty()) {
                ToastUtil.showToast("请选择要还原的订单")
                return@setOnClickListener
            }
            mViewModel.sendUiIntent(RecycleBinIntent.RestoreOrDeleteOrder(false, selectedOrderIds))
        }
        // Collection is suspended while the activity is below STARTED. The map plus
        // distinctUntilChanged means a recycleBinUiState equal to the previous one is not handled
        // again.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.recycleBinUiState }.distinctUntilChanged().collect {
                when (it) {
                    is RecycleBinState.OrderListSuccess -> {
                        finishLoadMore()
                        onOrdersLoaded(it.data?.pageStoreOrderPojoList?.result, it.refresh)
                        val page = it.data?.pageStoreOrderPojoList
                        // Example: pageNumber 3 and totalPage 3 give true. A missing page block
                        // gives 0 >= 0, which also counts as the last page.
                        val isLastPage = (page?.pageNumber ?: 0) >= (page?.totalPage ?: 0)
                        if (isLastPage) {
                            onLastPageLoaded(isLastPage)
                        }
                    }
                    is RecycleBinState.OrderListError -> {
                        finishLoadMore()
                        // Moves page_num back so the next load-more asks for the same page again.
                        previousPage()
                    }
                    is RecycleBinState.RestoreOrDeleteSuccess -> onOrderActionSuccess(it.isDelete, it.operateOrderIdList)
                    is RecycleBinState.AddCartSuccess -> {
                        ToastUtil.showToast(it.msg)
                        // After the success toast, control leaves for the cart and this activity
                        // finishes.
                        goToShoppingCart("")
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * On a refresh, the full-page error view is shown. On load-more, the page counter is moved
     * back by one instead.
     */
    private fun onLoadError(code: Int, errorMsg: String, isRefresh: Boolean) {
        ToastUtil.showToast(errorMsg)
        if (isRefresh) {
            viewBinding.mEmptyView.setView(EmptyView.TYPE.ERROR)
        } else {
            val pageNum = requestParams["page_num"] as Int
            requestParams["page_num"] = pageNum - 1
        }
    }

    /**
     * The footer stays disabled until loadOrders turns it back on before the next request.
     */
    private fun onLastPageLoaded(isLastPage: Boolean) {
        showNoMoreFooter()
        viewBinding.mSpringView.setEnableFooter(false)
    }

    /**
     * isFirstPage is the state's refresh flag, and it clears old rows before the new ones are
     * appended. Any page above 1 clears the select-all checkbox, because rows appended to the list
     * arrive unchecked. An empty result shows EMPTY on a first page and NO_ERROR otherwise.
     */
    private fun onOrdersLoaded(
        newOrders: List<OrderListEntity.Data.PageStoreOrderPojoList.Result>?,
        isFirstPage: Boolean
    ) {
        if (isFirstPage) {
            orders.clear()
        }
        val pageNum = requestParams["page_num"] as Int
        if (pageNum > 1) {
            viewBinding.cbSelectAll.isChecked = false
        }
        if (newOrders != null && newOrders.isNotEmpty()) {
            orders.addAll(newOrders)
        } else {
            if (isFirstPage) {
                viewBinding.mEmptyView.setView(EmptyView.TYPE.EMPTY)
            } else {
                viewBinding.mEmptyView.setView(EmptyView.TYPE.NO_ERROR)
            }

        }
        orderAdapter.notifyDataSetChanged()
    }

    /**
     * At PAGE_START there is no page to roll back to, so the error view is shown instead.
     */
    private fun previousPage() {
        val pageNum = requestParams["page_num"] as Int
        if (pageNum > PAGE_START) {
            requestParams["page_num"] = pageNum - 1
        } else {
            viewBinding.mEmptyView.setView(EmptyView.TYPE.ERROR)
        }
    }

    /**
     * The first load uses the initial parameters, with page_num equal to PAGE_START.
     */
    override fun logic() {
        immersionBar {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }
        loadOrders()
    }

    /**
     * The selection is cleared along with the page number, because the rows it referred to are
     * about to be replaced.
     */
    private fun refreshList() {
        requestParams["page_num"] = PAGE_START
        selectedOrderIds.clear()
        viewBinding.cbSelectAll.isChecked = false
        loadOrders()
    }

    /**
     * Setting footerView to null lets showNoMoreFooter inflate a new footer later.
     */
    private fun removeFooter() {
        if (footerView != null) {
            headerFooterWrapper.removeFooterView(footerView!!)
            footerView = null
        }
    }

    /**
     * Every request re-enables load-more and removes the no-more footer first, so a previous
     * last-page state does not block the new list.
     */
    private fun loadOrders() {
        viewBinding.mSpringView.setEnableFooter(true)
        removeFooter()
        mViewModel.sendUiIntent(RecycleBinIntent.GetRecycleBinList(requestParams))
    }

    /**
     * The local orders shadows the field and holds only this one id. Delete needs confirmation;
     * restore is sent directly.
     */
    private fun deleteOrRestore(isDelete: Boolean, orderId: String) {
        val orders = arrayListOf<String>(orderId)
        if (isDelete) {
            SystemDialogAddView.Builder(this)
                .setMessage("永久删除后，您将无法再查看这些订单，也无法进行投诉维权，请谨慎操作！")
                .setConfirmBtn("确定") {
                    mViewModel.sendUiIntent(RecycleBinIntent.RestoreOrDeleteOrder(isDelete, orders))
                }
                .setCancelBtn("取消") {}.build().show()
        } else {
            mViewModel.sendUiIntent(RecycleBinIntent.RestoreOrDeleteOrder(isDelete, orders))
        }
    }

    /**
     * Succeeded ids are removed from the selection by walking it backwards, so removeAt does not
     * skip entries and duplicates are also dropped.
     */
    private fun onOrderActionSuccess(isDelete: Boolean, successOrderIds: List<String>) {
        ToastUtil.showToast("订单" + (if (isDelete) "删除" else "还原") + "成功")
        val successIds = ArrayList(successOrderIds)
        for (orderId in successIds) {
            for (index in selectedOrderIds.size - 1 downTo 0) {
                if (TextUtils.equals(selectedOrderIds[index], orderId)) {
                    selectedOrderIds.removeAt(index)
                }
            }
        }
        // size estimates the rows left after the action. Example: 12 loaded minus 3 succeeded
        // gives 9, which is below 10, so after a 1000 ms delay the list reloads from page 1. With
        // 25 loaded, 22 rows remain and they are removed locally instead.
        val size = orders.size - successIds.size
        // Select-all is worked out before any rows are removed, comparing against the current
        // orders.size.
        viewBinding.cbSelectAll.isChecked = selectedOrderIds.size == orders.size
        if (size < PAGE_SIZE) {
            Handler().postDelayed({ refreshList() }, 1000)
        } else {
            // For each succeeded id, orders is walked backwards. A split parent's subOrderList is
            // rebuilt as a copy without that id, and a top-level order whose own id matches is
            // removed.
            for (orderId in successIds) {
                for (i in orders.size - 1 downTo 0) {
                    val entity = orders[i]
                    if (entity.order_split_status != null && entity.order_split_status == 20) {
                        if (!entity.subOrderList.isNullOrEmpty()) {
                            val subOrders: MutableList<OrderListEntity.Data.PageStoreOrderPojoList.Result> =
                                ArrayList(entity.subOrderList!!)
                            for (index in subOrders.size - 1 downTo 0) {
                                val result = subOrders[index]
                                if (TextUtils.equals(orderId, result.order_id)) {
                                    subOrders.remove(result)
                                }
                            }
                            entity.subOrderList = subOrders
                        }
                    }
                    if (TextUtils.equals(orderId, entity.order_id)) {
                        orders.removeAt(i)
                    }

                }

            }
            //移除无子订单的主订单
            for (i in orders.size - 1 downTo 0) {
                val entity = orders[i]
                // Only split parents (status 20) are checked here, since only they depend on
                // subOrderList being non-empty.
                if (entity.order_split_status != null && entity.order_split_status == 20) {
                    if (entity.subOrderList.isNullOrEmpty()) {
                        orders.removeAt(i)
                    }
                }

            }
            orderAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A footer that already exists acts as the guard, so repeated last-page results add just one
     * footer.
     */
    @SuppressLint("InflateParams")
    fun showNoMoreFooter() {
        val inflater = LayoutInflater.from(mContext)
        if (footerView == null) {
            footerView = inflater.inflate(R.layout.footer_load_no_more, null, false)
            footerView!!.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            headerFooterWrapper.addFooterView(footerView)
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more animations on the SpringView.
     */
    private fun finishLoadMore(){
        viewBinding.mSpringView.onFinishFreshAndLoad()
    }

    /**
     * Posts a ShoppingCartEvent with requestType 3, opens the main route with select set to 2, and
     * then closes this screen.
     */
    fun goToShoppingCart(shopId: String) {
        val shoppingCartEvent = ShoppingCartEvent()
        shoppingCartEvent.requestType = 3
        EventBus2.getInstance().post(shoppingCartEvent)
        RouterHelper.getInstance().build(AccountHelper.mainPath()).withInt("select", 2).navigation()
        finish()
    }

    /**
     * A null or empty item list ends with a toast, and no intent is sent.
     */
    override fun buyAgain(listOrderItems: MutableList<OrderListEntity.Data.PageStoreOrderPojoList.Result.OrderItems>?){
        if (listOrderItems.isNullOrEmpty()){
            ToastUtil.showToast("没有商品!")
            return
        }
        mViewModel.sendUiIntent(RecycleBinIntent.AddShoppingCart(listOrderItems))
    }

    /**
     * The selection is rebuilt from scratch. Orders without items are skipped and are not toggled.
     * A plain order adds its own id, while a split order toggles its sub-orders and adds their
     * ids. Example: one plain order plus one split order with two sub-orders gives 3 ids.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun checkAllOrNot(checked: Boolean){
        selectedOrderIds.clear()
        viewBinding.cbSelectAll.isChecked = checked
        for (order in orders) {
            if (order.listOrderItems.isNullOrEmpty()) continue
            order.checked = checked
            if (checked)  {
                if (order.order_split_status ==null || order.order_split_status != 20) {
                    selectedOrderIds.add(order.order_id!!)
                }
            }
            if (order.order_split_status !=null && order.order_split_status == 20) {
                if (order.subOrderList.isNullOrEmpty()) continue
                for (entity in order.subOrderList!!) {
                    entity.checked = checked
                    if (checked) entity.order_id?.let { selectedOrderIds.add(it) }
                }
            }
        }
        orderAdapter.notifyDataSetChanged()
    }

    override fun delete(orderId: String) {
        deleteOrRestore(true,orderId)
    }
    override fun restore(orderId: String) {
        deleteOrRestore(false,orderId)
    }

    /**
     * The id is added only once. This can turn select-all on but never off.
     */
    override fun checked(orderId: String) {
        if (!selectedOrderIds.contains(orderId)) {
            selectedOrderIds.add(orderId)
        }
        if (!viewBinding.cbSelectAll.isChecked){
            viewBinding.cbSelectAll.isChecked = selectedOrderIds.size == orders.size
        }
    }

    /**
     * This can turn select-all off but never on.
     */
    override fun unChecked(orderId: String) {
        if (selectedOrderIds.contains(orderId)) {
            selectedOrderIds.remove(orderId)
        }
        if (viewBinding.cbSelectAll.isChecked) {
            viewBinding.cbSelectAll.isChecked = selectedOrderIds.size == orders.size
        }
    }


    /**
     * Only OK results that carry data are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        if (requestCode == FLUTTER_REQUEST_CODE) {
            val model = data.getSerializableExtra(
                "FlutterBackNativeIntentModel"
            ) as PageArguments? ?: return
            val arguments = model.arguments
            // The returned map replaces requestParams entirely, so later page changes and
            // refreshes work on the search's parameters.
            requestParams = arguments as MutableMap<Any?, Any?>
            loadOrders()
        }
    }
}
