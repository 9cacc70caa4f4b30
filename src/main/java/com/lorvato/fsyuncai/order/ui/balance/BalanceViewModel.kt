/*
 * Rebuilds the settle request after every user change and keeps the goods source across calls:
 * parseSkuList caches the settle JSON, and productCustomMap keeps product notes by skuCode, so
 * goods rebuilt later keep them. useOrderId switches both the settle call and the commit call to
 * the scanner calls. A failed settle that still returns an entity is shown like a success, and
 * only a missing entity resets the page.
 */
package com.lorvato.fsyuncai.order.ui.balance

import app.balance.BalanceHelper
import app.balance.BalanceRepository
import app.balance.BalanceState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AccountAddress
import com.lorvato.fsyuncai.logic.data.SettleParams
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.order.entity.CommitSucessEntity
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity
import com.lorvato.fsyuncai.order.entity.CouponEntity
import com.lorvato.fsyuncai.order.entity.ErrorGoodsInfo
import com.lorvato.fsyuncai.order.entity.MaterialCustomField
import com.lorvato.fsyuncai.order.service.body.CommitOrderBody
import com.lorvato.fsyuncai.order.service.body.OrderConfirmBody
import com.lorvato.fsyuncai.order.service.body.PayModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * 结算页 ViewModel: keeps the settle body of the page, asks the order confirm (settle) for it each
 * time the user changes address, delivery, pay type or coupon, and hands each part of the reply to
 * the page as one BalanceEvent.
 */
class BalanceViewModel(private val repository: BalanceRepository) : BaseViewModel<BalanceState, BalanceIntent>() {

    /** 扫码订单（按订单号结算）走 pre 接口 */
    private var useOrderId = false

    /**
     * Every settle sends this object. The apply* functions edit it in place, while initOrderBody,
     * buildBodyWithSource and GetOrderDetail replace it, which drops earlier picks.
     */
    private var body: OrderConfirmBody = OrderConfirmBody()

    override fun initUiState(): BalanceState = BalanceState(BalanceEvent.Empty.INSTANCE)

