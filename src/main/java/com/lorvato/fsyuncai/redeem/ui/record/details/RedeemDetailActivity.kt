/*
 * Shows the detail screen for one redeemed order and runs the actions the order allows. init reads
 * the order id from the intent and sends a query intent. The result arrives on the view model's
 * uiModelFlow, which logic() collects in six coroutines that each pick out the Success states they
 * handle. The bind methods fill fields such as integralOrder, integralSku, shipmentInfo and
 * orderSn, and the click handlers read those fields later, so a click made before the detail
 * arrives hits a null check or a toast. After a status change the screen rewrites its status text,
 * hides the bottom bar and posts an EventBus2 event; it re-queries on refresh events of other
 * types than the two it posts itself.
 */
package com.lorvato.fsyuncai.redeem.ui.record.details

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.network.loadimg.dao.PictureType
import com.dalnevio.repo.art.uitls.SpannableUtils
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseUiModel
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.RefundReasonEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.IntegralOrderEvent
import com.lorvato.fsyuncai.logic.data.event.YCIntegralOrderRefreshEvent
import com.lorvato.fsyuncai.redeem.R
import com.lorvato.fsyuncai.redeem.data.IntegralSku
import com.lorvato.fsyuncai.redeem.data.ListOrderItemsBean
import com.lorvato.fsyuncai.redeem.data.OrderBaseEntity
import com.lorvato.fsyuncai.redeem.data.OrderExpressResponse
import com.lorvato.fsyuncai.redeem.data.OrderExtEntity
import com.lorvato.fsyuncai.redeem.data.RedeemOrderDetail
import com.lorvato.fsyuncai.redeem.data.YCIntegralRecordData
import com.lorvato.fsyuncai.redeem.data.YCRedeemOrderDetail
import com.lorvato.fsyuncai.redeem.databinding.RedeemActivityRecordDetailBinding
import com.lorvato.fsyuncai.redeem.service.model.OrderIntent
import com.lorvato.fsyuncai.redeem.service.model.RedeemOrderViewModel
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import com.lorvato.fsyuncai.redeem.weiget.CancelIntegerOrderReasonPop
import bus.EventBus2
import kotlinx.coroutines.launch
import app.common.callback.AppNavigator
import org.jetbrains.anko.intentFor
import status.OrderStatusText
import app.redeem.order.RedeemOrderRepository
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class RedeemDetailActivity :
    BaseVBVMActivity<RedeemActivityRecordDetailBinding, RedeemOrderViewModel>() {

    /**
     * Read once in init; it is the query id for every reload and the order_Id in the posted
     * IntegralOrderEvent.
     */
    private var integralOrderId: String? = null

    //商品编码
    private var productSkuId: String? = null

    //云采商品Id
    private var exchangeSkuId: String? = null

    //兑换商品sku
    private var orderSkuCode: String? = null

    //活动id
    private var activityId: String? = null

    /**
     * Set only from integralOrder in responseYCRedeemDetail. The cancel, reverse-cancel and
     * own-order receipt intents send an empty string while it is null.
     */
    private var orderSn: String? = null
    /**
     * Assigned only by responseYCRedeemDetail, so it stays null for the RedeemOrderDetail shape;
     * the "订单信息有误" toasts guard against that null.
     */
    private var integralOrder: YCIntegralRecordData? = null
    /**
     * Holds the exchange flags that the product click reads to choose the exchange type.
     */
    private var integralSku: IntegralSku? = null
    /**
     * Replaced on every YC detail response; null hides the logistics rows and blocks the tracking
     * page.
     */
    private var shipmentInfo: OrderExpressResponse? = null

    /**
     * Holds only order_id; it is the request body for the non-own receipt confirmation.
     */
    private var params = HashMap<String, String>()

    /**
     * Computed once in init, so a later change of account type is not seen here. It switches
     * receipt handling to onOrderCompleted, cancel to reverseCancel and the product page type to
     * 0.
     */
    var isSpecialAccount: Boolean = false

    /**
     * A new popup is created on each showCancelReasonPop call, so the field is initialised only
     * once that method has run; the popup's callback reads it to dismiss itself.
     */
    private lateinit var cancelReasonPop: CancelIntegerOrderReasonPop

    /**
     * Filled by onRefundReasonsLoaded. While it is empty, each cancel click sends a new load
     * request instead of opening the popup.
     */
    private val refundReasons = ArrayList<RefundReasonEntity>()

    override fun initBinding(): RedeemActivityRecordDetailBinding {
        return RedeemActivityRecordDetailBinding.inflate(layoutInflater)
    }

    /**
     * Each activity builds its view model with a new repository.
     */
    override fun initViewModel() =
        RedeemOrderViewModel(RedeemOrderRepository())

    /**
     * Sets up the status bar, reads the account type and order id, and starts the detail query.
     * Click listeners are only attached here, and their handlers rely on the state that the later
     * responses fill in.
     */
    override fun init() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        isSpecialAccount = AccountManager.userInfo.accountType() == 10
        integralOrderId = intent.getStringExtra("INTENT_REDEEM_INTEGRAL_ORDER_ID")
        // The map is cleared before refilling, so it carries only the current order_id.
        params.clear()
        params["order_id"] = integralOrderId!!
        // The query result comes back asynchronously through the first collector in logic.
        queryDetail(integralOrderId ?: "")

        // Opens GoodsDetailActivity with the SKU and exchange type as extras.
        viewBinding.rlContentProduct.setOnClickListener {
            // Special accounts always open as type 0. Otherwise integral is checked before coin,
            // so a SKU flagged for both opens as type 0. When neither flag is 1, including while
            // integralSku is still null, a toast is shown and nothing opens.
            val exchangeType = when {
                isSpecialAccount -> {
                    0
                }
                integralSku?.exchangeIntegral == 1 -> {
                    0
                }
                integralSku?.exchangeCoin == 1 -> {
                    1
                }
                else -> {
                    ToastUtil.showToast("商品类型异常，请联系客服")
                    return@setOnClickListener
                }
            }
            // orderSkuCode is set only by bindOrderItems and exchangeSkuId only by
            // responseYCRedeemDetail, so a special account falls back to exchangeSkuId when only
            // the YC shape has arrived.
            val detailSkuPair = Pair("REDEEM_INTENT_DETAIL_SKU", if(isSpecialAccount) orderSkuCode ?: exchangeSkuId else exchangeSkuId)
            val exchangeTypePair = Pair("REDEEM_INTENT_EXCHANGE_TYPE", if(isSpecialAccount) 0 else exchangeType)

            startActivity(intentFor<GoodsDetailActivity>(
                detailSkuPair,
                exchangeTypePair)
            )
        }

        // The action is chosen only by the button's current text, which updateStatusUi or
        // bindOrderBase set. A label changed there must be changed here too, or the click does
        // nothing.
        viewBinding.btnOperate.setOnClickListener {
            val text = viewBinding.btnOperate.text
            if (text == "申请取消") {
                if (integralOrder == null) {
                    ToastUtil.showToast("订单信息有误，请重新进入")
                    return@setOnClickListener
                }
                // The first tap only starts loading the reasons; the popup then opens from
                // onRefundReasonsLoaded once the RefreshOrderIntent success arrives.
                if (refundReasons.isEmpty()) {
                    loadCancelReasons()
                    return@setOnClickListener
                }
                showCancelReasonPop()

            } else if (text == "确认收货") {
                // orderSource 2 confirms by orderSn. Every other case, including the
                // RedeemOrderDetail shape where integralOrder is null, sends params with order_id.
                if (integralOrder?.orderSource == 2) {
                    confirmOwnOrderReceipt(orderSn ?: "")
                } else {
                    confirmReceipt(params)
                }
            } else if (text == "申请售后") {
                if (integralOrder == null) {
                    ToastUtil.showToast("订单信息有误，请重新进入")
                    return@setOnClickListener
                }
                openAfterSalePage()
            } else if (text == "查看售后详情") {
                if (integralOrder == null) {
                    ToastUtil.showToast("订单信息有误，请重新进入")
                    return@setOnClickListener
                }
                // Passes the order's orderSn string as the page arguments.
                AppNavigator.openFlutterPage(null, false, integralOrder?.orderSn ?: "","xfsIntegralAfterSaleDetailPage")
            }
        }
        viewBinding.tvDeliveryTime.setOnClickListener {
            if (integralOrder == null) {
                ToastUtil.showToast("订单信息有误，请重新进入")
                return@setOnClickListener
            }
            // Tracking needs both an express name and an express code, not just a non-null
            // shipment.
            if (shipmentInfo == null || shipmentInfo?.expressName.isNullOrEmpty() ||
                shipmentInfo?.expressCode.isNullOrEmpty()) {
                ToastUtil.showToast("暂无物流信息")
                return@setOnClickListener
            }

            val params = HashMap<String, Any>()
            params["orderId"] = integralOrder?.orderSn ?: ""
            params["expressNum"] = shipmentInfo?.expressCode ?: ""
            // Example: orderSource 2 gives pageType 0, and any other source gives 1.
            params["pageType"] = if (integralOrder?.orderSource == 2) 0 else 1

            AppNavigator.openFlutterPage(null, false, params,"logisticsTrajectory")
        }
    }

    /**
     * Callers check integralOrder for null first. A null or empty skuId is sent as itemId 0,
     * otherwise it is parsed as an Int, so "1234" becomes 1234. A null orderType is sent as nature
     * 0.
     */
    private fun openAfterSalePage() {
        val map: HashMap<String, Any> = HashMap()
        map["orderSn"] = integralOrder!!.orderSn ?: ""
        map["orderNo"] = integralOrder!!.orderNo ?: ""
        map["itemId"] = if (integralOrder!!.skuId.isNullOrEmpty()) {
            0
        } else {
            integralOrder!!.skuId!!.toInt()
        }
        map["nature"] = integralOrder!!.orderType ?: 0
        AppNavigator.openFlutterPage(null, false, map,"xfsIntegralAfterSalePage")

    }

    @SuppressLint("CheckResult")
    override fun logic() {
        // bindToLifecycle ties the subscription to this activity. Types 2 and -1 are skipped
        // because onOrderCompleted and markCancelledStatus post exactly those types, so this
        // screen's own events do not start a reload.
        EventBus2.getInstance()
            .toFlowable(YCIntegralOrderRefreshEvent::class.java)
            .bindToLifecycle(this)
            .subscribe { event: YCIntegralOrderRefreshEvent ->
                if(event.type!=2 && event.type!=-1){
                    queryDetail(integralOrderId ?: "")
                }
            }

        // This collector matches on the data's runtime type instead of on the tag. It is the only
        // collector that calls dismissLoading.
        lifecycleScope.launch {
            mViewModel.uiModelFlow.collect { uiState ->
                when (uiState) {
                    is BaseUiModel.Success -> {
                        dismissLoading()
                        if (uiState.data is RedeemOrderDetail) {
                            responseRedempDetail(uiState.data as RedeemOrderDetail)
                        } else if (uiState.data is YCRedeemOrderDetail) {
                            responseYCRedeemDetail(uiState.data as YCRedeemOrderDetail)
                        }
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.uiModelFlow.collect { uiState ->
                when (uiState) {
                    is BaseUiModel.Success -> {
                        // Tags are compared with the intent class's simpleName. A special account
                        // gets onOrderCompleted, which posts a refresh event of type 2; other
                        // accounts get a toast and an IntegralOrderEvent.
                        if (uiState.tag == OrderIntent.ConfirmReceiptIntent::class.java.simpleName) {
                            if (isSpecialAccount) {
                                onOrderCompleted()
                                return@collect
                            }
                            onReceiptConfirmed()
                        }
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.uiModelFlow.collect { uiState ->
                when (uiState) {
                    is BaseUiModel.Success -> {
                        // Reached only through confirmOwnOrderReceipt, which is used for
                        // orderSource 2.
                        if (uiState.tag == OrderIntent.OwnOrderConfirmReceiptIntent::class.java.simpleName) {
                            onOrderCompleted()
                        }
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.uiModelFlow.collect { uiState ->
                when (uiState) {
                    is BaseUiModel.Success -> {
                        if (uiState.tag == OrderIntent.CancelOrderIntent::class.java.simpleName) {
                            // Cancel success keeps the order's stage but marks it as
                            // cancel-requested.
                            markCancelledStatus()
                        }
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.uiModelFlow.collect { uiState ->
                when (uiState) {
                    is BaseUiModel.Success -> {
                        if (uiState.tag == OrderIntent.RefreshOrderIntent::class.java.simpleName) {
                            // The reason list arrives under RefreshOrderIntent's tag and may be
                            // null.
                            onRefundReasonsLoaded(uiState.data as List<RefundReasonEntity>?)
                        }
                    }

                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.uiModelFlow.collect { uiState ->
                when (uiState) {
                    is BaseUiModel.Success -> {
                        if (uiState.tag == OrderIntent.ReverseCancelOrderIntent::class.java.simpleName) {
                            // reverseCancel is sent only for special accounts. Its success is
                            // handled here only while that flag holds.
                            if (isSpecialAccount) {
                                markCompletedAndNotify()
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    
    /**
     * Applies the same completed UI as onReceiptConfirmed without the toast, and posts an
     * IntegralOrderEvent of type 1 with this order's id.
     */
    private fun markCompletedAndNotify() {
        viewBinding.tvRedeemOrderStatus.text = "已完成"
        viewBinding.rlBottom.visibility = View.GONE
        EventBus2.getInstance().post(IntegralOrderEvent().apply {
            type = 1
            order_Id = integralOrderId
        })
    }

    
    /**
     * A null or empty list adds nothing, but the popup still opens, and it then shows no reasons.
     */
    private fun onRefundReasonsLoaded(tempList: List<RefundReasonEntity>?) {
        if (tempList != null && tempList.isNotEmpty()) {
            refundReasons.addAll(tempList)
        }
        showCancelReasonPop()
    }

    
    /**
     * Example: actualStatus 50 gives "待发货(已申请取消)" and 60 gives "待收货(已申请取消)"; any other status
     * falls back to OrderStatusText. The posted type -1 is ignored by this screen's own
     * subscriber.
     */
    private fun markCancelledStatus() {
        val statusText = when (integralOrder?.actualStatus) {
            20, 40, 50 -> {
                "待发货(已申请取消)"
            }

            60 -> {
                "待收货(已申请取消)"
            }

            else -> {
                OrderStatusText.statusText(integralOrder!!.actualStatus ?: 0)
            }
        }
        viewBinding.tvRedeemOrderStatus.text = statusText
        viewBinding.rlBottom.visibility = View.GONE
        EventBus2.getInstance().post(YCIntegralOrderRefreshEvent().apply {
            type = -1
            this.orderSn = this@RedeemDetailActivity.orderSn
            skuId = integralOrder?.productId
        })
    }

    /**
     * Each send is launched in lifecycleScope, so a send still pending when the activity is
     * destroyed is cancelled.
     */
    private fun queryDetail(id: String) {
       lifecycleScope.launch {
           mViewModel.sendUiIntent(OrderIntent.QueryOrderDetailIntent(id))
       }
    }

    private fun loadCancelReasons() {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.RefreshOrderIntent.INSTANCE)
        }
    }

    private fun confirmReceipt(params: HashMap<String, String>) {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.ConfirmReceiptIntent(params))
        }
    }

    private fun confirmOwnOrderReceipt(orderSn: String = "") {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.OwnOrderConfirmReceiptIntent(orderSn))
        }
    }

    /**
     * orderStatue is the 0 or 1 that showCancelReasonPop derives from actualStatus.
     */
    private fun cancelOrder(
        orderSn: String,
        orderStatue: Int,
        refundReasonId: Int,
    ) {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.CancelOrderIntent(orderSn, orderStatue, refundReasonId))
        }
    }

    /**
     * Used only for special accounts; it identifies the item by exchangeSkuId instead of by order
     * status.
     */
    private fun reverseCancel(
        orderSn: String,
        skuId: String,
        cancelReasonId: Int,
    ) {
        lifecycleScope.launch {
            mViewModel.sendUiIntent(OrderIntent.ReverseCancelOrderIntent(orderSn, skuId,cancelReasonId))
        }
    }

    /**
     * Posts an IntegralOrderEvent of type 1, unlike onOrderCompleted, which posts a refresh event.
     */
    private fun onReceiptConfirmed() {
        ToastUtil.showToast("收货确认成功")
        viewBinding.tvRedeemOrderStatus.text = "已完成"
        viewBinding.rlBottom.visibility = View.GONE
        EventBus2.getInstance().post(IntegralOrderEvent().apply {
            this.order_Id = integralOrderId
            this.type = 1
        })
    }

    /**
     * The posted type 2 carries orderSn and productId for listeners. This screen's own subscriber
     * skips it.
     */
    private fun onOrderCompleted() {
        viewBinding.tvRedeemOrderStatus.text = "已完成"
        viewBinding.rlBottom.visibility = View.GONE
        EventBus2.getInstance().post(YCIntegralOrderRefreshEvent().apply {
            type = 2
            this.orderSn = this@RedeemDetailActivity.orderSn
            skuId = integralOrder?.productId
        })
    }

    /**
     * Example: actualStatus 20 gives orderStatue 0, and 40, 50 or 60 give 1. The value is captured
     * when the popup opens, not when a reason is picked.
     */
    private fun showCancelReasonPop() {
        //初始化取消订单原因
        val orderStatue = if (integralOrder?.actualStatus == 20) 0 else 1
        cancelReasonPop = CancelIntegerOrderReasonPop(refundReasons)

        cancelReasonPop.show(supportFragmentManager)

        // The first callback argument is the chosen reason id; the second is ignored. A special
        // account sends a reverse cancel and never reaches cancelOrder.
        cancelReasonPop.setCallback { id, _ ->
            //申请取消订单
            cancelReasonPop.dismiss()
            if(isSpecialAccount){
                reverseCancel(
                    orderSn ?: "",
                    exchangeSkuId ?: "",
                    id
                )
                return@setCallback
            }
            cancelOrder(
                orderSn ?: "",
                orderStatue,
                id
            )
        }
    }

    /**
     * The primary style is a filled background with white text; the default is an outlined
     * background with dark text.
     */
    private fun updateButtonStyle(isPrimary: Boolean = false) {
        viewBinding.btnOperate.setBackgroundResource(if (isPrimary) R.drawable.shape_radius_4_ff5533_solid else R.drawable.shape_4_radius_de_stroke)
        viewBinding.btnOperate.setTextColor(UIUtils.getColor(if (isPrimary) R.color.white else R.color.color_222))
    }

    @SuppressLint("SetTextI18n")
    fun responseRedempDetail(redeemOrderDetail: RedeemOrderDetail) {
        val orderBase: OrderBaseEntity? = redeemOrderDetail.orderBase
        val orderExt: OrderExtEntity? = redeemOrderDetail.orderExt
        val listOrderItems: List<ListOrderItemsBean>? = redeemOrderDetail.listOrderItems
        val listAddressReceiver: List<RedeemOrderDetail.ListAddressReceiverBean>?  =   redeemOrderDetail.listAddressReceiver
        if(!listAddressReceiver.isNullOrEmpty()){
            val listAddressReceiverBean: RedeemOrderDetail.ListAddressReceiverBean  = listAddressReceiver[0]
            viewBinding.tvCustomerInfo.text = "${listAddressReceiverBean.receiver_name} ${StringUtils.hidPhoneMiddle(listAddressReceiverBean.mobile)}"
        }
        viewBinding.tvPayType.text = "积分抵扣"
        viewBinding.tvRedeemIntegralTag.text = "扣除积分"
        // bindOrderBase runs first because it resets the bottom bar and logistics visibility that
        // the later binds leave untouched.
        bindOrderBase(orderBase!!)
        bindOrderExt(orderExt!!)
        bindOrderItems(listOrderItems!!)
    }

    @SuppressLint("SetTextI18n")
    fun responseYCRedeemDetail(redeemOrderDetail: YCRedeemOrderDetail) {
        integralOrder = redeemOrderDetail.integralOrder
        val conversionTypeCHN = if (integralOrder?.exchangeType == 1) "鑫币" else "积分"
        viewBinding.tvPayType.text = "${conversionTypeCHN}兑换"
        viewBinding.tvRedeemIntegralTag.text = "扣除${conversionTypeCHN}"
        integralSku = redeemOrderDetail.integralSku
        integralSku?.let {
            // Both SKU fields take the same skuId. exchangeSkuId is what the product click and
            // reverseCancel send.
            exchangeSkuId = integralSku?.skuId ?: ""
            productSkuId = integralSku?.skuId ?: ""
            LoadImage.instance()
                .loadImage(viewBinding.ivProductImg, integralSku?.productImages ?: "", PictureType.style150)
            viewBinding.tvProductName.text = integralSku?.skuName ?: ""
            viewBinding.tvProductCode.text = "商品编码：$exchangeSkuId"
            val integral = if (integralOrder?.exchangeType == 1)integralOrder?.exchangeCoin ?: 0 else integralOrder?.exchangeIntegral ?: 0
            viewBinding.tvProductInteger.text =
                SpannableUtils.instance.spannableOne(
                    this,
                    "${integral}${conversionTypeCHN}",
                    "$integral", R.color.color_ff5533
                )
            // This shape always shows a quantity of one.
            viewBinding.tvProductCount.text = "x1"
        }

        integralOrder?.let {
            orderSn = integralOrder?.orderSn
            viewBinding.tvRedeemOrderStatus.text = OrderStatusText.statusText(it.actualStatus ?: 0)
            viewBinding.tvCustomerInfo.text = "${it.customerName} ${it.customerPhone}"
            val integralS = if (integralOrder?.exchangeType == 1) it.exchangeCoin else it.exchangeIntegral
            viewBinding.tvRedeemIntegral.text = "${integralS}${conversionTypeCHN}"
            viewBinding.tvRedeemId.text = it.orderNo
            viewBinding.tvRedeemTime.text = it.addTime
            viewBinding.tvDetailAddress.text = it.address ?: ""
            // A null orderSource defaults to 1, which matches no case in updateStatusUi, so the
            // bottom bar is hidden.
            updateStatusUi(it.actualStatus ?: 0, it.orderSource ?: 1)
        }

        shipmentInfo = redeemOrderDetail.orderShipmentInfo
        shipmentInfo?.let {
            viewBinding.llLogisticsInfo.visibility = View.VISIBLE
            viewBinding.rlDeliveryTime.visibility = View.VISIBLE
            viewBinding.tvDeliveryMethod.text = it.deliverWay ?: ""
            viewBinding.tvDeliveryCompany.text = it.expressName ?: ""
            viewBinding.tvDeliveryOrderNum.text = it.expressCode ?: ""
            viewBinding.tvDeliveryStatue.text = it.expStatusName ?: "物流信息"
            viewBinding.tvDeliveryTime.text = getLatestExpressTime(it)

        } ?: apply {
            viewBinding.llLogisticsInfo.visibility = View.GONE
            viewBinding.rlDeliveryTime.visibility = View.GONE
        }
    }

    /**
     * Returns the time of the first expressTrack entry, or an empty string when the list is null
     * or empty or that entry has no time.
     */
    private fun getLatestExpressTime(response: OrderExpressResponse): String {
        return if (!response.expressTrack.isNullOrEmpty()) {
            response.expressTrack!!.first().time ?: ""
        } else {
            ""
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderExt(orderExt: OrderExtEntity) {
        viewBinding.tvDeliveryMethod.text = "快递"
        viewBinding.tvDetailAddress.text =
            orderExt.receiver_province_name + orderExt.receiver_city_name + orderExt.receiver_area_name + orderExt.receiver_town_name + orderExt.receiver_detail_address
        viewBinding.tvDeliveryOrderNum.text = orderExt.express_num
    }

    /**
     * Only statuses 50, 60, 80 and 100 set a status text; any other status leaves it empty. The
     * bottom bar appears only for 60, with the "确认收货" label that the btnOperate handler matches
     * on.
     */
    private fun bindOrderBase(orderBase: OrderBaseEntity) {
        viewBinding.tvRedeemId.text = orderBase.order_id
        viewBinding.tvRedeemTime.text = orderBase.created_at
        viewBinding.rlBottom.visibility = View.GONE
        var orderStatus = ""
        viewBinding.llLogisticsInfo.visibility = View.GONE
        when (orderBase.order_status) {
            50 -> orderStatus = "待发货"
            60 -> {
                orderStatus = "待收货"
                viewBinding.rlBottom.visibility = View.VISIBLE
                viewBinding.btnOperate.text = "确认收货"
                viewBinding.llLogisticsInfo.visibility = View.VISIBLE
            }
            80 -> {
                orderStatus = "已完成"
                viewBinding.llLogisticsInfo.visibility = View.VISIBLE
            }
            100 -> {
                viewBinding.rlBottom.visibility = View.GONE
                orderStatus = "已取消"
            }
        }

        viewBinding.tvRedeemOrderStatus.text = orderStatus
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderItems(listOrderItems: List<ListOrderItemsBean>) {
       // Only the first item is displayed. The count is the item count followed by the first
       // item's unit, so two items with unit 件 show "x2件".
       if(listOrderItems.isNotEmpty()){
           orderSkuCode = listOrderItems[0].sku_code
           activityId = listOrderItems[0].activity_id.ifNull().toString()
           viewBinding.tvProductCount.text = "x${listOrderItems.size}${listOrderItems[0].unit_name}"
           viewBinding.tvProductName.text = listOrderItems[0].product_name
           viewBinding.tvProductCode.text = "商品编码：${listOrderItems[0].sku_code}"
           // used_points is multiplied by 100 before formatPercent. The same text fills both the
           // product price and the order total.
           val integral = StringUtils.formatPercent(listOrderItems[0].used_points.times(100) )
           val integralText = "${integral}积分"
           viewBinding.tvProductInteger.text =  SpannableUtils.instance.spannableOne(this,integralText,integral, R.color.color_ff5533)
           viewBinding.tvRedeemIntegral.text = integralText
           LoadImage.instance().loadImage(viewBinding.ivProductImg, listOrderItems[0].product_pic?:"")
       }
    }

    /**
     * Example: orderSource 2 with status 20, 40 or 50 gives an outlined "申请取消". Source 2 with
     * status 60 gives a primary "确认收货". Source 0 with 80 gives "申请售后", and with 140 gives
     * "查看售后详情". Every other combination hides the bar.
     */
    private fun updateStatusUi(actualStatus: Int, orderSource: Int) {
        var buttonText = ""
        var isPrimary = false
        var showLayout = true

        when {
            // 待发货
            (orderSource == 2 && (actualStatus == 20 || actualStatus == 40 || actualStatus == 50)) -> {
                buttonText = "申请取消"
            }
            // 待收货
            (orderSource == 2 && actualStatus == 60) -> {
                buttonText = "确认收货"
                isPrimary = true
            }
            (orderSource == 0 && actualStatus == 80) -> {
                buttonText = "申请售后"
            }
            (orderSource == 0 && actualStatus == 140) -> {
                buttonText = "查看售后详情"
            }
            else -> showLayout = false
        }

        if (showLayout) {
            viewBinding.rlBottom.visibility = View.VISIBLE
            viewBinding.btnOperate.text = buttonText
            updateButtonStyle(isPrimary)
        } else {
            viewBinding.rlBottom.visibility = View.GONE
        }
    }
}
