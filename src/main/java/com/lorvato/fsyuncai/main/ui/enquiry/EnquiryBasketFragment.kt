/*
 * Shows the user's basket of goods waiting for an enquiry, split into normal and abnormal rows,
 * and lets the user select, delete or submit them. Every change goes out as an EnquiryIntent to
 * EnquiryViewModel, and results come back on uiStateFlow. A successful query is rebuilt into the
 * list by handleResult, and a successful delete or submit leads to another query. Edit mode is not
 * held here: it is read on each use from the parent ShoppingCartRootFragment's bar checkbox, and
 * it switches the bottom button between deleting and submitting. Other screens drive the basket
 * through EnquiryBasketEvent posts on EventBus2, and several of those events are ignored while the
 * fragment is hidden.
 */
package com.lorvato.fsyuncai.main.ui.enquiry

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.LoginGuard
import app.model.ItemRecord
import com.alibaba.android.arouter.launcher.ARouter
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.ShoppingCartEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddressEntity
import com.lorvato.fsyuncai.logic.data.enquiry.UpdateSelectStatueBody
import com.lorvato.fsyuncai.logic.data.event.EnquiryBasketEvent
import com.lorvato.fsyuncai.logic.service.body.CreatorEnquiryBody
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.recyclerview.header.XfsHeader
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.base.WaitEnquiryGoodsBean
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import com.lorvato.fsyuncai.main.databinding.MainFragmentEnquiryBinding
import com.lorvato.fsyuncai.main.ui.purchasing.CartItemHelper
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartRootFragment
import com.lorvato.fsyuncai.main.ui.purchasing.adapter.EnquiryBasketAdapter
import java.util.ArrayList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.NetworkUtils
import cart.EnquiryRepository
import app.common.callback.AppNavigator
import bus.EventBus2
import com.daimajia.swipe.util.Attributes as SwipeAttributes
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * Row selection lives in each entity's selectedStatus, where the select-all handler writes 10 for
 * selected and 20 for unselected. The row lists below are rebuilt from scratch on every successful
 * query.
 */
class EnquiryBasketFragment : BaseVBVMFragment<MainFragmentEnquiryBinding, EnquiryViewModel>() {

    /**
     * 待询价商品适配器
     */
    private lateinit var waitEnquiryGoodsAdapter: EnquiryBasketAdapter

    /**
     * 是否需要刷新 shopback
     */
    private var fromShopBackRefresh = false

    /**
     * 有未勾选的商品
     */
    private var hasUncheckedGoods = false

    /**
     * 已勾选商品的数量合计
     */
    private var selectedCount = 0.0

    /**
     * 待询价商品集合（包括正常、异常商品）
     */
    private var waitArrangeList = ArrayList<ShoppingCartEntity>()

    /**
     * 正常商品集合
     */
    private var normalList = ArrayList<ShoppingCartEntity>()

    /**
     * 异常商品集合
     */
    private var abnormalList = ArrayList<ShoppingCartEntity>()

    /**
     * 更新商品勾选状态的集合
     */
    private var updateList = ArrayList<UpdateSelectStatueBody>()

    /**
     * 选中的询价商品
     */
    private val enquiryGoods = ArrayList<EnquiryAddGoodEntity>()

    /**
     * 隐藏/显示,默认隐藏
     */
    private var isVisibleToUser = false

    /**
     *  记录最后一次按下的位置
     * */
    private var clickedPosition = -1

