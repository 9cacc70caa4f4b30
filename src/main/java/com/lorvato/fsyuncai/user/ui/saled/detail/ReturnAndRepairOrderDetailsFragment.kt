/*
 * Shows the detail screen for one after-sale service order and lets the user copy its numbers,
 * view proof pictures, open a refund breakdown, contact support and cancel it. Order type "20" is
 * bound as a repair order and every other type as a return-style order. The host sets the type and
 * code through setOrderArgs, logic sends GetDetail, and the collector started in init routes each
 * new state to a binder or dialog. The binders fill the views, store warehouseId and refundId for
 * later steps, and build the cancel request body that the cancel dialog sends. CancelSuccess
 * switches the screen to a closed state and sets a flag that finishWithResult turns into activity
 * result 2.
 */
package com.lorvato.fsyuncai.user.ui.saled.detail

import af.ReasonHelper
import aftersale.AfterSaleHelper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.agreement.CustomerChat
import app.agreement.DebugLog
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import app.network2.TextFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMFragment
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.RefundDetailEntity
import com.lorvato.fsyuncai.user.data.ShippingAddress
import com.lorvato.fsyuncai.user.data.order.back.JsonRootBean
import com.lorvato.fsyuncai.user.data.order.back.ListBaseAndRefund
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndMaintainBean
import com.lorvato.fsyuncai.user.data.order.repair.RepairOrderDetailEntity
import com.lorvato.fsyuncai.user.databinding.FragmentReturnAndRepairOrderDetailsBinding
import com.lorvato.fsyuncai.user.service.body.CancleRepairOrderBody
import com.lorvato.fsyuncai.user.service.body.CancleReturnOrderBody
import com.lorvato.fsyuncai.user.ui.saled.detail.adapter.PictureListAdapter
import com.lorvato.fsyuncai.user.ui.saled.detail.adapter.RepairProductsListAdapter
import com.lorvato.fsyuncai.user.ui.saled.detail.adapter.ReturnProductsListAdapter
import com.lorvato.fsyuncai.user.ui.saled.detail.vm.DetailIntent
import com.lorvato.fsyuncai.user.ui.saled.detail.vm.ReturnAndRepairOrderDetailsViewModel
import com.lorvato.fsyuncai.user.weiget.ReturnDetailBottomFragment
import elmeren.DetailUiState
import elmeren.ReturnAndRepairOrderDetailsRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The binding and view model type arguments match what initBinding and initViewModel return, and
 * the code below reaches them as viewBinding and mViewModel.
 */
