package com.lorvato.fsyuncai.user.ui.saled.exchange

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bus.EventBus2
import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.dalnevio.repo.art.AppManager
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.FileUploadBean
import com.lorvato.fsyuncai.logic.data.RefundReasonEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.manager.PublicUploadFileManager
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity
import com.lorvato.fsyuncai.logic.service.body.ExchangeApplyBody
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.recyclerview.manager.FullyLinearLayoutManager
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.ExchangeDetailBean
import com.lorvato.fsyuncai.user.data.order.repair.ListBaseAndRefundAndMaintain
import com.lorvato.fsyuncai.user.data.saled.TXGoodsListChoiceEntity
import com.lorvato.fsyuncai.user.databinding.OrderActivityExchangePurcharseBinding
import com.lorvato.fsyuncai.user.service.body.ExchangePurchaseBody
import com.lorvato.fsyuncai.user.ui.saled.exchange.adapter.ExchangePruchaseAdapter
import com.lorvato.fsyuncai.user.ui.saled.exchange.adapter.GridImageAdapter
import com.lorvato.fsyuncai.user.ui.saled.exchange.vm.ExchangeIntent
import com.lorvato.fsyuncai.user.ui.saled.exchange.vm.ExchangePurchaseViewModel
import com.lorvato.fsyuncai.user.ui.saled.exchange.vm.ExchangeUiState
import com.lorvato.fsyuncai.user.ui.saled.list.ExchangeListActivity
import com.lorvato.fsyuncai.user.ui.saled.list.ReturnMaintenanceListActivity
import com.lorvato.fsyuncai.user.ui.saled.list.SaledListActivity
import com.lorvato.fsyuncai.user.ui.saled.sucess.ApplyCommitSuccessActivity
import app.agreement.DebugLog
import app.agreement.FileUtils
import app.agreement.ImagePicker
import app.agreement.NumberUtils
import app.agreement.PermissionHelper
import app.agreement.StringUtil
import exchange.ExchangePurchaseRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import error.ApiErrorModel
import org.jetbrains.anko.intentFor
import app.refund.pop.ReasonPopupWindow
import app.network2.AccountHelper
import app.network2.EmojiFilter

/**
 * Screen for filing an after-sale request on selected order lines. orderType picks the flow: 10
 * return, 20 repair, 40 refuse, and every other value, 30 included, takes the cancel flow.
 */