    //region 懒加载
    override fun init() {
        // handleResult clears and refills this same list object instead of reassigning the field,
        // then calls notifyDataSetChanged.
        waitEnquiryGoodsAdapter = EnquiryBasketAdapter(waitArrangeList)
        // Single mode lets only one row be swiped open at a time; resetAdapter closes whichever
        // row is open.
        waitEnquiryGoodsAdapter.setMode(SwipeAttributes.Mode.Single)
        with(viewBinding.rvGoods) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = waitEnquiryGoodsAdapter
        }
        // Read once here; when true, updateGoodsCollect also posts GOODS_COLLECTION on EventBus2.
        fromShopBackRefresh = activity?.intent!!.getBooleanExtra("SHOP_BACK_REFRESH", false)
        // What the button does is decided on each click in submitOnClick, from the parent's edit
        // checkbox.
        viewBinding.btnToEnquiry.setOnClickListener(this::submitOnClick)
        with(viewBinding.springView) {
            header = XfsHeader(activity) //设置整个SpringView的header
            setEnableFooter(false) //不使用SpringView的footer
            setListener(object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    // Pull-to-refresh always shows loading; the header is stopped in handleResult
                    // or showEmptyOrError once a result arrives.
                    refreshList()
                }

                override fun onLoadmore() {
                }
            })
            setEnable(true) //设置是否监听滚动事件
        }

        // The callback receives the empty view's current type, so a retry happens only from the
        // error page and the home tab opens only from the empty-basket page.
        viewBinding.emptyView.setOnClickEmpty {
            // 已有数据时只隐藏空页面
            if (waitArrangeList.size > 0) {
                viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
                return@setOnClickEmpty
            }
            if (it == EmptyView.TYPE.ERROR) {
                refreshList()
            } else if (it == EmptyView.TYPE.EMPTY_SHOPPING_CART) {
                // 跳转到首页
                AppNavigator.openTab(0)
            }
        }

        //全选/反选
        viewBinding.cbSelectAll.setOnClickListener(this::selectAllOnClick)
        // Only observes touches; the rows themselves still receive every event.
        viewBinding.rvGoods.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                // 按下时刷新上次记录的条目并清除记录
                if (event.action == MotionEvent.ACTION_DOWN && clickedPosition > -1) {
                    waitEnquiryGoodsAdapter.notifyItemChanged(clickedPosition)
                    clickedPosition = -1
                }
                // 不拦截事件
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Loads only for a logged-in user; otherwise the list stays empty until a pull or a
        // refresh event.
        if (LoginGuard.isLogin()) {
            refreshList()
        }
    }

    override fun logic() {
        listenInViewModel()
    }
    //endregion

    //region 页面ui事件订阅
    private fun listenInViewModel() {
        // Only the state's context field is read, and states with a null context are dropped;
        // result types not listed fall into the empty else branch.
        lifecycleScope.launch {
            mViewModel.uiStateFlow
                .map { it.context }
                .filterNotNull()
                .collect {
                    when (it) {
                        is EnquiryResult.QueryWaitEnquiryGoodsSuccess -> {
                            handleResult(it.waitEnquiryGoodsBean)
                        }
                        is EnquiryResult.QueryWaitEnquiryGoodsFail -> {
                            showEmptyOrError()
                        }
                        is EnquiryResult.SubmitEnquirySuccess -> {
                            // After a submit, swiped rows are closed and the list is reloaded if
                            // it had rows and the network is up; openSuccess then schedules one
                            // more reload a second later.
                            refreshAfterResult(false)
                            // A null inquiryId is passed on as an empty string.
                            openSuccess(it.inquiryId ?: "")
                        }
                        is EnquiryResult.DeleteWaitEnquiryGoodsSuccess -> {
                            // A successful delete reloads the list with the loading indicator.
                            reloadList()
                        }
                        else -> {}
                    }
                }
        }
    }
    //endregion

    //region 查询待询价列表
    fun refreshList(showLoading: Boolean = true) {
        if (null == viewBinding) return
        // showLoading is forwarded, and it is false only for the no-loading refresh event.
        mViewModel.sendUiIntent(EnquiryIntent.QueryWaitEnquiryGoods(showLoading))
    }

    private fun reloadList() {
        refreshList()
    }

    private fun showEmptyOrError() {
        // Stops the pull-to-refresh header even when old rows stay on screen.
        viewBinding.springView.onFinishFreshAndLoad()
        // 只有本地没有数据，且网络无法获取到数据的时候，才需要切换到错误页面
        if (waitArrangeList.size == 0) {
            viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
            viewBinding.layoutBottom.visibility = View.GONE
        }
    }
    //endregion

    //region 处理查询待询价结果
    @SuppressLint("NotifyDataSetChanged")
    private fun handleResult(dataBean: WaitEnquiryGoodsBean?) {
        // A result that arrives while the activity is finishing, or that carries no data, is
        // ignored.
        if (mActivity.isFinishing) return
        if (null == dataBean) return
        viewBinding.springView.onFinishFreshAndLoad()
        dataBean.minOrderChange?.let {
            // minOrderChange is converted with toInt, so only a value equal to 20 shows the
            // minimum-order toast.
            if (it.toInt() == 20) {
                ToastUtil.showToast("因采购数量不符合起订量要求，采购数量变更！")
            }
        }

        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)

        // reset data
        waitArrangeList.clear()
        // All three lists are rebuilt from the new result, so rows that are no longer returned
        // disappear here.
        normalList.clear()
        abnormalList.clear()
        // reset bottom
        selectedCount = 0.0

        //正常商品
        (dataBean.normalProducts as Array<ShoppingCartEntity>?)?.let {
            for (bean in it) {
                // isAbnormal is overwritten from the array the row arrived in, whatever the server
                // sent in it.
                bean.isAbnormal = false
                normalList.add(bean)
            }
        }

        //异常商品
        (dataBean.abnormalProducts as Array<ShoppingCartEntity>?)?.let {
            for (bean in it) {
                bean.isAbnormal = true
                abnormalList.add(bean)
            }
        }

        // Normal rows are appended before abnormal ones, so waitArrangeList shows the normal group
        // first. Empty groups are skipped because setArrangeTypes reads goodList[0] when it has
        // fewer than two rows.
        if (normalList.isNotEmpty()) {
            setArrangeTypes(normalList)
        }

        if (abnormalList.isNotEmpty()) {
            setArrangeTypes(abnormalList)
        }

        // hasUncheckedGoods, updateList and selectedCount are recomputed together in one pass over
        // the merged list.
        hasUncheckedGoods = false

        // updateList is what select-all sends: every row in edit mode, otherwise only rows
        // CartItemHelper reports as selectable, each carrying its current status.
        updateList.clear()
        for (entity in waitArrangeList) {
            if (checkBox().isChecked) {
                val bean = UpdateSelectStatueBody()
                bean.inquiryItemId = entity.id
                bean.selectedStatus = entity.selectedStatus
                updateList.add(bean)
            } else if (!checkBox().isChecked && CartItemHelper.getInstance().isSelectable(entity, true)) {
                val bean = UpdateSelectStatueBody()
                bean.inquiryItemId = entity.id
                bean.selectedStatus = entity.selectedStatus
                updateList.add(bean)
            }
            if (checkBox().isChecked) {
                // 先将编辑flag 全部调成编辑标
                entity.editType = 20
            } else {
                // 将编辑flag 全部调成默认标
                entity.editType = 10
            }
            //编辑商品
            if (entity.selectedStatus == 20) { //未选状态
                // An unselected row unchecks select-all when it could be selected, or, in edit
                // mode, whatever its selectability. Example: outside edit mode, a lone unselected
                // row that is not selectable leaves hasUncheckedGoods false.
                if (CartItemHelper.getInstance().isSelectable(entity, true)) {
                    hasUncheckedGoods = true // 有未勾选的商品
                } else if (checkBox().isChecked) {
                    hasUncheckedGoods = true // 编辑状态下有未勾选的商品
                }
            }

            // Only selected, selectable rows add to the total, and productCount may be fractional.
            // Example: selected rows of 3 and 2.5 give 5.5, shown on the button as 去询价(5).
            if (CartItemHelper.getInstance().isSelectable(entity, true)) {
                if (entity.selectedStatus == 10) { // 已选状态
                    selectedCount += entity.productCount.toDouble()
                }
            }
        }

        updateSubmitButtonText()
        // Select-all shows checked only when nothing eligible is left unchecked and at least one
        // row could be sent, so an empty basket leaves it unchecked.
        viewBinding.cbSelectAll.isChecked = !hasUncheckedGoods && updateList.size > 0
        // The button is enabled again on every successful load.
        viewBinding.btnToEnquiry.isEnabled = true

        // An empty result shows the empty-basket page and hides the bottom bar; any rows show the
        // bar again.
        if (waitArrangeList.isEmpty()) {
            viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY_SHOPPING_CART)
            viewBinding.layoutBottom.visibility = View.GONE
        } else {
            viewBinding.layoutBottom.visibility = View.VISIBLE
        }

        waitEnquiryGoodsAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun updateSubmitButtonText() {
        // In edit mode the button reads 删除 with no count; otherwise the selected total is appended
        // when it is above zero.
        val text = if (checkBox().isChecked) "删除" else "去询价"
        if (selectedCount > 0 && !checkBox().isChecked) {
            // Totals above 99 are capped as 99+, and smaller ones are truncated by toInt. Example:
            // 99.5 shows 99+ and 5.9 shows (5).
            if (selectedCount > 99) {
                viewBinding.btnToEnquiry.text = "$text(99+)"
            } else {
                viewBinding.btnToEnquiry.text = text + "(" + selectedCount.toInt() + ")"
            }
        } else {
            viewBinding.btnToEnquiry.text = text
        }
    }
    //endregion

    //region 分组显示
    private fun setArrangeTypes(goodList: ArrayList<ShoppingCartEntity>) {
        // Marks each row's place in its group: 4 for the first row, 5 for middle rows, 6 for the
        // last, and 2 for a lone row. Example: four rows get 4, 5, 5, 6, and two rows get 4, 6.
        if (goodList.size >= 3) {
            for ((i, entity) in goodList.withIndex()) {
                if (i == 0) entity.type = 4
                else if (i == goodList.size - 1) entity.type = 6
                else entity.type = 5
                waitArrangeList.add(entity)
            }
        } else if (goodList.size == 2) {
            for ((i, entity) in goodList.withIndex()) {
                if (i == 0) entity.type = 4
                else entity.type = 6
                waitArrangeList.add(entity)
            }
        } else {
            // Reached only with exactly one row, because both callers skip empty lists; an empty
            // list would throw here.
            goodList[0].let {
                it.type = 2
                waitArrangeList.add(it)
            }
        }
    }
    //endregion

    //region 收藏商品
    /**
     * 更新待询价商品收藏状态
     */
    fun updateGoodsCollect(maps: HashMap<String, String>) {
        // Any failure, such as first throwing when no row has the given skuCode, is caught and
        // only printed.
        try {
            // The shopback refresh is posted before the empty check, so it goes out even when the
            // basket is empty.
            if (fromShopBackRefresh) EventBus2.getInstance()
                .post("GOODS_COLLECTION") // 重新刷新 shopback
            if (waitArrangeList.isEmpty()) return
            // Matches sku_code against the map's skuCode, updates the collect fields in place and
            // then redraws only that row.
            val entity = waitArrangeList.first { it.sku_code == maps["skuCode"] }
            entity.isCollect = maps["isCollect"]
            entity.collectId = maps["collectId"]
            val position = waitEnquiryGoodsAdapter.data.indexOf(entity)
            waitEnquiryGoodsAdapter.data[position] = entity
            waitEnquiryGoodsAdapter.notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region 全选/反选
    private fun checkBox(): CheckBox {
        // Edit mode lives in the parent, so this fragment must be hosted by
        // ShoppingCartRootFragment or the cast fails on every call.
        return (parentFragment as ShoppingCartRootFragment).getBarCheckBox()
    }

    private fun selectAllOnClick(view: View) {
        // The click has already toggled cbSelectAll by the time this runs, so each early return
        // flips it back.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtil.showToast("网络连接超时，请稍后重试！")
            viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
            return
        }
        // The four branches reduce to one rule: a checked box sets every entry in updateList to 10
        // and an unchecked box sets them to 20, in edit mode or not.
        if (viewBinding.cbSelectAll.isChecked && !checkBox().isChecked) {
            for (body in updateList) {
                body.selectedStatus = 10
            }
        } else if (viewBinding.cbSelectAll.isChecked && checkBox().isChecked) {
            for (body in updateList) {
                body.selectedStatus = 10
            }
        } else if (!checkBox().isChecked) {
            for (body in updateList) {
                body.selectedStatus = 20
            }
        } else if (checkBox().isChecked) {
            for (body in updateList) {
                body.selectedStatus = 20
            }
        }
        // An empty updateList means no row can be sent; the loops above then had nothing to
        // change.
        if (updateList.size == 0) {
            ToastUtil.showToast("没有可选商品")
            viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
            return
        }
        // 先恢复勾选状态，等待更新结果
        viewBinding.cbSelectAll.isChecked = !viewBinding.cbSelectAll.isChecked
        // The box was restored before sending so it keeps showing the loaded state; handleResult
        // sets it from the data when the list is next loaded.
        updateSelectStatue(updateList)
    }
    //endregion

    //region 重置适配器
    private fun resetAdapter() {
        try {
            // Closes any swiped-open row; exceptions from the swipe manager are caught and
            // printed.
            waitEnquiryGoodsAdapter.mItemManger.closeAllItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //endregion

    //region 删除商品
    /**
     * 删除确认弹窗
     *
     * @param dialogReason 商品件数
     * @param deleteIds
     */
    private fun showDeleteDialog(dialogReason: Int, deleteIds: ArrayList<String>) {
        // dialogReason is the number of selected rows and goes into the prompt; cancelling does
        // nothing and confirming sends the delete.
        val messageStr = "确定删除这" + dialogReason + "件商品吗？"
        val dialog = SystemDialog.Builder(mActivity)
            .setMessage(messageStr)
            .setCancelBtn("取消", null)
            .setConfirmBtn("确定") { deleteWaitEnquiryGoods(deleteIds) }
            .build()
        dialog.show()
    }

    /**
     * 删除待询价商品
     *
     * @param list
     */
    private fun deleteWaitEnquiryGoods(list: ArrayList<String>) {
        // The delete is sent as row ids, and on DeleteWaitEnquiryGoodsSuccess the observer reloads
        // the list.
        mViewModel.sendUiIntent(EnquiryIntent.DeleteWaitEnquiryGood(list))
    }
    //endregion

    //region 更新选中状态
    private fun updateSelectStatue(list: ArrayList<UpdateSelectStatueBody>) {
        // Shared by select-all and the UPDATE_SELECT_STATUE event; listenInViewModel handles no
        // result for this intent.
        mViewModel.sendUiIntent(EnquiryIntent.UpdateGoodsSelectStatue(list))
    }
    //endregion

    //region 提交询价单
    private fun submitSelectedGoods() {
        // Cleared first so that an earlier attempt stopped by a stock shortage leaves nothing
        // behind.
        enquiryGoods.clear()

        //判断商品数量是否超过库存
        var insufficientCountPrompt = false
        for (entity in waitArrangeList) {
            // A row without a spuId is left out of the submission, whether or not it is selected.
            if (entity.spuId.isNullOrEmpty()) continue
            if (entity.selectedStatus == 10 && CartItemHelper.getInstance().isSelectable(entity, true)) {
                //只对已选择的商品进行判断
                val enquiryAddGoodEntity = EnquiryAddGoodEntity()
                // Available stock is actual_stock parsed as a number, with 0 for unparsable text,
                // plus virtualStock. Example: a count of 12 against actual_stock "8" and
                // virtualStock 3 gives 12 > 11, a shortage.
                if (entity.productCount.toDouble() > ((entity.actual_stock.toDoubleOrNull() ?: 0.0) + entity.virtualStock.toDouble())) { //若大于库存数
                    //提示库存不足
                    insufficientCountPrompt = true
                } else {
                    enquiryAddGoodEntity.setProduct_name(entity.productName)
                    enquiryAddGoodEntity.setProduct_count(entity.productCount.toDouble())
                    enquiryAddGoodEntity.setBrand(entity.brandName)
                    enquiryAddGoodEntity.setPlatformUnitName(entity.unit)
                    enquiryAddGoodEntity.setPlatformUnitId(entity.unitId)
                    enquiryAddGoodEntity.setDiscount_price(entity.salePrice.toString())
                    enquiryAddGoodEntity.setSku_code(entity.skuCode)
                    enquiryAddGoodEntity.setSpu_id(entity.spuId)
                    enquiryAddGoodEntity.setPicUrl(entity.productImg)
                    enquiryAddGoodEntity.setPieceQty(entity.partsNumber)
                    enquiryGoods.add(enquiryAddGoodEntity)
                }
            }
        }

        // A single short row stops the whole submission, even when the other selected rows are
        // fine.
        if (insufficientCountPrompt) {
            ToastUtil.showToast(getString(R.string.goods_stock_shortage))
            return
        }
        // Reached when nothing is selected, or when only rows without a spuId or not selectable
        // are selected.
        if (enquiryGoods.isEmpty()) {
            ToastUtil.showToast("请选择询价物品后，再询价")
            return
        }

        submitEnquiryBody()
    }

    private fun submitEnquiryBody() {
        val enquiryBody = CreatorEnquiryBody()
        enquiryBody.setInfo(enquiryGoods)
        // createSource is fixed at 1. The warehouse name comes from the current project's setup,
        // or is an empty string when any link in that chain is null.
        enquiryBody.setCreateSource(1)

        val user = AccountManager.getUseLocalData().user
        enquiryBody.setWarehouseName(
            if (user != null && user.mCurrentProject?.customerSetupInfo?.warehouseName != null) user.mCurrentProject?.customerSetupInfo?.warehouseName else ""
        )

        val enquiryAddress = EnquiryAddressEntity()
        enquiryAddress.setSource("20")

        // The address comes from the area history record stored under the app's current city name.
        // When no record exists, the else branch below sets the province and city fields to null.
        var historyDao: ItemRecord? = AreaHistoryDbUtil.instance().queryDataByName(
            FsyuncaiApp.cityName()
        )
        // Status 103 marks a city record: remark/note then hold the province, code/label the city
        // and title/subtitle the district. Otherwise code/label hold the province, title/subtitle
        // the city, and no district is set.
        var isCity: Boolean? = historyDao?.status == 103 //103 城市
        if (isCity == true) {
            // 若选择  城市-区县
            enquiryAddress.setReceiver_province(historyDao!!.remark) //省（id）
            enquiryAddress.setReceiver_province_name(historyDao.note) //省名称
            enquiryAddress.setReceiver_city(historyDao.code) //城市（id）
            enquiryAddress.setReceiver_city_name(historyDao.label) //城市名称
            enquiryAddress.setReceiver_area(historyDao.title) //区县（id）
            enquiryAddress.setReceiver_area_name(historyDao.subtitle) //区县名称
        } else {
            enquiryAddress.setReceiver_province(historyDao?.code) //省（id）
            enquiryAddress.setReceiver_province_name(historyDao?.label) //省名称
            enquiryAddress.setReceiver_city(historyDao?.title) //城市（id）
            enquiryAddress.setReceiver_city_name(historyDao?.subtitle) //城市名称
        }
        enquiryAddress.setWarehouse_code(historyDao?.count.ifNull().toString()) //商仓id

        enquiryAddress.setCustomer_name(AccountManager.getUserInfo().customerName())
        // The contact is the login account, followed by the employee user in parentheses when that
        // is non-empty.
        enquiryAddress.setLinkman(
            AccountManager.getUserInfo().loginAccount() + if (AccountManager.getUserInfo().employUser()
                    .isNotEmpty()
            )
                "(" + AccountManager.getUserInfo().employUser() + ")"
            else ""
        )

        val address = AccountManager.getUserInfo().mobile()
        // A missing mobile is sent as the text 无 rather than as an empty string.
        enquiryAddress.setLinkman_phone(if (address.isNotEmpty()) address else "无")

        enquiryBody.setManage(enquiryAddress)

        mViewModel.sendUiIntent(EnquiryIntent.SubmitEnquiry(enquiryBody))
    }

    fun refreshAfterResult(removeCount: Boolean) {
        // reset data
        resetAdapter()
        // Only callers passing true re-enable the button here; the submit path passes false, and
        // handleResult enables it on the next load.
        if (removeCount) {
            viewBinding.btnToEnquiry.isEnabled = true
        }
        // No query is sent when the basket was already empty or the network is down.
        if (waitArrangeList.isNotEmpty() && NetworkUtils.isNetworkAvailable(mContext)) refreshList() // 刷新购物车
    }

    private fun openSuccess(inquiryId: String) {
        // Queues one more reload a second after navigation, on the looper of the calling thread.
        val handler = Handler()
        handler.postDelayed({ refreshList() }, 1000)
        // 跳转至询价结果成功页
        ARouter.getInstance().build("/orderCenter/enquiry/creator/success")
            .withString("inquiryId", inquiryId)
            .withBoolean("isFromEnquiryBasket", true)
            .navigation()
    }
    //endregion

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts until the fragment's DESTROY event. Refresh events and the
        // one-tap abnormal delete act even while the fragment is hidden; the count, selection,
        // delete and collect events are dropped unless it is visible.
        EventBus2.getInstance().toFlowable(EnquiryBasketEvent::class.java).bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe { event ->
                when (event.eventType) {
                    EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH -> { //刷新
                        refreshList()
                    }
                    EnquiryBasketEvent.UPDATE_GOOD_COUNT -> { //更新待询价商品数量
                        if (!isVisibleToUser) return@subscribe
                        mViewModel.sendUiIntent(
                            EnquiryIntent.UpdateWaitEnquiryGoodCount(
                                event.maps
                            )
                        )
                    }
                    EnquiryBasketEvent.UPDATE_SELECT_STATUE -> { // 待询价商品勾选商品
                        if (!isVisibleToUser) return@subscribe
                        updateSelectStatue(event.updateListBean)
                    }
                    EnquiryBasketEvent.DELETE_GOODS -> { // 待询价商品删除商品
                        if (!isVisibleToUser) return@subscribe
                        deleteWaitEnquiryGoods(event.deleteIds)
                    }
                    EnquiryBasketEvent.DELETE_ABNORMAL_GOODS -> { // 一键删除异常商品
                        // Sends the ids of the last loaded abnormal group, and sends nothing when
                        // that group is empty.
                        if (abnormalList.size > 0) {
                            val idList = ArrayList<String>()
                            abnormalList.forEach { entity ->
                                idList.add(entity.id.ifNull())
                            }
                            deleteWaitEnquiryGoods(idList)
                        }
                    }
                    EnquiryBasketEvent.UPDATE_COLLECT_STATUE -> { // 待询价商品 收藏商品
                        if (!isVisibleToUser) return@subscribe
                        mViewModel.dispatchCollectIntent(
                            event.maps
                        )
                    }
                    EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH_NO_LOADING -> { //刷新
                        // Same as the refresh above, but without the loading indicator.
                        refreshList(false)
                    }
                }
            }
    }

    override fun initBinding(): MainFragmentEnquiryBinding {
        return MainFragmentEnquiryBinding.inflate(layoutInflater)
    }

    /**
     * A fresh EnquiryRepository is built for each view model created here.
     */
    override fun initViewModel(): EnquiryViewModel = EnquiryViewModel(EnquiryRepository())

    //region 去询价按钮
    private fun submitOnClick(view: View) {
        // In edit mode the button deletes every selected row, whether or not it is selectable;
        // rows with a null id are sent as empty strings.
        if (checkBox().isChecked) { //编辑删除
            val deleteIds = ArrayList<String>()
            for (entity in waitArrangeList) {
                // 已勾选商品
                if (checkBox().isChecked && entity.selectedStatus == 10) {
                    deleteIds.add(entity.id ?: "")
                }
            }
            // The dialog count is the number of selected rows, not their quantities.
            if (deleteIds.size > 0) {
                showDeleteDialog(deleteIds.size, deleteIds)
            } else {
                ToastUtil.showToast("您还没有选择商品哦")
            }
        } else { //提交询价
            submitSelectedGoods()
        }
    }
    //endregion

    @SuppressLint("NotifyDataSetChanged")
    override fun onInVisible() {
        super.onInVisible()
        // Clearing the flag blocks the guarded bus events. The full redraw and closing of swiped
        // rows mean no row is left open when the user returns.
        isVisibleToUser = false
        waitEnquiryGoodsAdapter.notifyDataSetChanged()
        resetAdapter() // 隐藏时
    }

    override fun onVisible() {
        super.onVisible()
        isVisibleToUser = true
    }

}
