/*
 * Shows one enquiry's detail: it asks the view model for a page of goods and collects the detail
 * state, then binds the contact and address header, the goods list and the bottom balance bar.
 * Enquiries in status 50 or 80 get a category footer instead of the goods list. Tapping a category
 * opens InquiryProductListActivity, and its result rebuilds the local displayGoods, quotedGoods
 * and orderedGoods lists. The balance bar's cart and settle actions then work on those lists.
 * pageNum, the goods lists, addressInfo and inquiryStatusCode are shared by these steps. mFooter
 * has to be created by bindDetail before onActivityResult or the footer helpers touch it.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.bind
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.GoodsInfoEntity
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddressEntity
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryDetailEntity
import com.lorvato.fsyuncai.logic.data.enums.OrderConfirmPageSource
import com.lorvato.fsyuncai.logic.data.event.BalanceGoodListMsg
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.SystemDialogListview
import com.lorvato.fsyuncai.logic.widget.recyclerview.loadview.CustomLoadMoreView
import com.lorvato.fsyuncai.order.R
import com.lorvato.fsyuncai.order.databinding.ActivityEnquiryDetailBinding
import com.lorvato.fsyuncai.order.databinding.InquiryOrderNoGoodsDialogBinding
import com.lorvato.fsyuncai.order.entity.enquiry.InquiryEvent
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryAdapter
import com.lorvato.fsyuncai.order.ui.enquiry.detail.list.InquiryProductListActivity
import com.lorvato.fsyuncai.order.ui.enquiry.detail.vm.EnquiryDetailIntent
import com.lorvato.fsyuncai.order.ui.enquiry.detail.vm.EnquiryDetailViewModel
import com.lorvato.fsyuncai.order.ui.enquiry.detail.vm.EnquiryDetailState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.lorvato.fsyuncai.order.widget.enquiry.EnquiryDetailBalance
import com.lorvato.fsyuncai.order.widget.enquiry.EnquiryDetailFooter
import com.lorvato.fsyuncai.order.widget.enquiry.EnquiryDetailInfoLayout
import com.lorvato.fsyuncai.order.widget.enquiry.EnquiryDetailStatusLayout
import enquiry.EnquiryRepository
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import app.agreement.TrackingHelper
import goods.NoGoodsListAdapter
import router.RouterHelper
import app.order.util.OrderStatusMapper
import bus.EventBus2

/**
 * Routed through ARouter and acts as the listener for three widgets: footer category taps,
 * status-layout operations (delete, revoke, again) and balance-bar actions (addCart, toBalance).
 */