class ExchangePurchaseActivity : BaseVBVMActivity<OrderActivityExchangePurcharseBinding,
        ExchangePurchaseViewModel>(), View.OnClickListener {
    private lateinit var uploadAdapter: GridImageAdapter
    private lateinit var exchaneAdapter: ExchangePruchaseAdapter
    private lateinit var rxPermissions: RxPermissions
    private var exchangeDetail: ExchangeDetailBean? = null
    private var maintainType = 0
    private var totalCount = 0.0
    private lateinit var reasonReturnAndReturnPop: ReasonPopupWindow
    private var selectedReason: RefundReasonEntity? = null
    private var pendingReasonSelect = false
    private var pendingCount = 0
    private var selectedImages = ArrayList<LocalMedia>()
    private var previewItems = ArrayList<ListBaseAndRefundAndMaintain>()
    private var selectedItems = ArrayList<ListBaseAndRefundAndMaintain>()
    private var uploadFileUrls = ArrayList<ExchangeApplyBody.UploadFileUrl>()
    private var orderType = 20
    private var selectedGoods: TXGoodsListChoiceEntity? = null
    private var reasonList = ArrayList<RefundReasonEntity>()

    override fun initViewModel(): ExchangePurchaseViewModel {
        return ExchangePurchaseViewModel(ExchangePurchaseRepository())
    }

    override fun initBinding(): OrderActivityExchangePurcharseBinding {
        return OrderActivityExchangePurcharseBinding.inflate(layoutInflater)
    }

    override fun logic() {
        // All selected lines are taken to belong to one order, so the first line's order_id is
        // used. With no selection an empty id is sent.
        val selectedOrderId = if (selectedItems.isEmpty()) "" else selectedItems[0].order_id
        val selectRequest = ExchangePurchaseBody().apply {
            order_id = selectedOrderId
            orderId = selectedOrderId
            member_id = AccountManager.getUserInfo().memberId().toString()
        }
        //获取订单详情
        mViewModel.sendUiIntent(ExchangeIntent.GetGoodsDetail(selectRequest, orderType))
        // Reasons are preloaded for every type except repair. For repair, a tap on an empty reason
        // field opens the popup with the list as it stands and sends no request.
        if (orderType != 20) {
            mViewModel.sendUiIntent(ExchangeIntent.GetReasonList(orderType, true))
        }
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun init() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        if (AccountHelper.isGongpinPlatform()) {
            viewBinding.submitButton.setBackgroundResource(R.drawable.background_btn_common_gp)
        }
        // Start from empty lists so the preview, the total and the submitted items come only from
        // this intent's goods.
        previewItems.clear()
        selectedItems.clear()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // A missing extra means a return (10). The field's own default of 20 only applies before
        // this line runs.
        orderType = intent.getIntExtra("exchange_order_type", 10)
        // When no goods were passed, nothing is selected and the total stays 0. Submitting then
        // stops at the empty-selection check.
        selectedGoods = intent.getSerializableExtra("list_order_items") as TXGoodsListChoiceEntity?

        when (orderType) {
            10 -> {
                //退货
                viewBinding.titleBar.setTitle(resources.getString(R.string.order_title_return_apply))
                viewBinding.showReasonText.text = resources.getString(R.string.order_exchange_reason)
                viewBinding.exchangeReasonText.hint =
                    resources.getString(R.string.order_select_exchange_reason)

                selectedGoods?.run {
                    this.listBaseAndRefund?.forEach { it ->
                        val applyCount = it.user_applay_count
                        if (!applyCount.isNullOrEmpty() && applyCount.toDouble() > 0) {
                            // The preview holds at most the first three lines, while selectedItems
                            // and totalCount cover all of them. Example: counts 2, 1.5, 3 and 1
                            // give three preview rows and a total of 7.5.
                            if (previewItems.size < 3) {
                                previewItems.add(it)
                            }
                            this@ExchangePurchaseActivity.selectedItems.add(it)
                            totalCount = NumberUtils.add(totalCount, applyCount.toDouble())
                        }
                    }
                }
            }
            20 -> {
                //报修
                viewBinding.titleBar.setTitle(resources.getString(R.string.order_title_repair_apply))
                viewBinding.showReasonText.text = resources.getString(R.string.order_repair_reason)
                viewBinding.exchangeReasonText.hint =
                    resources.getString(R.string.order_select_repari_reason)
                selectedGoods?.run {
                    this.listBaseAndRefund?.forEach { it ->
                        val applyCount = it.user_applay_count
                        if (!applyCount.isNullOrEmpty() && applyCount.toDouble() > 0) {
                            if (previewItems.size < 3)
                                previewItems.add(it)
                            totalCount = NumberUtils.add(totalCount, applyCount.toDouble())
                            this@ExchangePurchaseActivity.selectedItems.add(it)
                        }
                    }
                }
            }
            40 -> {
                //拒收
                viewBinding.titleBar.setTitle(resources.getString(R.string.order_title_refuse_accept))
                viewBinding.showReasonText.text =
                    resources.getString(R.string.order_refuse_accept_reason)
                viewBinding.exchangeReasonText.hint =
                    resources.getString(R.string.order_select_refuse_accept_reason)
                selectedGoods?.run {
                    this.listBaseAndRefund?.forEach { it ->
                        val applyCount = it.user_applay_count
                        if (!applyCount.isNullOrEmpty() && applyCount.toDouble() > 0) {
                            if (previewItems.size < 3)
                                previewItems.add(it)
                            totalCount = NumberUtils.add(totalCount, applyCount.toDouble())
                            this@ExchangePurchaseActivity.selectedItems.add(it)
                        }
                    }
                }
            }
            else -> {
                //取消
                viewBinding.titleBar.setTitle(resources.getString(R.string.order_title_cancel_apply))
                viewBinding.showReasonText.text = resources.getString(R.string.order_cancel_reason)
                viewBinding.exchangeReasonText.hint =
                    resources.getString(R.string.order_select_cancel_reason)
                selectedGoods?.run {
                    this.listBaseAndRefund?.forEach { it ->
                        val applyCount = it.user_applay_count
                        if (!applyCount.isNullOrEmpty() && applyCount.toDouble() > 0) {
                            if (previewItems.size < 3)
                                previewItems.add(it)
                            totalCount = NumberUtils.add(totalCount, applyCount.toDouble())
                            this@ExchangePurchaseActivity.selectedItems.add(it)
                        }
                    }
                }
                // Cancel requests take no proof images, so the upload row and its hint are hidden.
                viewBinding.uploadRecycler.visibility = View.GONE
                viewBinding.imageToastText.visibility = View.GONE
            }
        }

        viewBinding.exchangeReasonText.setOnClickListener {
            // pendingReasonSelect marks that the user asked for the list, so the popup opens once
            // the reasons arrive.
            if (reasonList.isNullOrEmpty()) {
                if (orderType != 20) {
                    pendingReasonSelect = true
                    mViewModel.sendUiIntent(ExchangeIntent.GetReasonList(orderType, true))
                } else {
                    showReasonPop(orderType, selectedReason, reasonList)
                }
            } else {
                if (selectedReason == null) {
                    showReasonPop(orderType, null, reasonList)
                } else {
                    showReasonPop(orderType, selectedReason, reasonList)
                }
            }
        }
        viewBinding.submitButton.setOnClickListener(this)
        val exchangeManager: LinearLayoutManager = FullyLinearLayoutManager(mContext)
        // previewItems is capped at three, so this branch means three or more lines were selected.
        // Only then does the card open the full list. Every preview row gets type 1 here and type
        // 0 otherwise.
        if (previewItems.size > 2) {
            viewBinding.productListLayout.setOnClickListener(this)
            viewBinding.rightArrow.visibility = View.VISIBLE
            viewBinding.applyCountLayout.visibility = View.VISIBLE
            previewItems.forEach {
                it.type = 1
            }
        } else {
            viewBinding.productListLayout.setOnClickListener(null)
            viewBinding.rightArrow.visibility = View.GONE
            viewBinding.applyCountLayout.visibility = View.GONE
            previewItems.forEach {
                it.type = 0
            }
        }
        // Double.toString always prints a decimal part, for example 3.0, so the trailing zeros are
        // trimmed before display.
        viewBinding.applyTotalCountText.text = "申请数量: ${
            StringUtil.lazyInstance.value.trimDecimalZerosSafe(
                totalCount.toString()
            )
        }"
        // selectedItems.size > 2 matches previewItems.size > 2, so the horizontal layout always
        // goes with the collapsed card.
        exchangeManager.orientation =
            if (selectedItems.size > 2) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
        viewBinding.orderRecycler.layoutManager = exchangeManager
        exchaneAdapter = ExchangePruchaseAdapter(
            mContext,
            previewItems
        )
        viewBinding.orderRecycler.adapter = exchaneAdapter

        // The 500-character cap must match the "/500" counter updated in onTextChanged.
        viewBinding.etExchangeReason.filters = arrayOf(EmojiFilter(), InputFilter.LengthFilter(500))
        viewBinding.etExchangeReason.hint = if (orderType == 30) {
            getString(R.string.order_reason_tips_cancle)
        } else {
            getString(R.string.order_reason_tips)
        }
        // When the text overflows the box, the parent is kept from taking the gesture so the box
        // scrolls itself. The block is released on ACTION_UP. Returning false lets the EditText
        // still handle the touch.
        viewBinding.etExchangeReason.setOnTouchListener { view, event ->
            if (view.id == R.id.etExchangeReason) {
                if (canScrollText(viewBinding.etExchangeReason)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }

        viewBinding.etExchangeReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            @SuppressLint("SetTextI18n")
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewBinding.countLimitText.text = "${s!!.length}/500"
            }
        })


        viewBinding.uploadRecycler.layoutManager =
            FullyLinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        uploadAdapter = GridImageAdapter(this, addImageAction)
        // The limit of 10 is also enforced in addImageAction. The picker is only ever asked for
        // the remaining 10 - size slots.
        uploadAdapter.setMaxSelectNum(10)
        uploadAdapter.setList(selectedImages)
        viewBinding.uploadRecycler.adapter = uploadAdapter
        uploadAdapter.setOnItemClickListener { position, v ->
            if (FileUtils.INSTANCE.isReady(mContext)) {
                PictureSelector.create(this@ExchangePurchaseActivity)
                    .themeStyle(R.style.picture_xfs_style)
                    .openExternalPreview(position, selectedImages)
            }
        }
        rxPermissions = RxPermissions(this@ExchangePurchaseActivity)

        updateWarmTips()

        // Only exchangeUiState is watched, and distinctUntilChanged stops an equal state from
        // re-running a handler. Without it, a repeated CommitSuccess would close pages and open
        // the success screen twice. Collection pauses while the screen is stopped.
        lifecycleScope.launchWhenStarted {
            mViewModel.uiStateFlow.map { it.exchangeUiState }.distinctUntilChanged().collect {
                when (it) {
                    is ExchangeUiState.GoodsDetail -> setExchangeDetail(it.data)
                    is ExchangeUiState.ReasonList -> onReasonsLoaded(it.data)
                    is ExchangeUiState.CommitSuccess -> closeRelatedPages()
                    else -> {}
                }
            }
        }
    }

    private val addImageAction = GridImageAdapter.OnAddClickListener {
        if (selectedImages.size >= 10) {
            ToastUtil.showToast("您最多可上传10张图片")
        } else if (PermissionHelper.Companion().fromActivity(this@ExchangePurchaseActivity).hasMediaPermission() == true) {
            ImagePicker.instance.openImagePicker(
                selectedImages,
                mActivity, 10 - selectedImages.size
            )
        } else {
            // The tip popup is shown before the system request. If permission is denied, nothing
            // else happens.
            PermissionTipPopHelper.getInstance()
                .showTipPop(this@ExchangePurchaseActivity, PermissionTipTypeEnum.FILE)
            PermissionHelper.Companion().fromActivity(this@ExchangePurchaseActivity)
                .requestStoragePermissions()
                .subscribeResultCallback { granted ->
                    if (granted) {
                        ImagePicker.instance.openImagePicker(
                            selectedImages,
                            mActivity, 10 - selectedImages.size
                        )
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // A null selection leaves the images unchanged.
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    if (selectList == null) return
                    PublicUploadFileManager.getInstance().uploadImageListFile(
                        this@ExchangePurchaseActivity,
                        selectList,
                        object : PublicUploadFileManager.OnUploadListener {
                            // Upload errors are ignored. No image is added and no message is
                            // shown.
                            override fun upError(
                                errorCode: Int,
                                errorModel: ApiErrorModel?
                            ) {
                            }

                            override fun upSuccess(json: String) {
                                DebugLog.logInfo("PublicUploadFileManager:$json")
                                val upload = Gson().fromJson<ArrayList<FileUploadBean>>(
                                    json,
                                    object : TypeToken<ArrayList<FileUploadBean>>() {

                                    }.type
                                )
                                // Results are matched to selectList by index, so the order and
                                // length are taken to be the same. Only entries whose errorCode
                                // starts with "0" get a pic_url.
                                upload.forEachIndexed { index, fileUploadBean ->
                                    if (fileUploadBean.errorCode.startsWith("0")) {
                                        selectList[index].pic_url =
                                            fileUploadBean.fullPath
                                    }
                                }
                                // The first entry's code alone decides whether the whole selection
                                // is appended to selectedImages.
                                if (upload[0].errorCode.startsWith("0")) {
                                    ToastUtil.showToast("上传图片成功")
                                    selectedImages.addAll(selectList)
                                    uploadAdapter.setList(selectedImages)
                                    uploadAdapter.notifyDataSetChanged()
                                    // itemCount - 1 is the last position, so the list scrolls to
                                    // the end after the append.
                                    viewBinding.uploadRecycler.smoothScrollToPosition(uploadAdapter.itemCount - 1)
                                } else {
                                    ToastUtil.showToast(
                                        upload[0].errorInfo ?: "上传图片失败"
                                    )
                                }
                            }
                        })
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnOrderSubmit -> {
                checkAndSubmit()
            }
            R.id.rlProductList -> {
                startActivity(
                    intentFor<ExchangeListActivity>(
                        "exchange_order_type" to orderType,
                        "list_items" to selectedItems
                    )
                )
            }
        }
    }

    /**
     * An empty or null list changes nothing, and the failure toast shows only when the user tapped
     * for it. A non-empty result is appended to reasonList, not swapped in.
     */
    private fun onReasonsLoaded(reasons: List<RefundReasonEntity>?) {
        if (reasons.isNullOrEmpty()) {
            val type = when (orderType) {
                10 -> "退货原因"
                20 -> "维修原因"
                30 -> "取消原因"
                40 -> "拒收原因"
                else -> ""
            }
            if (pendingReasonSelect) ToastUtil.showToast("$type" + "获取失败")
            return
        }
        reasonList.addAll(reasons)
        if (pendingReasonSelect) {
            showReasonPop(orderType, selectedReason, reasonList)
        }
    }

    /**
     * Cancel (30) uses the return tips. Repair and any unknown type use the repair tips.
     */
    private fun updateWarmTips() {
        viewBinding.kindlyReminderText.text = when (orderType) {
            10 -> getString(R.string.order_warm_tips_return)
            20 -> getString(R.string.order_warm_tips_repair)
            30 -> getString(R.string.order_warm_tips_return)
            40 -> getString(R.string.order_warm_tips_refuse_accept)
            else -> getString(R.string.order_warm_tips_repair)
        }
    }

    /**
     * A new popup is built on each open, with the current reason passed in as the preselection.
     */
    private fun showReasonPop(
        orderType: Int,
        selectedReason: RefundReasonEntity?,
        reasonList: ArrayList<RefundReasonEntity>
    ) {
        reasonReturnAndReturnPop = ReasonPopupWindow(this, orderType, selectedReason, reasonList)
        reasonReturnAndReturnPop.animationStyle = com.lorvato.fsyuncai.user.R.style.mypopwindow_anim_style
        reasonReturnAndReturnPop.show(this)
        reasonReturnAndReturnPop.setConfirmCallback(object : ReasonPopupWindow.ConfirmCallback {
            override fun onConfirm(reason: RefundReasonEntity?) {
                this@ExchangePurchaseActivity.selectedReason = reason
                viewBinding.exchangeReasonText.setText(reason?.onlineReasonName)

                // The popup's type maps as 0 → 1 and anything else → 2. maintainType stays 0 until
                // a reason is confirmed. It is sent as take_goods_type for every type, and also as
                // maintain_type for refuse and repair.
                maintainType = when (reason?.firstLevel) {
                    0 -> 1
                    1 -> 2
                    else -> 2
                }
            }
        })
    }

    private fun checkAndSubmit() {
        // A reason is required only for types 10 to 40. Any other type goes ahead without one.
        if (selectedReason == null && orderType == 10) {
            ToastUtil.showToast("请您选择退货原因!")
            return
        } else if (selectedReason == null && orderType == 20) {
            ToastUtil.showToast("请您选择维修原因!")
            return
        } else if (selectedReason == null && orderType == 30) {
            ToastUtil.showToast("请您选择取消原因!")
            return
        } else if (selectedReason == null && orderType == 40) {
            ToastUtil.showToast("请您选择拒收原因!")
            return
        }
        if (selectedItems.size <= 0) {
            ToastUtil.showToast("无退换商品!")
            return
        }
        // For returns whose invoice_status is 30, 40 or 50, the user must accept the tax-point
        // notice before the request is sent. Choosing cancel in the dialog sends nothing.
        if (orderType == 10) {
            when (exchangeDetail?.orderInvoice?.invoice_status) {
                30, 40, 50 -> {
                    SystemDialog.Builder(this)
                        .setMessage("如果此订单已开具发票，退货需扣除税点，如有疑问，请联系客服。")
                        .setConfirmBtn("确定") {
                            submitApply()
                        }
                        .setCancelBtn("取消", null)
                        .build().show()
                }
                else -> {
                    submitApply()
                }
            }
        } else {
            submitApply()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setExchangeDetail(data: ExchangeDetailBean?) {
        exchangeDetail = data
    }

    /**
     * Builds one request body whose fields depend on orderType: 10 and 30 fill the refund fields,
     * 40 the refuse fields plus the receiver, and the rest the maintain fields.
     */
    private fun submitApply() {
        val orderApplyRequest = ExchangeApplyBody()
        // Proof images are rebuilt from the current selection on every submit
        uploadFileUrls.clear()
        selectedImages.forEach {
            uploadFileUrls.add(ExchangeApplyBody.UploadFileUrl().apply {
                pic_url = it.pic_url
            })
        }
        orderApplyRequest.apply {
            order_id = if (selectedItems.isEmpty()) "" else selectedItems[0].order_id
            operate_role = 10
            operate_userid = AccountManager.getUserInfo().memberId()
        }
        val items: ArrayList<ExchangeApplyBody.OrderRefundItems> = ArrayList()
        when (orderType) {
            10, 30 -> {
                orderApplyRequest.apply {
                    opreate_username = AccountManager.getUserInfo().loginAccount()
                    customer_refund_reason = selectedReason?.reasonId
                    customer_refund_reason_name = selectedReason?.onlineReasonName ?: ""
                    // With no reason chosen, refund_reason falls back to 0 while
                    // customer_refund_reason stays null.
                    refund_reason = selectedReason?.reasonId ?: 0
                    return_desc =
                        StringUtils.filteSpecialCharacters(
                            viewBinding.etExchangeReason.text.toString().trim()
                        )
                    take_goods_type = maintainType
                    listOrderRefundProof = uploadFileUrls
                    for (item in selectedItems) {
                        val orderRefundModel = ExchangeApplyBody.OrderRefundItems()
                        orderRefundModel.sku_id = item.sku_id.toString()
                        // Every selected line passed the positive-count filter in init, so this
                        // count parses.
                        orderRefundModel.refund_count = item.user_applay_count.toDouble()
                        items.add(orderRefundModel)
                    }
                    listOrderRefundItems = items
                    // actual_refund_type is 2 for return and 1 for cancel. The refuse branch sets
                    // 3.
                    actual_refund_type =
                        if (orderType == 10) 2 else 1
                }
            }
            40 -> {//拒收
                orderApplyRequest.apply {
                    operate_username = AccountManager.getUserInfo().loginAccount()
                    customer_refund_reason = selectedReason?.reasonId
                    customer_refund_reason_name = selectedReason?.onlineReasonName ?: ""
                    return_desc =
                        StringUtils.filteSpecialCharacters(
                            viewBinding.etExchangeReason.text.toString().trim()
                        )
                    maintain_type = maintainType
                    take_goods_type = maintainType
                    // The receiver is taken from the first address entry, and only when one
                    // exists. Otherwise both fields stay unset.
                    if (!exchangeDetail?.listAddressReceiver.isNullOrEmpty()) {
                        received_name = exchangeDetail?.listAddressReceiver?.get(0)?.receiver_name
                        received_telephone = exchangeDetail?.listAddressReceiver?.get(0)?.mobile
                    }
                    listOrderRefundProof = uploadFileUrls
                    actual_refund_type = 3
                    for (item in selectedItems) {
                        val orderRefundModel = ExchangeApplyBody.OrderRefundItems()
                        orderRefundModel.sku_id = item.sku_id.toString()
                        orderRefundModel.spu_id = item.spu_id.toString()
                        orderRefundModel.refund_count = item.user_applay_count.toDouble()
                        items.add(orderRefundModel)
                    }
                    listOrderRefundItems = items
                }

            }
            //维修接口 报修
            else -> {
                orderApplyRequest.apply {
                    operate_username = AccountManager.getUserInfo().loginAccount()
                    maintain_reason = selectedReason?.reasonId ?: 0
                    maintain_desc =
                        StringUtils.filteSpecialCharacters(
                            viewBinding.etExchangeReason.text.toString().trim()
                        )
                    maintain_type = maintainType
                    take_goods_type = maintainType
                    listOrderRefundMaintainProof = uploadFileUrls
                    for (item in selectedItems) {
                        val orderRefundModel = ExchangeApplyBody.OrderRefundItems()
                        orderRefundModel.sku_id = item.sku_id.toString()
                        orderRefundModel.maintain_count = item.user_applay_count.toDouble()
                        items.add(orderRefundModel)
                    }
                    listOrderRefundMaintainItems = items
                }
            }
        }

        mViewModel.sendUiIntent(ExchangeIntent.OrderApplyCommit(orderApplyRequest, orderType))
    }

    /**
     * Order: the list screens are closed and KILL_WEBACTIVITY is posted before this screen
     * finishes. Back from the success screen then skips the pages that led here. finish() only
     * schedules the close, so this is still a valid context for the start call.
     */
    fun closeRelatedPages() {
        if (AppManager.instance().hasActivity(ReturnMaintenanceListActivity::class.java)) {
            AppManager.instance().finishActivity(ReturnMaintenanceListActivity::class.java)
        }
        if (AppManager.instance().hasActivity(SaledListActivity::class.java)) {
            AppManager.instance().finishActivity(SaledListActivity::class.java)
        }
        if (AppManager.instance().hasActivity(FlutterOriginalActivity::class.java)) {
            AppManager.instance().finishActivity(FlutterOriginalActivity::class.java)
        }
        EventBus2.getInstance().post("KILL_WEBACTIVITY")
        finish()
        ApplyCommitSuccessActivity.Companion.start(this, orderType)
    }

    /**
     * offset is the text height minus the visible height inside the padding. Example: layout 600,
     * view 400, padding 20 and 20 gives 360 visible and an offset of 240, so the box scrolls while
     * scrollY > 0 or scrollY < 239. Text that fits gives 0 or a negative offset, and the result is
     * false.
     */
    private fun canScrollText(v: EditText): Boolean {
        val offset: Int =
            v.layout.height - (v.height - v.compoundPaddingTop - v.compoundPaddingBottom)
        if (offset == 0) {
            return false
        }
        return v.scrollY > 0 || v.scrollY < offset - 1
    }
}