    /**
     * The flag is read inside the request lambdas, so set it before the first settle or submit;
     * the function returns this for chaining.
     */
    fun setUseOrderId(useOrderId: Boolean): BalanceViewModel {
        this.useOrderId = useOrderId
        return this
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is BalanceIntent.GetOrderDetail -> {
                body = intent.body
                requestOrderDetail()
            }
            is BalanceIntent.Dismiss -> requestCustomMaterials()
            is BalanceIntent.GetInvoiceData -> requestDataWithFlow(showLoading = false,
                request = { repository.queryInvoiceNewList() },
                successCallback = InvoiceInfoHandler(intent, this))
        }
    }

    /** 扫码订单：按订单号初始化结算参数 */
    fun initOrderBody(orderId: String) {
        // With orderId set, the apply* guards never re-parse goods from JSON.
        body = baseBody()
        body.orderId = orderId
        requestOrderDetail()
    }

    /** 按结算商品（settle params JSON）和来源初始化结算参数 */
    fun buildBodyWithSource(settleJson: String?, pageSource: String?) {
        body = baseBody()
        body.pageSource = pageSource ?: ""
        body.skuList = parseSkuList(settleJson)
        requestOrderDetail()
    }

    fun applyShippingAddress(settleJson: String?, address: AccountAddress?) {
        // Goods are re-parsed only when none are set and orderId is null, and a null settleJson
        // then reuses the cached JSON; for example, applyShippingAddress(null, addr) after
        // buildBodyWithSource(json, src) reuses json.
        if (body.skuList.isNullOrEmpty() && body.orderId == null) body.skuList = parseSkuList(settleJson)
        body.shippingAddressModel = address
        requestOrderDetail()
    }

    fun applyPayAndAddress(settleJson: String?, sendType: String?, payModel: PayModel, selfAddress: AccountAddress?) {
        if (body.skuList.isNullOrEmpty() && body.orderId == null) body.skuList = parseSkuList(settleJson)
        body.deliverWay = sendType
        body.payModelChoosen = ConfirmOrderEntity.PayModelListBean().apply {
            payName = payModel.payName
            payType = payModel.payType
        }
        body.selfAddressModel = selfAddress
        requestOrderDetail()
    }

    /** 自提时去掉无货商品后重新结算 */
    fun applyPayAndAddressWithErrors(
        settleJson: String?, sendType: String?, payModel: PayModel, selfAddress: AccountAddress?,
        errorGoods: List<ErrorGoodsInfo>
    ) {
        // Drops every sku whose code was reported; for example, goods A, B and C with B reported
        // leaves A and C. If all goods are dropped the list is empty, so with orderId null,
        // applyPayAndAddress re-parses the cached JSON and sends the full list.
        val codes = errorGoods.map { it.skuCode }
        body.skuList = parseSkuList(settleJson).filter { it.skuCode !in codes }
        applyPayAndAddress(settleJson, sendType, payModel, selfAddress)
    }

    fun applyCoupon(settleJson: String?, coupon: CouponEntity?) {
        if (body.skuList.isNullOrEmpty() && body.orderId == null) body.skuList = parseSkuList(settleJson)
        applyCouponToBody(coupon)
    }

    fun applyCouponToBody(coupon: CouponEntity?) {
        // A null coupon clears both the code and the type before settling again.
        body.couponCodeChoosen = coupon?.couponCode
        body.couponType = coupon?.couponType
        requestOrderDetail()
    }

    /**
     * Clears the coupon without a request; the change goes out with the next settle.
     */
    fun clearCouponCode() {
        body.couponCodeChoosen = null
        body.couponType = null
    }

    /** 查询默认配送方式的预计送达时间 */
    fun requestExpectedDeliveryTime(entity: ConfirmOrderEntity) {
        // Sends the result together with the deliver way whose code equals entity.deliverWay, or
        // null when the list is null or has no match.
        ExpectedDeliveryTimeHelper.companion.getInstance().queryExpectedDeliveryTime(entity, false) { bean ->
            val way = entity.deliverWayList?.firstOrNull { it.code == entity.deliverWay }
            sendUiState(ApplyDeliverWayState(way, bean))
        }
    }

    fun requestContracts() {
        requestDataWithFlow(request = { repository.getDNContracts() },
            successCallback = { sendUiState(ContractListState(it)) },
            failCallback = { ToastUtil.showToast("无可选合同") })
    }

    fun requestPurchaseMajors() {
        requestDataWithFlow(request = { repository.getDNPurchaseMajors() },
            successCallback = { sendUiState(ProfessionalListState(it)) })
    }

    fun requestApplicationForms() {
        requestDataWithFlow(request = { repository.getDNApplicationForms() },
            successCallback = { sendUiState(ModeListState(it)) })
    }

    /** 下单配置里的物料自定义字段 */
    fun requestCustomMaterials() {
        // A null materialFieldKeys still sends QueryOrderSetup with an empty list, while a failed
        // query sends ClearListState.
        requestDataWithFlow(showLoading = false, request = { repository.queryOrderSetup() },
            successCallback = { setup ->
                val fields = ArrayList<MaterialCustomField>()
                setup.materialFieldKeys?.forEach { key ->
                    fields.add(MaterialCustomField().apply {
                        // Each key gets the same show and edit value of 10, and the field order
                        // follows materialFieldKeys.
                        this.key = key
                        show = "10"
                        edit = "10"
                    })
                }
                sendUiState { copy(BalanceEvent.QueryOrderSetup(fields)) }
            },
            failCallback = { sendUiState(ClearListState) })
    }

    /** 商品备注（customConfigInfoMap），按 skuCode 随结算商品一起提交 */
    private val productCustomMap = HashMap<String, MutableMap<String, MutableList<String>>>()

    /**
     * Stores the map by skuCode so parseSkuList attaches it to goods parsed later, and also sets
     * it on matching skus already in body; no settle is sent. A missing skuCode, or a value of
     * another type, returns without any change.
     */
    fun replaceProductCustom(data: LinkedHashMap<String?, Any?>) {
        val skuCode = data["skuCode"] as? String ?: return
        // Generic arguments are erased, so only the outer map type is checked here, and wrong
        // element types fail only where the lists are read.
        @Suppress("UNCHECKED_CAST")
        val map = data["customConfigInfoMap"] as? MutableMap<String, MutableList<String>> ?: return
        productCustomMap[skuCode] = map
        body.skuList?.filterIsInstance<BalanceHelper.Sku>()?.filter { it.skuCode == skuCode }?.forEach { it.customConfigInfoMap = map }
    }

    /** 保存采购需求描述 */
    fun requestDemandUpdate(pageSource: String?, demandDescribe: String?, skuCode: String?) {
        // Null arguments are sent as empty strings, and the launch belongs to viewModelScope, so
        // it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            EmptyResultHandler(repository.saveDemandDesc(pageSource ?: "", demandDescribe ?: "", skuCode ?: ""))
        }
    }

    /** 提交订单；结果（成功或各类异常 code）都交给页面处理 */
    fun submitOrder(commitBody: CommitOrderBody) {
        // A failed reply that carries an entity also reaches the page as CommitResultState, so the
        // page decides by its code; only a failure without an entity shows the toast.
        requestDataWithFlow(loadingText = "订单提交中",
            request = { if (useOrderId) repository.scannerCommitOrder(commitBody) else repository.commitOrder(commitBody) },
            successCallback = { sendUiState(CommitResultState(it)) },
            failCallback = { entity: CommitSucessEntity? ->
                if (entity != null) sendUiState(CommitResultState(entity)) else ToastUtil.showToast("系统异常，请稍后重试")
            })
    }

    /**
     * The last non-null settle JSON given to parseSkuList.
     */
    private var settleJson: String? = null

    private fun baseBody() = OrderConfirmBody().apply {
        cityId = FsyuncaiApp.cityId()
        warehouseId = FsyuncaiApp.warehouseId()
        member_id = AccountManager.userInfo.memberId()
    }

    private fun parseSkuList(json: String?): List<BalanceHelper.Sku> {
        // A non-null json overwrites the cache, and an empty or missing cache gives an empty list.
        if (json != null) settleJson = json
        if (settleJson.isNullOrEmpty()) return emptyList()
        return BalanceHelper.parseSkuList(settleJson!!) { params: SettleParams ->
            BalanceHelper.Sku().apply {
                skuCode = params.skuCode
                skuNumber = params.number.toString()
                // ?.toString keeps a null id null instead of turning it into the text null.
                pcpActivityId = params.actId?.toString()
                skuActId = params.skuActId?.toString()
                suitSkuActRelId = params.suitSkuActRelId?.toString()
                actType = params.actType?.toString()
                activityType = params.activityType
                productDemandDescribe = params.demandDescribe
                customConfigInfoMap = productCustomMap[params.skuCode]
            }
        }
    }

    /**
     * Captures the reference so a later reassignment of body doesn't change what this request
     * sends; field edits made in place still reach it.
     */
    private fun requestOrderDetail() {
        val confirmBody = body
        requestDataWithFlow(
            request = { if (useOrderId) repository.getScannerOrderDetail(confirmBody) else repository.getOrderDetail(confirmBody) },
            successCallback = { showOrder(it) },
            failCallback = { entity: ConfirmOrderEntity? ->
                if (entity == null) {
                    sendUiState(ResetPageState)
                } else {
                    // A failed reply with an entity is still shown, and its msg is toasted unless
                    // it is empty or the code is 61 or 1.
                    if ("61" != entity.code && "1" != entity.code && !entity.msg.isNullOrEmpty()) ToastUtil.showToast(entity.msg)
                    showOrder(entity)
                }
            })
    }

    /**
     * The page reads the reply part by part; each part goes out as its own state, one after the
     * other, so that the page's collector sees every one of them.
     */
    private fun showOrder(entity: ConfirmOrderEntity) {
        // The list order is the order in which the page receives the parts, with ConfirmOrderState
        // first and ConfirmOrderDataState last.
        viewModelScope.launch {
            for (state in listOf(ConfirmOrderState(entity), AddressState(entity), ProductsState(entity),
                PayModeState(entity), ConfirmOrderDataState(entity))) {
                sendUiState(state)
                yield()
            }
        }
    }
}