class ReturnAndRepairOrderDetailsFragment :
    BaseVBVMFragment<FragmentReturnAndRepairOrderDetailsBinding, ReturnAndRepairOrderDetailsViewModel>() {


    /**
     * bindReturnOrder copies parent_warehouse_id into this field, and bindShippingAddress matches
     * it against warehouseCode. Nothing else writes it, so for repair orders it stays 0.
     */
    private var warehouseId = 0
    /**
     * bindReturnOrder sets this, and the tvRefundDetails click passes it as an Int. That button is
     * made visible only by status 50 in bindReturnOrder, which runs after this field has been
     * assigned.
     */
    private var refundId: Long? = null
    /**
     * Stays null until bindReturnOrder builds it. The cancel button that sends it only becomes
     * visible after a bind with status 10.
     */
    private var cancelReturnBody: CancleReturnOrderBody? = null
    /**
     * The repair counterpart of cancelReturnBody, built in bindRepairOrder and sent when the type
     * is not 10, 30 or 40.
     */
    private var cancelRepairBody: CancleRepairOrderBody? = null
    /**
     * Set by showCancelledState and consumed by finishWithResult, which resets it after reporting
     * the cancellation.
     */
    private val cancelled = AtomicBoolean(false)

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the base class decides
     * where the root view is attached.
     */
    override fun initBinding() = FragmentReturnAndRepairOrderDetailsBinding.inflate(layoutInflater)

    /**
     * Each fragment instance gets its own view model and a fresh repository.
     */
    override fun initViewModel() = ReturnAndRepairOrderDetailsViewModel(ReturnAndRepairOrderDetailsRepository())
    private var orderType: String? = null
    private var extraCode: String? = null
    /**
     * Call this before the fragment's lifecycle runs. init reads orderType to adjust the layout,
     * logic sends both values in GetDetail, and the state collector and both binders compare
     * orderType again. Null values reach GetDetail as empty strings.
     */
    fun setOrderArgs(type: String?, code: String?) {
        orderType = type
        extraCode = code
    }

    companion object {
        /**
         * The attached Bundle carries no values; the order type and code come only through
         * setOrderArgs.
         */
        fun newInstance(): ReturnAndRepairOrderDetailsFragment {
            return ReturnAndRepairOrderDetailsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Wires listeners, adjusts the static layout for the current orderType, and starts collecting
     * UI state. Every later screen update arrives through that collector.
     */
    override fun init() {
        viewBinding.toolbarBinding.ivBack.setOnClickListener {
            finishWithResult()
        }
        viewBinding.toolbarBinding.tvTitle.setText(R.string.order_detail)
        viewBinding.tvCopyServiceSignleNum.setOnClickListener {
            // The copied text is read from the TextView at click time, so it is whatever the last
            // bind wrote there.
            AfterSaleHelper.getInstance()
                .copyNumber(requireActivity(), viewBinding.tvServiceSignleNum)
        }
        viewBinding.copyOrderIdTv.setOnClickListener {
            AfterSaleHelper.getInstance().copyNumber(requireActivity(), viewBinding.tvOrderId)
        }
        viewBinding.tvRefundDetails.setOnClickListener {
            // The answer comes back as ReturnRefundRecieved, which the collector below passes to
            // showReturnDetailDialog.
            mViewModel.sendUiIntent(DetailIntent.GetReturnAmount(refundId.toString().toInt()))
        }
        // For type 20 the final progress step is hidden and the step labels are replaced before
        // any data arrives. bindRepairOrder repeats the same changes once the detail loads.
        if ("20" == orderType) {
            viewBinding.ivWillMoneyLine.visibility = View.INVISIBLE
            viewBinding.ivWillComplete.visibility = View.INVISIBLE
            viewBinding.tvComplete.visibility = View.INVISIBLE
            viewBinding.tvWillMoney.setText(R.string.order_result_complete)
            viewBinding.tvWillBack.setText(R.string.maintenance_treatment)
        }
        // Type 30 drops the whole picture block, including the proof list that bindReturnOrder
        // later fills.
        if ("30" == orderType) {
            viewBinding.llPicture.visibility = View.GONE
        }
        viewBinding.listProductsRv.layoutManager = LinearLayoutManager(activity)
        // The list's size does not depend on its adapter's contents, so item changes do not force
        // a relayout of the RecyclerView itself.
        viewBinding.listProductsRv.setHasFixedSize(true)
        viewBinding.tvContactOnline.setOnClickListener { CustomerChat.getLazyInstance().startChat() }
        viewBinding.cancelTv.setOnClickListener {
            // The dialog cannot be dismissed by tapping outside it, so the user must press confirm
            // or cancel. Only confirm sends an intent.
            SystemDialog.Builder(requireActivity()).setMessage(getString(R.string.sure_cancle_service_order))
                    .setCancelAble(false).setConfirmBtn(getString(R.string.confirm)) {
                // Types 10, 30 and 40 cancel through the return body. Every other type, including
                // 20, uses the repair body, matching the split in the state collector.
                if ("10" == orderType || "30" == orderType || "40" == orderType) {
                    mViewModel.sendUiIntent(DetailIntent.CancelReturnOrder(cancelReturnBody))
                } else {
                    mViewModel.sendUiIntent(DetailIntent.CancelRepairOrder(cancelRepairBody))
                }
            }.setCancelBtn(getString(R.string.cancel), null).build().show()
        }
        // The proof pictures scroll horizontally. rxActivity is a cast of the host activity, so
        // the host must be an RxAppCompatActivity.
        viewBinding.rvPicture.layoutManager = LinearLayoutManager(rxActivity, LinearLayoutManager.HORIZONTAL, false)
        val divider = DividerItemDecoration(rxActivity, LinearLayoutManager.HORIZONTAL)
        // If the divider drawable does not resolve, the decoration keeps its default drawable
        // instead of being set to null.
        val resDrawable: Drawable? = UIUtils.getResDrawable(R.drawable.divider_hot_topic_content)
        if (null != resDrawable) {
            divider.setDrawable(resDrawable)
        }
        viewBinding.rvPicture.addItemDecoration(divider)
        // On that platform the cancel button uses an alternate background; elsewhere it keeps the
        // layout's background.
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.cancelTv.setBackgroundResource(R.drawable.background_btn_common_gp)
        }

        // Collection runs only while the fragment is at least started. distinctUntilChanged stops
        // the whole screen from being rebound when a state emission leaves detailUiState equal to
        // its previous value.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.detailUiState }.distinctUntilChanged().collect {
                when (it) {
                    is DetailUiState.OnDetailRecieved -> {
                        // The binder is chosen by orderType, not by which field of the state is
                        // filled. So a type 20 order always reads repairOrderDetailEntity, and any
                        // other type reads jsonRootBean.
                        if ("20" == orderType) {
                            bindRepairOrder(it.repairOrderDetailEntity)
                        } else {
                            bindReturnOrder(it.jsonRootBean)
                        }
                    }
                    is DetailUiState.BindShippingAddress -> {
                        // Shipping addresses arrive as a separate state after bindReturnOrder has
                        // stored warehouseId.
                        bindShippingAddress(it.addressList)
                    }
                    is DetailUiState.CancelSuccess -> {
                        // This only changes the views; it does not request the detail again.
                        showCancelledState()
                    }
                    is DetailUiState.ReturnRefundRecieved -> {
                        showReturnDetailDialog(it.refundDetailEntityList, it.totalAmount)
                    }

                    else -> {
                        // 处理其他业务相关状态
                    }
                }
            }
        }
    }

    /**
     * The toolbar back arrow calls this. If a cancellation happened in this session, result code 2
     * is set on the activity before it finishes, and the flag is cleared so a second call reports
     * nothing.
     */
    fun finishWithResult() {
        if (cancelled.get()) {
            requireActivity().setResult(2)
            cancelled.set(false)
        }
        requireActivity().finish()
    }

    /**
     * Puts the screen into the same closed look as status 60 in the binders. All step indicators
     * are checked, the last step and its line are hidden, the cancel button is removed, and the
     * cancel wording is applied.
     */
    private fun showCancelledState() {
        viewBinding.apply {
            cancelTv.visibility = View.GONE
            ivWillComplete.visibility = View.INVISIBLE
            ivWillMoneyLine.visibility = View.INVISIBLE
            tvComplete.visibility = View.INVISIBLE
            // The type-specific label chosen here is overwritten later in this block by the fixed
            // system-handling text.
            if ("10" == orderType) {
                tvWillBack.setText(R.string.return_treatment)
            } else if ("20" == orderType) {
                tvWillBack.setText(R.string.maintenance_treatment)
            }
            tvDetailOrderStatus.setText(R.string.had_close)
            ivOrderStatus.setBackgroundResource(R.drawable.close)
            ivWillChecked.isChecked = true
            ivWillCheckedLine.isChecked = true
            ivWillBack.isChecked = true
            ivWillBackLine.isChecked = true
            ivWillMoney.isChecked = true
            ivWillMoneyLine.isChecked = true
            ivWillComplete.isChecked = true
            // The green colour is kept as a string resource and parsed each time. The resource
            // must hold a format Color.parseColor accepts, or an IllegalArgumentException is
            // thrown.
            tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
            tvWillMoney.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
            tvComplete.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
            tvWillChecked.text = "服务单取消"
            tvWillBack.text = "系统处理"
            tvWillMoney.setText(R.string.cancel)
            tvOrderStatusTip.setText(R.string.your_service_order_has_cancel)
        }
        // The flag is set only after the views are updated, and finishWithResult reads it.
        cancelled.set(true)
    }

    /**
     * Shows the first address whose warehouseCode equals warehouseId, then stops. If no entry
     * matches, all three views keep their earlier text. Null address parts become empty strings
     * and the rest are joined with no separator. For example, province "P", city null, district
     * "D", street null and detail "X" give "PDX" before tosbc converts it.
     */
    private fun bindShippingAddress(addressList: ArrayList<ShippingAddress>?) {
        for (shippingAddress in addressList!!) {
            if (shippingAddress.warehouseCode == warehouseId) {
                viewBinding.tvAddressDetail.text = StringUtils.tosbc(
                    ((if (shippingAddress.provinceName != null) shippingAddress.provinceName else "") +
                            (if (shippingAddress.cityName != null) shippingAddress.cityName else "") +
                            (if (shippingAddress.districtName != null) shippingAddress.districtName else "") + (if (shippingAddress.streetName != null) shippingAddress.streetName else "") + (if (shippingAddress.detailAddress != null) shippingAddress.detailAddress else ""))
                )
                // These overwrite the phone and contact that bindReturnOrder copied from the
                // order.
                viewBinding.tvPhoneNum.text = shippingAddress.contactPhone ?: ""
                viewBinding.tvContactPeople.text = shippingAddress.contactPerson ?: ""
                break
            }
        }
    }


    /**
     * Null when the fragment is not attached. Callers in this file either pass it on or force it
     * with !!.
     */
    val rxActivity: RxAppCompatActivity?
        get() = activity as RxAppCompatActivity?

    override fun logic() {
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true).fitsSystemWindows(true).init()
        // Null arguments are sent as empty strings. The answer arrives through the collector
        // started in init.
        mViewModel.sendUiIntent(DetailIntent.GetDetail(orderType ?: "", extraCode ?: ""))
    }

    private fun showReturnDetailDialog(refundDetailEntityList: ArrayList<RefundDetailEntity>?, totalAmount: Int) {
        // 如果列表为空或大小为0，则不显示对话框
        if (refundDetailEntityList.isNullOrEmpty()) {
            return
        }
        // The sheet is shown on the activity's fragment manager, not the fragment's child manager.
        // The boolean is passed straight through to showDia.
        val returnDetailBottomFragment = ReturnDetailBottomFragment.instance(refundDetailEntityList, totalAmount)
        returnDetailBottomFragment.showDia(requireActivity().supportFragmentManager, true)
    }

    /**
     * Ignores a null entity. Everything after that runs inside one try whose catch is empty, so an
     * exception stops binding at that point and leaves the views written so far.
     */
    fun bindRepairOrder(entity: RepairOrderDetailEntity?) {
        if (entity == null) {
            return
        }
        try {
           // If orderRefundMaintain is null, the header, status, address and contact views are
           // skipped. The invoice, product list, cancel body and pictures are still bound.
           val  repairOrder = entity.orderRefundMaintain
            repairOrder?.let {
                viewBinding.tvServiceSignleNum.text = it!!.maintain_id.toString()
                viewBinding.tvOrderTime.text = it!!.created_at ?: ""
                viewBinding.tvOrderId.text = if (it!!.order_id == null) "" else it!!.order_id
                // A repair order always loses the last progress step, whatever its status.
                viewBinding.ivWillComplete.visibility = View.INVISIBLE
                viewBinding.ivWillMoneyLine.visibility = View.INVISIBLE
                viewBinding.tvComplete.visibility = View.INVISIBLE
                viewBinding.tvWillMoney.setText(R.string.order_result_complete)
                viewBinding.tvWillBack.setText(R.string.maintenance_treatment)
                // Status 10 alone shows the cancel button and checks the first step. Status 20
                // only changes the title. Status 30 checks three indicators, and 50 and 60 check
                // all seven, with 60 also switching to the closed wording. Any other value leaves
                // the layout defaults.
                if (10 == it!!.maintain_status) {
                    viewBinding.cancelTv.visibility = View.VISIBLE
                    viewBinding.tvDetailOrderStatus.setText(R.string.will_check_order)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.mipmap.will_check)
                    viewBinding.ivWillChecked.isChecked = true
                } else if (20 == it!!.maintain_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.has_receiver)
                } else if (30 == it!!.maintain_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.maintenance_treatment)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.mipmap.repair_order_detail)
                    viewBinding.ivWillChecked.isChecked = true
                    viewBinding.ivWillCheckedLine.isChecked = true
                    viewBinding.ivWillBack.isChecked = true
                    viewBinding.tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvOrderStatusTip.visibility = View.INVISIBLE
                } else if (50 == it!!.maintain_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.has_complete)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.mipmap.complete_order)
                    viewBinding.ivWillChecked.isChecked = true
                    viewBinding.ivWillCheckedLine.isChecked = true
                    viewBinding.ivWillBack.isChecked = true
                    viewBinding.ivWillBackLine.isChecked = true
                    viewBinding.ivWillMoney.isChecked = true
                    viewBinding.ivWillMoneyLine.isChecked = true
                    viewBinding.ivWillComplete.isChecked = true
                    viewBinding.tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvWillMoney.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvComplete.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvOrderStatusTip.visibility = View.INVISIBLE
                } else if (60 == it!!.maintain_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.had_close)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.drawable.close)
                    viewBinding.ivWillChecked.isChecked = true
                    viewBinding.ivWillCheckedLine.isChecked = true
                    viewBinding.ivWillBack.isChecked = true
                    viewBinding.ivWillBackLine.isChecked = true
                    viewBinding.ivWillMoney.isChecked = true
                    viewBinding.ivWillMoneyLine.isChecked = true
                    viewBinding.ivWillComplete.isChecked = true
                    viewBinding.tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvWillMoney.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvComplete.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvWillChecked.text = "服务单取消"
                    viewBinding.tvWillBack.text = "系统处理"
                    viewBinding.tvWillMoney.setText(R.string.cancel)
                    viewBinding.tvOrderStatusTip.setText(R.string.commit_service_order_system_close)
                }
                // maintain_type 10, 20 and 30 each pick a label; any other value leaves the
                // layout's text.
                if (10 == it!!.maintain_type) {
                    viewBinding.tvBackRepairType.setText(R.string.customer_sent_repair_point)
                } else if (20 == it!!.maintain_type) {
                    viewBinding.tvBackRepairType.setText(R.string.factory_home_repair)
                } else if (30 == it!!.maintain_type) {
                    viewBinding.tvBackRepairType.setText(R.string.xfs_home_repair)
                }
                viewBinding.tvReasonType.text="维修原因："
                // The reason code is turned into text by ReasonHelper, which needs the activity.
                // If the fragment is detached, rxActivity!! throws and the catch below ends the
                // bind.
                viewBinding.tvRebackReason.text = ReasonHelper.getInstance()
                        .resolveReason(rxActivity!!, it!!.maintain_reason)
                // The prefix is seven characters, the four-character label, a colon and two
                // spaces. The range 0 to 5 lies inside it, so highlighting reaches only the label,
                // never the description. The description is trimmed before formatting, and null
                // becomes empty.
                viewBinding.tvDetailProblem.text = AfterSaleHelper.getInstance()
                        .highlightRange("问题描述:  " + if (it!!.maintain_desc == null) "" else TextFormatter.getInstance().format(it!!.maintain_desc.trim()), 0, 5)
                // The address parts are joined with no separators and null parts skipped, then
                // passed through tosbc as in bindShippingAddress.
                val addressBuffer = StringBuilder()
                addressBuffer.append(if (it!!.province_name == null) "" else it!!.province_name)
                addressBuffer.append(if (it!!.city_name == null) "" else it!!.city_name)
                addressBuffer.append(if (it!!.area_name == null) "" else it!!.area_name)
                addressBuffer.append(if (it!!.town_name == null) "" else it!!.town_name)
                addressBuffer.append(if (it!!.detail_address == null) "" else it!!.detail_address)
                // Type 10 gets the receiving-address label; every other type gets the pickup
                // label.
                viewBinding.tvAddressDetailType.setText(if (10 == it!!.maintain_type) "收货地址:  " else "取货地址:  ")
                viewBinding.tvAddressDetail.text = StringUtils.tosbc(addressBuffer.toString())
                viewBinding.tvPhoneNum.setText(if (it!!.received_telephone == null) "" else it!!.received_telephone)
                viewBinding.tvContactPeople.setText(if (it!!.received_name == null) "" else it!!.received_name)
            }

            // A missing invoice shows the no-invoice text. Types 10 and 20 get their own labels,
            // and any other type leaves the previous text.
            val invoiceBean = entity.orderInvoice
            invoiceBean?.let {
                if (10 == invoiceBean!!.invoice_type) {
                    viewBinding.tvInvoiceApply.setText(R.string.add_tax_page)
                } else if (20 == invoiceBean!!.invoice_type) {
                    viewBinding.tvInvoiceApply.setText(R.string.general_invoice)
                }
            } ?: viewBinding.tvInvoiceApply.setText(R.string.no_invoice)

            /* 服务单商品列表 */
            val adapter: BaseQuickAdapter<ListBaseAndMaintainBean, BaseViewHolder> = RepairProductsListAdapter()
            // A new adapter is attached on every bind, so an earlier list is replaced even when
            // the items are null and the adapter stays empty.
            entity.listOrderRefundMaintainItems?.let {
                adapter.setNewInstance(entity.listOrderRefundMaintainItems)
            }
            viewBinding.listProductsRv.adapter = adapter
            // The body is rebuilt from the current account on each bind. maintain_id is filled
            // only when the repair record exists; otherwise that field is left unset.
            cancelRepairBody = CancleRepairOrderBody()
            cancelRepairBody?.operate_userid = AccountManager.getUserInfo().memberId()
            cancelRepairBody?.operate_username = AccountManager.getUserInfo().loginAccount()
            if (repairOrder != null) {
                cancelRepairBody!!.maintain_id = repairOrder!!.maintain_id.toString()
            }

            // An empty proof list hides the strip, but a non-empty one never sets it back to
            // visible.
            if (entity.maintainProofList.isEmpty()) {
                viewBinding.rvPicture.visibility = View.GONE
            }
            // The adapter is attached even when the strip is hidden.
            val pictureAdapter = PictureListAdapter()
            pictureAdapter.setNewInstance(entity.maintainProofList)
            viewBinding.rvPicture.adapter = pictureAdapter
            pictureAdapter.addChildClickViewIds(R.id.picture)
            // Tapping a picture opens the gallery over every proof URL, starting at the tapped
            // position. The four false flags are passed through unchanged.
            pictureAdapter.setOnItemChildClickListener { _, _, position: Int ->
                if (!entity.maintainProofList.isNullOrEmpty()) {
                    val urls = ArrayList<String>()
                    for (picture in entity.maintainProofList) {
                        urls.add(picture.pic_url)
                    }
                    AppNavigator.GalleryNavigator.openNetImages(activity, urls, position,
                        false,
                        false,
                        false,
                        false)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Binds the return-style order the same way bindRepairOrder binds a repair order. It also
     * stores warehouseId and refundId for later use and may ask for the shipping address. Its
     * outer catch logs the message rather than dropping it.
     */
    private fun bindReturnOrder(bean: JsonRootBean?) {
        if (bean == null) {
            return
        }
        try {
            val returnOrder = bean!!.orderRefund
            returnOrder?.apply {
                // These two fields must be set before tvRefundDetails becomes clickable and before
                // any BindShippingAddress state arrives, and this is the only place that sets
                // them.
                warehouseId = this!!.parent_warehouse_id
                refundId = this!!.refund_id
                viewBinding.tvServiceSignleNum.text = this!!.refund_id.toString()
                viewBinding.tvOrderTime.text = this!!.created_at ?: ""
                viewBinding.tvOrderId.text = if (this!!.order_id == null) "" else this!!.order_id
                // The final refund amount is shown with the ¥ sign at a scale of two places. It
                // stays hidden unless status 50 reveals it below.
                viewBinding.tvReturnMoney.text = "\u00A5" + StringUtils.roundByScale(this!!.refund_amount_final, 2)

                // The inner try confines a failed cutting_amt conversion to a log line, so the
                // status and address binding still run. The cutting row appears only for amounts
                // above zero.
                try {
                    if (this!!.cutting_amt.toDouble() > 0) {
                        viewBinding.tv5.visibility = View.VISIBLE
                        viewBinding.tvReturnCuttingMoney.visibility = View.VISIBLE
                        viewBinding.tvReturnCuttingMoney.text = "\u00A5" + StringUtils.roundByScale(this!!.cutting_amt.toDouble(), 2)
                    }
                } catch (e: Exception) {
                    DebugLog.logDebug(e.message)
                }

                // Statuses 10 to 30 follow the repair pattern. Status 40 also checks the refund
                // step. Status 50 additionally reveals the refund amount and the refund-details
                // button. Status 60 checks everything, then hides the last step and its line. Any
                // other value changes nothing.
                if (10 == this!!.refund_status) {
                    viewBinding.cancelTv.visibility = View.VISIBLE
                    viewBinding.tvDetailOrderStatus.setText(R.string.will_check_order)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.mipmap.will_check)
                    viewBinding.ivWillChecked.isChecked = true
                } else if (20 == this!!.refund_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.has_receiver)
                } else if (30 == this!!.refund_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.return_treatment)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.mipmap.return_goods_handling)
                    viewBinding.ivWillChecked.isChecked = true
                    viewBinding.ivWillCheckedLine.isChecked = true
                    viewBinding.ivWillBack.isChecked = true
                    viewBinding.tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvOrderStatusTip.visibility = View.INVISIBLE
                } else if (40 == this!!.refund_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.back_money_treatment)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.mipmap.refund_processing)
                    viewBinding.ivWillChecked.isChecked = true
                    viewBinding.ivWillCheckedLine.isChecked = true
                    viewBinding.ivWillBack.isChecked = true
                    viewBinding.ivWillBackLine.isChecked = true
                    viewBinding.ivWillMoney.isChecked = true
                    viewBinding.tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvWillMoney.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvOrderStatusTip.visibility = View.INVISIBLE
                } else if (50 == this!!.refund_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.has_complete)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.mipmap.complete_order)
                    viewBinding.ivWillChecked.isChecked = true
                    viewBinding.ivWillCheckedLine.isChecked = true
                    viewBinding.ivWillBack.isChecked = true
                    viewBinding.ivWillBackLine.isChecked = true
                    viewBinding.ivWillMoney.isChecked = true
                    viewBinding.ivWillMoneyLine.isChecked = true
                    viewBinding.ivWillComplete.isChecked = true
                    viewBinding.tvReturnMoney.visibility = View.VISIBLE
                    viewBinding.tvRefundDetails.visibility = View.VISIBLE
                    viewBinding.tv4.visibility = View.VISIBLE
                    viewBinding.tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvWillMoney.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvComplete.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvOrderStatusTip.visibility = View.INVISIBLE
                } else if (60 == this!!.refund_status) {
                    viewBinding.tvDetailOrderStatus.setText(R.string.had_close)
                    viewBinding.ivOrderStatus.setBackgroundResource(R.drawable.close)
                    viewBinding.ivWillChecked.isChecked = true
                    viewBinding.ivWillCheckedLine.isChecked = true
                    viewBinding.ivWillBack.isChecked = true
                    viewBinding.ivWillBackLine.isChecked = true
                    viewBinding.ivWillMoney.isChecked = true
                    viewBinding.ivWillMoneyLine.isChecked = true
                    viewBinding.ivWillComplete.isChecked = true
                    viewBinding.tvWillBack.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvWillMoney.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvComplete.setTextColor(Color.parseColor(getString(R.string.color_04be02)))
                    viewBinding.tvWillChecked.text = "服务单取消"
                    viewBinding.tvWillBack.text = "系统处理"
                    viewBinding.tvWillMoney.setText(R.string.cancel)
                    viewBinding.ivWillComplete.visibility = View.INVISIBLE
                    viewBinding.tvComplete.visibility = View.INVISIBLE
                    viewBinding.ivWillMoneyLine.visibility = View.INVISIBLE
                    viewBinding.tvOrderStatusTip.setText(R.string.commit_service_order_system_close)
                }
                // Sources 10 and 11 override the take_goods_type label: type 30 shows the
                // customer-cancel text and other types the customer-refusal text. Other sources
                // label by take_goods_type 10, 20 or 30, and any other value leaves the layout's
                // text.
                if (refund_sorce == 10 || refund_sorce == 11) {
                    viewBinding.tvBackRepairType.text = if ("30" == orderType) "客户取消" else "客户拒收"
                } else {
                    if (10 == take_goods_type) {
                        viewBinding.tvBackRepairType.setText(R.string.merchant_responsible)
                    } else if (20 == take_goods_type) {
                        viewBinding.tvBackRepairType.setText(R.string.customer_responsible)
                    } else if (30 == take_goods_type) {
                        viewBinding.tvBackRepairType.setText(R.string.customer_return)
                    }
                }
                // Only type 40 gets the refusal-reason label; every other return-style type gets
                // the return-reason label.
                if ("40" == orderType) {
                    viewBinding.tvReasonType.text ="拒收原因："
                } else {
                    viewBinding.tvReasonType.text ="退货原因："
                }

                // Types 30 and 40 always show customer_refund_reason_name. For other types,
                // refund_reason_name is used when refund_sorce is 10 or 11 or refund_role is 20.
                // For example, type "10" with source 5 and role 20 shows refund_reason_name, and
                // with role 10 shows customer_refund_reason_name.
                viewBinding.tvRebackReason.text = if ("30" == orderType) customer_refund_reason_name else if ("40" == orderType) customer_refund_reason_name else if (refund_sorce == 10 || refund_sorce == 11 || refund_role == 20) refund_reason_name else customer_refund_reason_name
                viewBinding.tvDetailProblem.text = AfterSaleHelper.getInstance()
                        .highlightRange("问题描述:  " + if (return_desc == null) "" else TextFormatter.getInstance().format(return_desc.trim()), 0, 5)

                val addressBuffer = StringBuilder()
                addressBuffer.append(if (province_name == null) "" else province_name)
                addressBuffer.append(if (city_name == null) "" else city_name)
                addressBuffer.append(if (area_name == null) "" else area_name)
                addressBuffer.append(if (town_name == null) "" else town_name)
                addressBuffer.append(if (detail_address == null) "" else detail_address)
                // take_goods_type 10 uses the pickup label and 20 or 30 the receiving label. Any
                // other value leaves the previous label.
                if (10 == take_goods_type) {
                    viewBinding.tvAddressDetailType.text = "取货地址:  "
                } else if (20 == take_goods_type || 30 == take_goods_type) {
                    viewBinding.tvAddressDetailType.text = "收货地址:  "
                }
                // For sources 10 and 11 the order's own address is not shown. A Refresh intent is
                // sent, and tvAddressDetail is left for bindShippingAddress, which fills it from
                // the warehouse matched by warehouseId.
                if (refund_sorce == 10 || refund_sorce == 11) {
                    viewBinding.tvAddressDetailType.text = "发货地址:  "
                    mViewModel.sendUiIntent(DetailIntent.Refresh.INSTANCE)
                } else {
                    viewBinding.tvAddressDetail.text = StringUtils.tosbc(addressBuffer.toString())
                }

                // Written in both branches. For sources 10 and 11, a later matching shipping
                // address replaces these values.
                viewBinding.tvPhoneNum.setText(if (received_telephone == null) "" else received_telephone)
                viewBinding.tvContactPeople.setText(if (received_name == null) "" else received_name)
            }

            // Invoice labels follow the same rule as in bindRepairOrder.
            val invoiceBean = bean!!.orderInvoice
            invoiceBean?.let {
                if (10 == invoiceBean!!.invoice_type) {
                    viewBinding.tvInvoiceApply.setText(R.string.add_tax_page)
                } else if (20 == invoiceBean!!.invoice_type) {
                    viewBinding.tvInvoiceApply.setText(R.string.general_invoice)
                }
            } ?: viewBinding.tvInvoiceApply.setText(R.string.no_invoice)

            // A new adapter replaces the previous one on every bind, even when the item list is
            // null.
            val adapter: BaseQuickAdapter<ListBaseAndRefund, BaseViewHolder> = ReturnProductsListAdapter()
            bean!!.listOrderRefundItems?.let {
                adapter.setNewInstance(bean!!.listOrderRefundItems)
            }
            viewBinding.listProductsRv.adapter = adapter
            // Rebuilt from the current account on each bind. refund_id is filled only when
            // orderRefund exists.
            cancelReturnBody = CancleReturnOrderBody()
            cancelReturnBody!!.operate_userid = AccountManager.getUserInfo().memberId()
            cancelReturnBody!!.operate_username = AccountManager.getUserInfo().loginAccount()
            if (returnOrder != null) {
                cancelReturnBody!!.refund_id = returnOrder!!.refund_id.toString()
            }
            // An empty proof list hides the strip. Type 30 has already hidden the whole picture
            // block in init.
            if (bean!!.refundProofList.isEmpty()) {
                viewBinding.rvPicture.visibility = View.GONE
            }
            val pictureAdapter = PictureListAdapter()
            pictureAdapter.setNewInstance(bean!!.refundProofList)
            viewBinding.rvPicture.adapter = pictureAdapter
            pictureAdapter.addChildClickViewIds(R.id.picture)
            // The tap handler reads refundProofList at click time and opens the gallery at the
            // tapped position over the collected URLs.
            pictureAdapter.setOnItemChildClickListener { _, _, position: Int ->
                if (!bean!!.refundProofList.map { it.pic_url }.isNullOrEmpty()) {
                    val list = ArrayList<String>()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        bean!!.refundProofList.forEach {
                            list.add(it.pic_url)
                        }
                    }
                    AppNavigator.GalleryNavigator.openNetImages(activity, list, position,
                        false,
                        false,
                        false,
                        false)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged by message, and the views keep whatever was bound before the
            // failure.
            DebugLog.logDebug(e.message)
        }
    }


}
