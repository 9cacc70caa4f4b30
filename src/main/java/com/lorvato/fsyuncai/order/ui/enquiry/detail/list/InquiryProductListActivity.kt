/*
 * Shows the products of one enquiry, filtered by a goods type taken from the launching Intent and
 * loaded in pages of 100, and lets the user tick products and send the ticking back to the caller.
 * init reads the Intent extras, sets up the list and its pull-to-load footer, and collects the
 * view model's state; logic wires the select-all and confirm buttons and sends the first GetDetail
 * intent, which uses the inquiryInfo that init reads. Each successful page goes through
 * bindProductData, which appends the chosen product list to mData, restores earlier selections
 * from selectedGoods and calls initData to rebuild the total and the select-all box. pageNo is
 * shared by the load-more listener, the retry handler and loadDataError, which steps it back when
 * a later page fails. Confirming returns the selected entries with result code 32.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.list

import app.network2.AccountHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventBus2
import app.agreement.NumberUtils
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddressEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryDetailEntity
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.XfsFooter
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityInquiryProductBinding
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryEvent
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.adapter.InquiryProductAdapter
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.vm.EnquiryDetailListIntent
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.vm.EnquiryDetailListState
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.vm.InquiryProductViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.trello.rxlifecycle2.android.ActivityEvent
import enquiry.EnquiryRepository
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class InquiryProductListActivity:
    BaseVBVMActivity<ActivityInquiryProductBinding, InquiryProductViewModel>() {

    /**
     * Copied onto every loaded entity's isEditable, and decides whether the sum bar shows for
     * goods types 2, 3 and any type other than 1 to 4.
     */
    private var editable: Boolean = false

    /**
     * Read from the Intent with default 0; picks the title, the product list bindProductData takes
     * and the empty or error text, and is sent as a string in every GetDetail request.
     */
    private var goodsType: Int = 0

    /**
     * Caller's list. Entries are matched to loaded rows by sku_code to preselect them, and on
     * confirm the same list object is cleared, refilled and returned; when it is null nothing is
     * preselected and the result extra is null.
     */
    private var selectedGoods: java.util.ArrayList<EnquiryAddGoodEntity>? = null

    /**
     * Built on mData, so changes to mData show only after notifyDataSetChanged.
     */
    var adapter: InquiryProductAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Rebuilt by initData; stays true only if every buyable row is selected.
     */
    private var isAllSelected: Boolean = false

    /**
     * Set by initData once it meets a buyable row, so an empty or all-unbuyable list leaves the
     * select-all box unchecked.
     */
    private var isNeedSelect: Boolean = false

    /**
     * The no-more footer, inflated once and reused by both footer methods.
     */
    private var footerView: View? = null

    /**
     * Rows of every page loaded so far, appended in page order; the adapter reads this list
     * directly.
     */
    private var mData: ArrayList<EnquiryAddGoodEntity> = arrayListOf()

    /**
     * Total of the selected rows as a decimal string, restarted from "0.00" on each initData call.
     */
    private var balance = "0.00"


    /**
     * 当前页码，从第一页开始
     */
    private var pageNo: Int = 1
    /**
     * A page that returns fewer than this many entries is taken as the last one.
     */
    private val pageSize: Int = 100

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun init() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }.init()
        adapter = InquiryProductAdapter(mData)
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.mRecyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        // These extra keys must match the ones the caller puts into the Intent.
        goodsType = intent.getIntExtra("intent_inquiry_detail_goods_type", 0)
        editable = intent.getBooleanExtra("intent_inquiry_detail_goods_editable", false)
        selectedGoods = intent.getSerializableExtra("intent_inquiry_detail_goods") as java.util.ArrayList<EnquiryAddGoodEntity>?
        inquiryInfo = intent.getSerializableExtra("intent_inquiry_detail_info") as EnquiryAddressEntity
        // Types 1 and 4 always hide the sum bar; types 2, 3 and every other value show it only
        // when editable.
        when (goodsType) {
            1 -> {
                viewBinding.titleList.setTitle(resources.getString(R.string.order_enquiry_other))
                viewBinding.rlSum.visibility = View.GONE
            }
            2 -> {
                viewBinding.titleList.setTitle(resources.getString(R.string.order_enquiry_advance_booking))
                viewBinding.rlSum.visibility = if (editable) View.VISIBLE else View.GONE
            }
            3 -> {
                viewBinding.titleList.setTitle(resources.getString(R.string.order_enquiry_order))
                viewBinding.rlSum.visibility = if (editable) View.VISIBLE else View.GONE
            }
            4 -> {
                viewBinding.titleList.setTitle(resources.getString(R.string.order_enquiry_close))
                viewBinding.rlSum.visibility = View.GONE
            }
            else -> {
                viewBinding.titleList.setTitle(resources.getString(R.string.order_enquiry_spot_goods))
                viewBinding.rlSum.visibility = if (editable) View.VISIBLE else View.GONE
            }
        }
        viewBinding.btnBalance.isEnabled = true

        viewBinding.mSpringViewInquiryGoodsList.setFooter(XfsFooter(mContext))
        viewBinding.mSpringViewInquiryGoodsList.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {}

            // pageNo is raised before the request so it asks for the next page; if that page
            // fails, loadDataError lowers it again.
            override fun onLoadmore() {
                pageNo++
                mViewModel.sendUiIntent(EnquiryDetailListIntent.GetDetail(inquiryInfo?.inquiryId?: "", goodsType.toString(), pageNo, pageSize))
            }
        })

        // Retries the current pageNo, which is still 1 after a first-page failure because
        // loadDataError only steps back on later pages.
        viewBinding.emptyViewInquiryProduct.setOnClickEmpty{
            mViewModel.sendUiIntent(EnquiryDetailListIntent.GetDetail(inquiryInfo?.inquiryId?: "", goodsType.toString(), pageNo, pageSize))
        }

        // Recomputes the total and select-all box whenever an InquiryEvent of type 2 is posted;
        // bindUntilEvent ends the subscription at DESTROY.
        val receiveSelected = EventBus2.getInstance().toFlowable(InquiryEvent::class.java)
        receiveSelected.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                if (it.type == 2) {
                    initData()
                }
            }
        setKeyBoardListener()

        if (AccountHelper.isGongpinPlatform()){//gp平台UI
            viewBinding.cbSelectAll.setButtonDrawable(R.drawable.cb_selector_gp_red)
            viewBinding.tvSumPrice.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
            viewBinding.btnBalance.setBackgroundResource(R.drawable.background_btn_common_gp)
        }
        lifecycleScope.launchWhenStarted {
            // Only the detail part of the UI state is watched, and distinctUntilChanged skips
            // re-handling an unchanged state when other fields of the state change.
            mViewModel.uiStateFlow.map { it.enquiryDetailUiState }.distinctUntilChanged().collect { uiState ->
                when (uiState) {
                    is EnquiryDetailListState.ChoiceSuccess -> {
                        bindProductData(uiState.entity.data!!)
                        // The page size is counted from the same list bindProductData chose, via
                        // listData; for example 100 entries keep the footer active, while 37
                        // entries end paging through showNoMoreFooter.
                        if ((listData(goodsType.toString(), uiState.entity.data!!)?.size ?: 0) < pageSize) {
                            showNoMoreFooter()
                        } else {
                            finishLoading()
                        }
                    }
                    is EnquiryDetailListState.LoadFail -> loadDataError()
                    else -> {}
                }
            }
        }
    }

    /**
     * Walks mData and skips rows that cannot be bought: price equal to 0.000000, null or empty
     * sku_code, shield anything but false (null counts as shielded), salesStatus 2, proUseable 1
     * or midProductStatus 60. Each remaining selected row adds salePrice times productCount at 2
     * decimals, e.g. "12.50"×3 plus "4.00"×2 gives balance "45.50"; any unselected buyable row
     * clears isAllSelected.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun initData() {
        balance = "0.00"
        isAllSelected = true
        for (i in mData.indices) {
            if (NumberUtils.isEqual(mData[i].salePrice, "0.000000") ||
                (mData[i].sku_code.isNullOrEmpty() || mData[i].shield != false ||
                        mData[i].salesStatus == 2 || mData[i].proUseable == 1) // 商品下架 不可购买
                || mData[i].midProductStatus == 60) {
                continue
            }
            // A null salePrice on a selected row counts as "0.00" in the product below.
            isNeedSelect = true
            if (mData[i].isSelect) {
                balance = NumberUtils.add(
                    balance,
                    NumberUtils.multiply(
                        mData[i].salePrice ?: "0.00",
                        mData[i].productCount.toString(),
                        2
                    ),
                    2
                ).toString()
            } else {
                isAllSelected = false
            }
        }

        // The confirm button stays enabled whatever the selection, so confirming with nothing
        // ticked returns an empty list.
        viewBinding.btnBalance.isEnabled = true

        adapter?.notifyDataSetChanged()

        // Both flags are needed: with no buyable rows isAllSelected stays true, but the box must
        // still be unchecked.
        if (isNeedSelect == true && isAllSelected == true) {
            viewBinding.cbSelectAll.isChecked = true
        } else {
            viewBinding.cbSelectAll.isChecked = false
        }
        "\u00A5$balance".also { viewBinding.tvSumPrice.text = it }

    }

    /**
     * Appends one page of results. If productMsg is null nothing is appended and initData is not
     * called, so the total and the select-all box keep their earlier values.
     */
    fun bindProductData(enquiryDetailData: EnquiryDetailEntity.Data){
        viewBinding.emptyViewInquiryProduct.visibility = View.GONE
        viewBinding.mSpringViewInquiryGoodsList.visibility = View.VISIBLE
        val productMsg = enquiryDetailData.productMsg
        val pageMsg = enquiryDetailData.pageEntries

         if (productMsg != null) {
             val all = productMsg.allproductInfo
             val existPrice = productMsg.existPriceProductInfo
             val noPrice = productMsg.noPriceProductInfo
             val orderPlaced = productMsg.orderPlacedProductInfo
             val close = productMsg.closeProductInfo
             // Row count before this page is appended, so the restore loop below touches only the
             // new rows and never resets choices the user made on earlier pages.
             val pageStart = mData.size
             // Same type-to-list mapping as listData; every entity added gets the screen's
             // editable flag.
             when (goodsType) {
                 1 -> {
                     if (!noPrice.isNullOrEmpty()) {
                         for (goodsEntity in noPrice) {
                             goodsEntity.isEditable = editable
                         }
                         mData.addAll(noPrice)
                     }
                 }
                 2 -> {
                     if (!existPrice.isNullOrEmpty()) {
                         for (goodsEntity in existPrice) {
                             goodsEntity.isEditable = editable
                         }
                         mData.addAll(existPrice)
                     }
                 }
                 3 -> {
                     if (!orderPlaced.isNullOrEmpty()) {
                         for (goodsEntity in orderPlaced) {
                             goodsEntity.isEditable = editable
                         }
                         mData.addAll(orderPlaced)
                     }
                 }
                 4 -> {
                     if (!close.isNullOrEmpty()) {
                         for (goodsEntity in close) {
                             goodsEntity.isEditable = editable
                         }
                         mData.addAll(close)
                     }
                 }
                 else -> {
                     if (!all.isNullOrEmpty()) {
                         for (goodsEntity in all) {
                             goodsEntity.isEditable = editable
                         }
                         mData.addAll(all)
                     }
                 }
             }
            // Each preselected entry marks every new row with the same sku_code as selected and
            // copies its productCount, so one sku on several rows marks all of them.
            if (selectedGoods?.isNotEmpty() == true) {
                selectedGoods?.forEach { selectGoodsEntity ->
                        for (i in pageStart until mData.size) {
                            if (selectGoodsEntity.sku_code == mData[i].sku_code) {
                                mData[i].isSelect = true
                                mData[i].productCount = selectGoodsEntity.productCount
                            }
                        }
                    }
            }
            initData()
        }
    }

    /**
     * Posts the integer 1000 on EventBus2 after the base handling, for subscribers that listen for
     * Integer events.
     */
    override fun keyBoardHide() {
        super.keyBoardHide()
        EventBus2.getInstance().post(1000)
    }

    /**
     * A first-page failure swaps the list for a retry view with a message per goods type; a
     * later-page failure only lowers pageNo so the next pull asks for the same page again. The
     * spring view's load animation ends in both cases.
     */
    fun loadDataError() {
        if (pageNo == 1) {
            viewBinding.emptyViewInquiryProduct.setView(EmptyView.TYPE.EMPTY_RETRY)
            viewBinding.emptyViewInquiryProduct.visibility = View.VISIBLE
            viewBinding.mSpringViewInquiryGoodsList.visibility = View.GONE
            when (goodsType) {
                1 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u67e5\u8be2\u672a\u62a5\u4ef7\u5546\u54c1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                2 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u67e5\u8be2\u5df2\u62a5\u4ef7\u5546\u54c1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                3 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u67e5\u8be2\u5df2\u4e0b\u5355\u5546\u54c1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                4 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u67e5\u8be2\u5df2\u5173\u95ed\u5546\u54c1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                else -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u6682\u65e0\u5546\u54c1\uff0c\u8bf7\u91cd\u8bd5")
            }
        } else {
            pageNo--
        }
        adapter?.notifyDataSetChanged()
        viewBinding.mSpringViewInquiryGoodsList.onFinishFreshAndLoad()
    }

    /**
     * Set from the Intent in init; its inquiryId, or an empty string when it is null, goes into
     * every GetDetail request.
     */
    private var inquiryInfo : EnquiryAddressEntity ?=null

    /**
     * Maps a goods type string to the product list bindProductData uses for that type, falling
     * back to allproductInfo for "0" and unknown values.
     */
    fun listData(choice: String, data: EnquiryDetailEntity.Data) = when(choice){
        "0"-> data.productMsg?.allproductInfo
        "1" -> data.productMsg?.noPriceProductInfo
        "2" -> data.productMsg?.existPriceProductInfo
        "3" -> data.productMsg?.orderPlacedProductInfo
        "4" -> data.productMsg?.closeProductInfo
        else -> data.productMsg?.allproductInfo
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun logic() {
        viewBinding.emptyViewInquiryProduct.visibility = View.GONE
        viewBinding.mSpringViewInquiryGoodsList.visibility = View.VISIBLE

        // Applies the same buyable rule as initData, written as its negation, and sets each
        // buyable row to the checkbox's new state; unbuyable rows keep theirs. initData then
        // rebuilds the total.
        viewBinding.cbSelectAll.setOnClickListener {
            for (i in mData.indices) {
                if (!NumberUtils.isEqual(mData[i].salePrice, "0.000000") && mData[i].sku_code?.isEmpty() == false &&
                    !(mData[i].salesStatus == 2 || mData[i].proUseable == 1 || mData[i].shield != false)
                    && mData[i].midProductStatus != 60) {
                    mData[i].isSelect = viewBinding.cbSelectAll.isChecked
                }
            }
            initData()
            adapter?.notifyDataSetChanged()
        }
        // Collects the selected rows in list order into selectedGoods and returns them with the
        // goods type under result code 32.
        viewBinding.btnBalance.setOnClickListener {
            selectedGoods?.clear()
            for (i in mData.indices) {
                if (mData[i].isSelect) {
                    selectedGoods?.add(mData[i])
                }
            }
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("intent_inquiry_detail_goods", selectedGoods)
            bundle.putInt("intent_inquiry_detail_goods_type", goodsType)
            intent.putExtras(bundle)
            setResult(32, intent)
            finish()
        }

        //页面初始化加载第一页数据
        mViewModel.sendUiIntent(EnquiryDetailListIntent.GetDetail(inquiryInfo?.inquiryId?: "", goodsType.toString(), pageNo, pageSize))

    }

    /**
     * Used when the last page arrives and mData is still empty; the message depends on goodsType.
     */
    fun showEmptyView() {
        viewBinding.emptyViewInquiryProduct.setView(EmptyView.TYPE.EMPTY)
        viewBinding.emptyViewInquiryProduct.visibility = View.VISIBLE
        viewBinding.mSpringViewInquiryGoodsList.visibility = View.GONE
        when (goodsType) {
            1 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u6682\u65e0\u672a\u62a5\u4ef7\u5546\u54c1")
            2 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u6682\u65e0\u5df2\u62a5\u4ef7\u5546\u54c1")
            3 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u6682\u65e0\u5df2\u4e0b\u5355\u5546\u54c1")
            4 -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u6682\u65e0\u5df2\u5173\u95ed\u5546\u54c1")
            else -> viewBinding.emptyViewInquiryProduct.setErrorMsg("\u6682\u65e0\u5546\u54c1")
        }
    }

    /**
     * For result code 25 with data, forwards the returned sku strings as an InquiryEvent and
     * closes this screen too; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (resultCode == 25) {
                val skuList = it.getStringArrayListExtra("inquiry_list_product") as ArrayList<String>
                val event = InquiryEvent()
                event.inquirySelected.addAll(skuList)
                EventBus2.getInstance().post(event)
                finish()
            }
        }
    }

    /**
     * Drops the held views and adapter before the base class tears down.
     */
    override fun onDestroy() {
        if (adapter != null) {
            adapter = null
        }
        if (layoutManager != null) {
            layoutManager = null
        }
        if (footerView != null) {
            footerView = null
        }
        super.onDestroy()
    }

    /**
     * Ends the pull animation so another page can be requested.
     */
    fun finishLoading() {
        viewBinding.mSpringViewInquiryGoodsList.onFinishFreshAndLoad()
    }

    /**
     * Turns off the pull footer so no further pages are requested, then shows the empty view when
     * no rows were loaded, or else attaches the no-more footer, inflating it only on the first
     * call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showNoMoreFooter() {
        viewBinding.mSpringViewInquiryGoodsList.setEnableFooter(false)
        if (mData.size <= 0) {
            showEmptyView()
            return
        }
        viewBinding.emptyViewInquiryProduct.setView(EmptyView.TYPE.NO_ERROR)
        viewBinding.emptyViewInquiryProduct.visibility = View.GONE
        viewBinding.mSpringViewInquiryGoodsList.visibility = View.VISIBLE
        if (footerView == null) {
            footerView =
                LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false)
            footerView?.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adapter?.setFooterView(footerView!!)
            footerView?.visibility = View.VISIBLE
        } else {
            footerView?.visibility = View.VISIBLE
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Turns off the pull footer and shows the shared no-more footer, inflating and attaching it
     * only when it does not exist yet.
     */
    fun showNoMoreFooterState(isNeedShowEndView: Boolean) {
        viewBinding.mSpringViewInquiryGoodsList.setEnableFooter(false)
        if (footerView == null) {
            footerView =
                LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false)
            footerView?.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            adapter?.setFooterView(footerView!!)
            footerView?.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        } else {
            footerView?.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Inflates the screen's layout binding.
     */
    override fun initBinding(): ActivityInquiryProductBinding {
        return ActivityInquiryProductBinding.inflate(layoutInflater)
    }

    /**
     * Creates the view model directly with a new EnquiryRepository on each call.
     */
    override fun initViewModel(): InquiryProductViewModel {
        return InquiryProductViewModel(
            EnquiryRepository()
        )
    }


}