@Route(path = "/orderCenter/enquiry/detail")
class EnquiryDetailActivity : BaseVBVMActivity<ActivityEnquiryDetailBinding, EnquiryDetailViewModel>(),
        EnquiryDetailFooter.CategoryClickListener,
        EnquiryDetailStatusLayout.OperationListener, EnquiryDetailBalance.BalanceActionListener {

    //询价单状态
    lateinit var inquiryStatus: String

    /**
     * Starts as true and is recomputed from the logged-in account on each bound detail. It decides
     * whether the balance bar is visible and is passed to every product list screen as its
     * editable flag.
     */
    var editable: Boolean = true

    /**
     * Rebuilt in bindDetail whenever the detail carries manage data. The isInitialized check there
     * covers the first bind, when no footer has been created yet.
     */
    lateinit var mFooter: EnquiryDetailFooter
    /**
     * Inflated once and then reused: later calls to the footer helpers only make it visible again.
     */
    private var footerNoMoreView: View? = null
    /**
     * Taken from manage.inquiry_status, with null read as 0. Values 50 and 80 switch bindDetail
     * into category mode, and 80 also makes toBalance include the ordered goods.
     */
    private var inquiryStatusCode: Int = 0
    /**
     * Counts pages from 1. Refreshes reset it to 1, loadMoreData raises it, and a failed later
     * page lowers it again. bindDetail clears the accumulated lists only when it is 1.
     */
    private var pageNum = 1
    /**
     * A page that returns fewer than this many items ends load-more.
     */
    private var pageSize = 100

    /**
     * Read from the "inquiry_id" extra, empty when the extra is absent. It is sent with every
     * detail, delete and revoke request and copied into addressEntity.inquiryId.
     */
    private var mEnquiryId = ""
    var inquiryStatusText = ""

    //询价单信息
    var addressEntity: EnquiryAddressEntity? = null

    //结算参数-供跳转结算页
    var addressInfo = AccountAddress()
    /**
     * Rebuilt on each toBalance call and handed to the balance page as JSON.
     */
    private val settleList = ArrayList<SettleParams>()

    //所有商品
    private val allGoodsList = ArrayList<EnquiryAddGoodEntity>()
    /**
     * Gets the same items as allGoodsList on every page. Its contents are what again() passes to
     * CreateEnquiryActivity.
     */
    private val productList = ArrayList<EnquiryAddGoodEntity>()
    /**
     * Filled either from a type-0 result (items with midProductStatus 40) or directly from a
     * type-2 result.
     */
    private val quotedGoods = ArrayList<EnquiryAddGoodEntity>()          //已报价
    /**
     * The goods that the balance bar, addCart and toBalance act on. It changes only through
     * product list results, and after type-2 or type-3 results it holds the quoted goods followed
     * by the ordered goods.
     */
    private val displayGoods = ArrayList<EnquiryAddGoodEntity>()
    /**
     * Items with midProductStatus 50 in a type-0 result, or the whole list from a type-3 result.
     */
    private val orderedGoods = ArrayList<EnquiryAddGoodEntity>()         //已下单
    /**
     * Reset to displayGoods in several places. InquiryEvent type 0 appends stub entries that carry
     * only a SKU, without checking for duplicates.
     */
    private val selectedGoods = ArrayList<EnquiryAddGoodEntity>()       //选中的商品

    /**
     * Fed by allGoodsList; bindDetail changes that list and then notifies the adapter.
     */
    private lateinit var mAdapter: CreateEnquiryAdapter
    private lateinit var mLayInfo: EnquiryDetailInfoLayout

    @SuppressLint("CheckResult")
    override fun base() {
        super.base()
        EventBus2.getInstance().toFlowable(InquiryEvent::class.java).bind(this).subscribe {
            // Skips events that arrive while the activity is finishing, so no new request is
            // started for a closing screen.
            if (isFinishing) {
                return@subscribe
            }
            if (it.type == 0) {
                // map is used only for its side effect. Each SKU adds a new selected entity, so
                // the same SKU can be added twice.
                it.inquirySelected.map { sku ->
                    selectedGoods.add(
                            EnquiryAddGoodEntity().apply {
                                isSelect = true
                                sku_code = sku
                            }
                    )
                }
                // Because pageNum is back to 1, bindDetail clears productList and allGoodsList
                // before adding the fresh page.
                pageNum = 1
                mViewModel.sendUiIntent(EnquiryDetailIntent.GetEnquiryDetail(mEnquiryId, "0", pageNum, pageSize))
            }
            //商品数量变更，重新请求数据刷新采购数量
            if (it.type == 1) {
                ToastUtil.showToast("因商品起订量不符导致商品数量变更！")
                pageNum = 1
                mViewModel.sendUiIntent(EnquiryDetailIntent.GetEnquiryDetail(mEnquiryId, "0", pageNum, pageSize))
            }
        }
    }

    override fun init() {
        mEnquiryId = intent.getStringExtra("inquiry_id") ?: ""
        inquiryStatus = intent.getStringExtra("inquiry_status") ?: ""

        // bindDetail fills allGoodsList and then calls notifyDataSetChanged on this adapter.
        mAdapter = CreateEnquiryAdapter(allGoodsList, false)
        mLayInfo = EnquiryDetailInfoLayout(this)
        // The status view's buttons call delete, revoke and again on this activity.
        mLayInfo.layStatusView.setOnClickBtn(this)

        mLayInfo.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Added as a header so the contact, address and status block scrolls with the goods.
        mAdapter.addHeaderView(mLayInfo)
        viewBinding.goodRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@EnquiryDetailActivity)
            adapter = mAdapter
        }
        mAdapter.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            // Each load-more trigger requests the next page through loadMoreData.
            setOnLoadMoreListener { loadMoreData(this@EnquiryDetailActivity) }
        }

        // Collection is suspended while the activity is below STARTED. map plus
        // distinctUntilChanged means a detail state equal to the previous one is not handled
        // again.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.enquiryDetailState }.distinctUntilChanged().collect(uiStateCollector())
        }
    }

    override fun logic() {
        // Sets a white status bar with dark icons, then requests the first page.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
        mViewModel.sendUiIntent(EnquiryDetailIntent.GetEnquiryDetail(mEnquiryId, "0", pageNum, pageSize))
    }

    override fun initBinding() = ActivityEnquiryDetailBinding.inflate(layoutInflater)

    override fun initViewModel() = EnquiryDetailViewModel(EnquiryRepository())

    /**
     * Sends each detail state to its handler. A DetailSuccess without an entity or data changes
     * nothing.
     */
    private fun uiStateCollector() = FlowCollector<EnquiryDetailState> { uiState ->
        when (uiState) {
            is EnquiryDetailState.DetailSuccess -> {
                uiState.entity?.data?.let { bindDetail(it) }
            }
            is EnquiryDetailState.RevokeSuccess -> {
                onRevokeSuccess()
            }
            // 删除询价单成功
            is EnquiryDetailState.InitialState -> {
                EventBus2.getInstance().post("INQUIRY_REFRESH_LIST")
                finish()
            }
            is EnquiryDetailState.GetAddressListSuccess -> {
                // Checks the saved ship address against the account's current address list.
                resetInvalidShipAddress(uiState.addressList)
            }
            is EnquiryDetailState.AddShoppingCartSuccess -> {
                ToastUtil.showToast(uiState.msg)
            }
            is EnquiryDetailState.AddCartNoProduct -> {
                showNoStockDialog(uiState.goodsInfoList)
            }
            is EnquiryDetailState.DetailFail -> {
                // The state's own pageNum and message are passed through, but whether this counts
                // as the first page is decided by the activity's pageNum.
                onPageLoadResult(uiState.pageNum, uiState.entity?.msg.orEmpty(), pageNum == 1)
            }
        }
    }

    /**
     * A failed first page leaves pageNum at 1. A failed later page undoes the increment made by
     * loadMoreData, so a retry asks for the same page: if page 3 fails, pageNum drops to 2 and the
     * next load-more asks for 3 again. Turning off auto load means the user must tap to retry.
     */
    private fun onPageLoadResult(requestCode: Int, message: String, isFirst: Boolean) {
        if (isFirst) {
            pageNum = 1
        } else {
            pageNum--
            mAdapter.loadMoreModule.apply {
                isAutoLoadMore = false
                loadMoreFail()
            }
        }
    }

    /**
     * Marks the current load-more round as complete so another can start.
     */
    private fun finishLoadMore() {
        mAdapter.loadMoreModule.apply {
            loadMoreComplete()
        }
    }

    /**
     * Turns off load-more and shows the shared no-more footer, inflating it only on the first
     * call.
     */
    private fun showNoMoreFooter() {
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = false
        }
        if (footerNoMoreView == null) {
            footerNoMoreView =
                    LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
            mAdapter.addFooterView(footerNoMoreView!!)
            footerNoMoreView?.visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        } else {
            footerNoMoreView?.visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun updateNoMoreFooter(noPriceFragment: Boolean) {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        if (footerNoMoreView == null) {
            if (inquiryStatusCode == 50 || inquiryStatusCode == 80) {
                return
            }
            footerNoMoreView =
                    LayoutInflater.from(mContext).inflate(R.layout.footer_load_no_more, null, false).apply {
                        layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
            mAdapter.addFooterView(footerNoMoreView!!)
            footerNoMoreView?.visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        } else {
            footerNoMoreView?.visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sends DeleteEnquiry only when the user confirms; cancel just closes the dialog.
     */
    override fun delete() {
        SystemDialog.Builder(mContext).apply {
            setMessage("删除询价单后，您将无法看到询价记录，也无法购买询价单的商品")
            setConfirmBtn("确定") {
                mViewModel.sendUiIntent(EnquiryDetailIntent.DeleteEnquiry(mEnquiryId))
            }
            setCancelBtn("取消", null)
        }.build().show()
    }

    /**
     * Logs a CancelInquiry tracking event with the enquiry number, then asks for the revoke. A
     * RevokeSuccess state ends in onRevokeSuccess.
     */
    override fun revoke() {
        val jsonObject = JSONObject().apply {
            put("inquiry_no", mEnquiryId)
        }
        TrackingHelper.trackEvent("CancelInquiry", jsonObject)
        mViewModel.sendUiIntent(EnquiryDetailIntent.RevokeEnquiry(mEnquiryId))
    }

    /**
     * Copies the contact name and phone currently shown in the info layout into addressEntity, so
     * the new enquiry starts with them. The header's files and the loaded products go with it.
     */
    override fun again() {
        val bundle = Bundle()
        addressEntity?.linkman_phone = mLayInfo.mobile
        addressEntity?.linkman = mLayInfo.name
        val intent = Intent(this, CreateEnquiryActivity::class.java)
        bundle.putBoolean("intent_inquiry_again_bool", true)
        bundle.putSerializable("intent_inquiry_again_info", addressEntity)
        bundle.putSerializable("INTENT_INQUIRY_AGAIN_FILE", mLayInfo.getFileList())
        bundle.putSerializable("intent_inquiry_again_goods", productList)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Posts the refresh string on EventBus2 for anything listening for it, then closes this
     * screen.
     */
    private fun onRevokeSuccess() {
        ToastUtil.showToast("撤销询价单成功")
        EventBus2.getInstance().post("INQUIRY_REFRESH_LIST")
        finish()
    }

    /**
     * Each category handler opens the product list with a type code: 1 not quoted, 2 quoted, 0
     * all, 3 ordered, 4 closed. Only types 0, 2 and 3 send a goods list, and results come back
     * through onActivityResult.
     */
    override fun onClickNotQuoted() {
        val bundle = Bundle()
        val intent = Intent(this, InquiryProductListActivity::class.java)
        bundle.putInt("intent_inquiry_detail_goods_type", 1)
        addressEntity?.inquiryId = mEnquiryId
        bundle.putSerializable("intent_inquiry_detail_info", addressEntity)
        bundle.putBoolean("intent_inquiry_detail_goods_editable", editable)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Sends a snapshot of quotedGoods. A type-2 result replaces it and rebuilds displayGoods.
     */
    override fun onClickQuoted() {
        val bundle = Bundle()
        val intent = Intent(this, InquiryProductListActivity::class.java)
        bundle.putInt("intent_inquiry_detail_goods_type", 2)
        bundle.putSerializable("intent_inquiry_detail_goods", quotedGoods)
        addressEntity?.inquiryId = mEnquiryId
        bundle.putBoolean("intent_inquiry_detail_goods_editable", editable)
        bundle.putSerializable("intent_inquiry_detail_info", addressEntity)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Resets the selection to displayGoods before opening the full list.
     */
    override fun onClickAll() {
        selectedGoods.clear()
        selectedGoods.addAll(displayGoods)

        val bundle = Bundle()
        val intent = Intent(this, InquiryProductListActivity::class.java)
        bundle.putInt("intent_inquiry_detail_goods_type", 0)
        bundle.putSerializable("intent_inquiry_detail_goods", displayGoods)
        bundle.putBoolean("intent_inquiry_detail_goods_editable", editable)
        addressEntity?.inquiryId = mEnquiryId
        bundle.putSerializable("intent_inquiry_detail_info", addressEntity)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Sends orderedGoods. A type-3 result replaces it and rebuilds displayGoods.
     */
    override fun onClickOrdered() {
        val intent = Intent(this, InquiryProductListActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("intent_inquiry_detail_goods_type", 3)
        bundle.putSerializable("intent_inquiry_detail_goods", orderedGoods)
        bundle.putBoolean("intent_inquiry_detail_goods_editable", editable)
        addressEntity?.inquiryId = mEnquiryId
        bundle.putSerializable("intent_inquiry_detail_info", addressEntity)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * No goods list is sent for the closed category; the list screen gets only the enquiry info.
     */
    override fun onClickCloseOrder() {
        val intent = Intent(this, InquiryProductListActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("intent_inquiry_detail_goods_type", 4)
        addressEntity?.inquiryId = mEnquiryId
        bundle.putSerializable("intent_inquiry_detail_info", addressEntity)
        bundle.putBoolean("intent_inquiry_detail_goods_editable", editable)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE)
    }

    //添加至购物车
    override fun addCart() {
        // Sends all of displayGoods. If some goods are out of stock, an AddCartNoProduct state
        // comes back and showNoStockDialog handles it.
        mViewModel.sendUiIntent(EnquiryDetailIntent.AddShoppingCart(displayGoods))
    }

    /**
     * Sets tempPurchase on each displayed item: 10 when spu_id starts with "0" and sku_code is
     * non-empty and does not start with "0", otherwise 20. For example spu "012" with sku "A5"
     * gives 10, spu "012" with sku "05" gives 20, and spu "12" gives 20.
     */
    override fun toBalance() {
        settleList.clear()
        for (data in displayGoods) {
            if (data.spu_id!!.startsWith("0")) {
                if (data.sku_code!!.isNotEmpty() && !data.sku_code!!.startsWith("0")) {
                    data.tempPurchase = 10
                } else {
                    data.tempPurchase = 20
                }
            } else {
                data.tempPurchase = 20
            }
        }

        selectedGoods.clear()
        selectedGoods.addAll(displayGoods)
        // For status 80, the ordered goods are classified the same way and are also settled.
        if (inquiryStatusCode == 80) {
            for (data in orderedGoods) {
                if (data.spu_id!!.startsWith("0")) {
                    if (data.sku_code!!.isNotEmpty() && !data.sku_code!!.startsWith("0")) {
                        data.tempPurchase = 10
                    } else {
                        data.tempPurchase = 20
                    }
                } else {
                    data.tempPurchase = 20
                }
            }
            selectedGoods.addAll(orderedGoods)
        }
        // Only selected items with a non-empty spu_id become settle params. An empty salePrice
        // becomes 0.0, and joinPromotionTag is always "10".
        selectedGoods.filter { it.isSelect && !it.spu_id.isNullOrEmpty() }
                .forEach {
                    val settleParam = SettleParams()
                    settleParam.skuCode = it.sku_code
                    settleParam.salePrice = if (it.salePrice.isNullOrEmpty()) 0.00 else it.salePrice!!.toDouble()
                    settleParam.tempPurchase = it.tempPurchase
                    settleParam.buyyerCount = it.productCount.toString()
                    settleParam.spuid = it.spu_id
                    settleParam.joinPromotionTag = "10"
                    settleParam.inquiryId = it.id
                    settleList.add(settleParam)
                }

        // The checks run in a fixed order: nothing to settle, empty contact, contact shorter than
        // 2 characters, special characters, digits only, empty phone, bad phone format. The first
        // one that fails shows a toast and stops the method.
        if (settleList.isEmpty()) {
            ToastUtil.showToast(getString(R.string.place_choices_goods))
            return
        }
        if (mLayInfo.name.isEmpty()) {
            ToastUtil.showToast("请添加联系人!")
            return
        }
        if (mLayInfo.name.length < 2) {
            ToastUtil.showToast("联系人最少2位!")
            return
        }
        if (StringUtils.isContainChar(mLayInfo.name)) {
            ToastUtil.showToast("联系人不支持特殊字符！")
            return
        }
        if (StringUtils.isNumeric(mLayInfo.name)) {
            ToastUtil.showToast("联系人不支持数字！")
            return
        }
        if (mLayInfo.mobile.isEmpty()) {
            ToastUtil.showToast("请添加联系电话!")
            return
        }
        if (!StringUtils.isChinaPhoneLegal(mLayInfo.mobile)) {
            ToastUtil.showToast("手机号格式不正确!")
            return
        }
        // Builds a single contact from the header fields with zero ids and status 10, and replaces
        // any earlier contact list with it.
        val person = AccountAddress.AddressPersonListBean().apply {
            this.mobile = mLayInfo.mobile
            this.name = mLayInfo.name
            this.id = "0"
            this.receiverId = "0"
            this.status = 10
            this.addressId = 0
        }
        addressInfo.addressPersonList = arrayListOf(person)
        // Posted as a sticky event before navigating, so the balance page can still read the list
        // after it starts.
        EventBus.getDefault().postSticky(BalanceGoodListMsg(GsonUtil.gson().toJson(settleList)))
        RouterHelper.getInstance().build("/orderCenter/balance")
                .withSerializable("BALANCE_DATA_ADDRESS", addressInfo)
                .withBoolean("BALANCE_IS_FROM_INQUIRY", true)
                .withString("BALANCE_SOURCE", OrderConfirmPageSource.inquiry.sourceCode)
                .navigation()
    }


    /**
     * Raises pageNum before requesting. If the request fails, onPageLoadResult lowers it again.
     */
    private fun loadMoreData(activity: EnquiryDetailActivity) {
        activity.pageNum++
        activity.mViewModel.sendUiIntent(
                EnquiryDetailIntent.GetEnquiryDetail(mEnquiryId, "0", pageNum, pageSize)
        )
    }

    /**
     * Binds one page of detail: the status and title, the editable flag, the header and footer,
     * the address, and then the goods. Status 50 or 80 returns early in category mode. Other
     * statuses show the paged list and end load-more on a short page.
     */
    private fun bindDetail(data: EnquiryDetailEntity.Data) {
        data.manage?.run {
            addressEntity = this
            inquiryStatusCode = this.inquiry_status ?: 0
            inquiryStatusText = OrderStatusMapper.INSTANCE.statusCodeToText(inquiryStatusCode)
            viewBinding.headerBar.setTitle(inquiryStatusText)
            // For account type 10 the user must have the same login account, a role of 10, 20 or
            // 50, and the same customer code. For any other type the same login account is enough.
            editable = if (AccountManager.getUserInfo().accountType() == 10) {
                AccountManager.getUserInfo().loginAccount() == this.login_account && (AccountManager.getUserInfo().accountRole() == "20" || AccountManager.getUserInfo().accountRole() == "10" || AccountManager.getUserInfo().accountRole() == "50") && AccountManager.getUserInfo().customerCode() == this.customer_code
            } else {
                AccountManager.getUserInfo().loginAccount() == this.login_account
            }
            mLayInfo.bindAddress(this, inquiryStatusCode, editable)
            if (this@EnquiryDetailActivity::mFooter.isInitialized) {
                // Removes the previous footer before a new one is built, so only one category
                // footer stays attached.
                mAdapter.removeFooterView(mFooter)
            }
            mFooter = EnquiryDetailFooter(this@EnquiryDetailActivity, inquiryStatusCode)
            mFooter.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        data.file?.run {
            mLayInfo.setFileNumber(this)
        }

        // addressInfo is refilled from manage on every page. When manage is null, the previous
        // values are kept.
        fillAddressInfo(data.manage)

        data.productMsg?.run {
            val allproductInfo = this.allproductInfo
            // The first page replaces the accumulated goods, and later pages append to them.
            if (pageNum == 1) {
                productList.clear()
                allGoodsList.clear()
            }
            if (!allproductInfo.isNullOrEmpty()) {
                productList.addAll(allproductInfo)
                allGoodsList.addAll(allproductInfo)
            }
            // In category mode the footer pairs the server counts from addressEntity with the
            // local list sizes. The goods list is cleared and load-more turned off, and the return
            // skips setList and the paging check below.
            if (this@EnquiryDetailActivity.inquiryStatusCode == 50 || this@EnquiryDetailActivity.inquiryStatusCode == 80) {
                this@EnquiryDetailActivity.ensureFooter()
                mFooter.updateCategories(
                    addressEntity?.allProductCount.ifNull(),
                    displayGoods.size,
                    addressEntity?.orderPlacedProductCount.ifNull(),
                    orderedGoods.size,
                    addressEntity?.existPriceProductCount.ifNull(),
                    quotedGoods.size,
                    addressEntity?.noPriceProductCount.ifNull(),
                    addressEntity?.closedProductCount.ifNull()
                )
                mFooter.setOnClickBtnListener(this@EnquiryDetailActivity)
                //显示底部栏
                viewBinding.balanceView.visibility = if (editable) View.VISIBLE else View.GONE
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                mAdapter.loadMoreModule.isEnableLoadMore = false
                viewBinding.balanceView.setOnClickBalance(this@EnquiryDetailActivity)
                // ResetIntent is sent only when a ship address is known and some goods are quoted.
                if (addressInfo.ship_add_id != 0 && quotedGoods.isNotEmpty()) {
                    mViewModel.sendUiIntent(EnquiryDetailIntent.ResetIntent.INSTANCE)
                }
                return
            }
            //删除页脚
            this@EnquiryDetailActivity.removeFooter()
            //隐藏底部栏
            viewBinding.balanceView.visibility = View.GONE
            // Statuses other than 50 and 80 show the paged list, so load-more is turned on again.
            mAdapter.notifyDataSetChanged()
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        viewBinding.balanceView.setList(displayGoods)
        // A page of 37 items ends paging, while exactly 100 lets another page be requested. A
        // missing productMsg counts as 0 items and also ends paging.
        if ((data.productMsg?.allproductInfo?.size ?: 0) < pageSize) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Keeps ship_add_id when it appears in the list and resets it to 0 otherwise. A null or empty
     * list leaves it unchanged.
     */
    private fun resetInvalidShipAddress(addressList: List<AccountAddress>?) {
        if (addressList.isNullOrEmpty()) {
            return
        }
        for (account in addressList) {
            if (account.ship_add_id == addressInfo.ship_add_id) {
                return
            }
        }
        addressInfo.ship_add_id = 0
    }

    /**
     * Copies the receiver address into addressInfo for the balance page. Blank numeric ids become
     * 0, and text fields go through ifNull.
     */
    private fun fillAddressInfo(addressData: EnquiryAddressEntity?) {
        addressData?.run {
            addressInfo.provinceName = receiver_province_name.ifNull()
            addressInfo.province_code = receiver_province.ifNull()
            addressInfo.province_id = if (receiver_province_id.isNullOrEmpty()) 0 else receiver_province_id!!.toInt()
            addressInfo.city_id = if (receiver_city_id.isNullOrEmpty()) 0 else receiver_city_id!!.toInt()
            addressInfo.city_code = receiver_city.ifNull()
            addressInfo.cityName = receiver_city_name.ifNull()
            addressInfo.district_id = if (receiver_area_id.isNullOrEmpty()) 0 else receiver_area_id!!.toInt()
            addressInfo.district_code = receiver_area.ifNull()
            addressInfo.areaName = receiver_area_name.ifNull()
            addressInfo.street_id = if (street_id.isNullOrEmpty()) 0 else street_id!!.toInt()
            addressInfo.street_code = street.ifNull()
            addressInfo.streetName = street_name.ifNull()
            addressInfo.detail_address = detail_address.ifNull()
            addressInfo.warehouse_code = warehouse_code.ifNull()
            addressInfo.limitLine = limit_line.ifNull()
            addressInfo.ship_add_id = if (ship_add_id.isNullOrEmpty()) 0 else ship_add_id!!.toInt()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the product list with result code 32 are handled. Missing extras or a
        // type of -1 are ignored.
        if (requestCode == REQUEST_CODE && resultCode == 32) {
            data?.run {
                if (extras != null) {
                    val type = extras!!.getInt("intent_inquiry_detail_goods_type", -1)
                    if (type == -1) {
                        return
                    }

                    // Types 1 and 4 match no branch below, but they still reset the selection, the
                    // footer counts and the balance list.
                    val goodsList = extras!!.getSerializable("intent_inquiry_detail_goods") as ArrayList<EnquiryAddGoodEntity>
                    when (type) {
                        // Rebuilds all three lists from the full result. Items with status 40 go
                        // to quoted and 50 to ordered, and an item with any other status stays
                        // only in displayGoods.
                        0 -> {
                            displayGoods.clear()
                            quotedGoods.clear()
                            orderedGoods.clear()
                            displayGoods.addAll(goodsList)
                            displayGoods.forEach {
                                if (it.midProductStatus == 40) {
                                    quotedGoods.add(it)
                                }
                                if (it.midProductStatus == 50) {
                                    orderedGoods.add(it)
                                }
                            }
                        }
                        // displayGoods becomes the quoted goods followed by the ordered goods: 3
                        // quoted and 2 ordered give 5.
                        2 -> {
                            quotedGoods.clear()
                            quotedGoods.addAll(goodsList)
                            displayGoods.clear()
                            //合并已报价和已下单
                            displayGoods.addAll(quotedGoods)
                            displayGoods.addAll(orderedGoods)
                        }
                        3 -> {
                            orderedGoods.clear()
                            orderedGoods.addAll(goodsList)
                            displayGoods.clear()
                            //合并已报价和已下单
                            displayGoods.addAll(quotedGoods)
                            displayGoods.addAll(orderedGoods)
                        }
                    }
                    selectedGoods.clear()
                    selectedGoods.addAll(displayGoods)
                    // Uses mFooter, so a detail with manage data must have been bound before this
                    // runs.
                    mFooter.updateCategories(
                        addressEntity?.allProductCount.ifNull(),
                        displayGoods.size,
                        addressEntity?.orderPlacedProductCount.ifNull(),
                        orderedGoods.size,
                        addressEntity?.existPriceProductCount.ifNull(),
                        quotedGoods.size,
                        addressEntity?.noPriceProductCount.ifNull(),
                        addressEntity?.closedProductCount.ifNull()
                    )
                    viewBinding.balanceView.setList(displayGoods)
                }
            }
        }
    }

    /**
     * footerLayoutCount counts every footer, so an attached no-more footer also makes this skip
     * adding mFooter.
     */
    private fun ensureFooter(){
        if (mAdapter.footerLayoutCount == 0) {
            mAdapter.addFooterView(mFooter)
        }
    }

    /**
     * Runs only when the adapter has at least one footer attached.
     */
    private fun removeFooter() {
        if (mAdapter.footerLayoutCount > 0) {
            mAdapter.removeFooterView(mFooter)
        }
    }

    /**
     * The dialog works on a snapshot of displayGoods taken when it opens. On confirm, every
     * out-of-stock SKU is removed from the snapshot and the rest are sent to the cart. Cancel does
     * nothing.
     */
    private fun showNoStockDialog(stockList: ArrayList<GoodsInfoEntity>) {
        val tempProduct = ArrayList<EnquiryAddGoodEntity>()
        tempProduct.addAll(displayGoods)
        val binding = InquiryOrderNoGoodsDialogBinding.inflate(layoutInflater)
        val adapter = NoGoodsListAdapter(mContext, stockList)
        binding.carListView.adapter = adapter
        val count = adapter.count
        //判断listview中item的高度
        var height = 0
        // Measures every row without limits to get its natural height.
        for (i in 0 until count) {
            val view = adapter.getView(i, null, binding.carListView)
            view.measure(0, 0)
            height += view.measuredHeight
        }
        // Three times the average row height: rows of 40, 50 and 60 give 150 * 3 / 3 = 150.
        val listHeight = height * 3 / count

        // Caps the dialog body at about three rows plus 20 pixels when there are more than two
        // items; two or fewer wrap their content.
        if (stockList.size > 2) {
            binding.root.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight + 20)
        }
        val dialog = SystemDialogListview.Builder(mContext)
                .setCancelAble(false)
                .setTitle("以下商品库存不足，先将其他有货商品加入购物车？")
                .setView(binding.root)
                .setCancelBtn("我再想想") { }
                .setConfirmBtn("加入购物车") {
                    for (noStock in stockList) {
                        tempProduct.removeAll { it.sku_code == noStock.sku_code }
                    }
                    mViewModel.sendUiIntent(EnquiryDetailIntent.AddShoppingCart(tempProduct))
                }
                .build()
        dialog.setListViewVisibliy()
        dialog.show()
    }


    companion object {
        /**
         * Used to send requests to the product list screen and to recognise its results in
         * onActivityResult.
         */
        const val REQUEST_CODE = 1
    }
}
